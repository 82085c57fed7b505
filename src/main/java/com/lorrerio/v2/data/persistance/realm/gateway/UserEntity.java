package com.lorrerio.v2.data.persistance.realm.gateway;

import io.realm.RealmModel;

/** The user record as Realm stores it. */
public class UserEntity implements RealmModel {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
