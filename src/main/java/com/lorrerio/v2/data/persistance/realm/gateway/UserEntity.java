package com.lorrerio.v2.data.persistance.realm.gateway;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/** The user record as Realm stores it. */
@RealmClass
public class UserEntity implements RealmModel {
    /**
     * The user's id, copied from User.UUID by UserMapper.
     */
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
