// Stand-in for Realm's RealmQuery: the objects of one model class, as Realm's where(Class) found them.
package io.realm;

import java.util.List;

public final class RealmQuery<E> {
    private final List<E> results;

    RealmQuery(List<E> results) {
        this.results = results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
