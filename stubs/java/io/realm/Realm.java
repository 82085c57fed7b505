// Stand-in for Realm's Realm (Realm's Java library loads only Android native code, so it can't run here): only the
// members the app calls. It keeps the objects in memory, per model class, for the life of the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    private static Realm defaultInstance;

    private final Map<Class<?>, List<Object>> objects = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return defaultInstance;
    }

    public synchronized <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        for (Object object : objects.getOrDefault(clazz, new ArrayList<>())) {
            found.add(clazz.cast(object));
        }
        return new RealmQuery<>(found);
    }

    public synchronized void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public synchronized <E extends RealmModel> E copyToRealm(E object) {
        objects.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        return object;
    }

    public synchronized void delete(Class<? extends RealmModel> clazz) {
        objects.remove(clazz);
    }
}
