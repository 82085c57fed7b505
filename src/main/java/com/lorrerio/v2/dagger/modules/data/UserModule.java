package com.lorrerio.v2.dagger.modules.data;

import com.lorrerio.v2.data.persistance.dao.RealmUserDAO;
import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.data.persistance.realm.gateway.UserMapper;
import com.lorrerio.v2.domain.model.User;

import io.realm.Realm;

/** Provides the user's DAO over Realm and the mapper it stores the user with. */
public final class UserModule {

    UserMapper provideMapper() {
        return new UserMapper();
    }

    UserDAO<User> provideUserDao(UserMapper mapper, Realm realm) {
        // Realm instances are confined to the thread that opened them, so this DAO works only on
        // the thread where its Realm was obtained.
        return new RealmUserDAO(mapper, realm);
    }
}
