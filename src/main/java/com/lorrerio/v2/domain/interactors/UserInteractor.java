package com.lorrerio.v2.domain.interactors;

import com.lorrerio.v2.data.persistance.dao.UserDAO;
import com.lorrerio.v2.domain.model.User;

import java.util.UUID;

import io.reactivex.Single;

/**
 * The app's user on this installation: the stored one, or on first use a new one with a fresh id,
 * which is stored so that later calls and launches get the same user.
 */
public class UserInteractor {
    private final UserDAO<User> userDao;

    public UserInteractor(UserDAO<User> userDao) {
        this.userDao = userDao;
    }

    /** Runs on the subscribing thread, as the store is read where it was opened. */
    public Single<User> getUser() {
        return Single.fromCallable(this::getOrCreateUser);
    }

    /**
     * synchronized keeps two concurrent first calls from each making and saving a different id.
     * The second caller then reads the user the first one saved.
     */
    private synchronized User getOrCreateUser() {
        User user = userDao.get();
        if (user == null) {
            user = new User(UUID.randomUUID().toString());
            userDao.save(user);
        }
        return user;
    }
}
