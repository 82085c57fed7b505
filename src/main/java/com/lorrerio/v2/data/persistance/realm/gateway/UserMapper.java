package com.lorrerio.v2.data.persistance.realm.gateway;

import com.lorrerio.v2.domain.model.User;

/** Maps the user between the domain model and the Realm record. */
public final class UserMapper {
    /**
     * The entity is new and unmanaged. RealmUserDAO copies it into Realm inside its transaction.
     */
    public UserEntity toEntity(User user) {
        UserEntity entity = new UserEntity();
        entity.setUuid(user.getUUID());
        return entity;
    }

    public User toDomain(UserEntity entity) {
        return new User(entity.getUuid());
    }
}
