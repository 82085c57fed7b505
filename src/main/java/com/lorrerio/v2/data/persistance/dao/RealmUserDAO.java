/*
 * Keeps the user in Realm: get maps the first UserEntity to a User, or returns null when none is
 * stored; save maps the user outside the transaction, then deletes all UserEntity records and
 * copies the new one in.
 */
package com.lorrerio.v2.data.persistance.dao;

import com.lorrerio.v2.data.persistance.realm.gateway.UserEntity;
import com.lorrerio.v2.data.persistance.realm.gateway.UserMapper;
import com.lorrerio.v2.domain.model.User;

import io.realm.Realm;

/** The user record in Realm: at most one UserEntity, replaced as a whole on save. */
public final class RealmUserDAO implements UserDAO<User> {
    private final UserMapper mapper;

    private final Realm realm;

    public RealmUserDAO(UserMapper mapper, Realm realm) {
        this.mapper = mapper;
        this.realm = realm;
    }

    @Override
    public User get() {
        UserEntity entity = realm.where(UserEntity.class).findFirst();
        return entity == null ? null : mapper.toDomain(entity);
    }

    @Override
    public void save(User user) {
        UserEntity entity = mapper.toEntity(user);
        realm.executeTransaction(transaction -> {
            // Clearing first leaves at most one record, so findFirst in get has only one to find.
            transaction.delete(UserEntity.class);
            transaction.copyToRealm(entity);
        });
    }
}
