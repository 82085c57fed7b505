/*
 * Supplies fixed-result nested scroll callbacks: the fling methods return a Velocity without
 * suspending, and the scroll methods return a zero Offset. Every parameter, including the
 * connection, is ignored. The dispatch fling methods forward to this class's postFling and
 * preFling, so they return the same fixed values.
 */
package nestedscroll;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

/**
 * Default implementations of the nested scroll connection callbacks.
 */
public final class NestedScrollConnectionDefaults {
    /**
     * Returns immediately without suspending; the continuation and all other inputs are ignored.
     */
    public static Object postFling(NestedScrollConnection nestedScrollConnection, long consumed, long available, Continuation<? super Velocity> continuation) {
        return Velocity.b(Velocity.b.a());
    }

    public static Object preFling(NestedScrollConnection nestedScrollConnection, long available, Continuation<? super Velocity> continuation) {
        return Velocity.b(Velocity.b.a());
    }

    /**
     * Calls this class's static postFling rather than a method on the connection, so the result is
     * that fixed Velocity.
     */
    public static Object dispatchPostFling(NestedScrollConnection nestedScrollConnection, long consumed, long available, Continuation continuation) {
        return postFling(nestedScrollConnection, consumed, available, continuation);
    }

    /**
     * Ignores the offsets and the source and always returns Offset(0f, 0f).
     */
    public static long dispatchPostScroll(NestedScrollConnection nestedScrollConnection, long consumed, long available, int source) {
        return OffsetKt.Offset(0f, 0f);
    }

    /**
     * Calls this class's static preFling rather than a method on the connection, so the result is
     * that fixed Velocity.
     */
    public static Object dispatchPreFling(NestedScrollConnection nestedScrollConnection, long available, Continuation continuation) {
        return preFling(nestedScrollConnection, available, continuation);
    }

    /**
     * Ignores the available offset and the source and always returns Offset(0f, 0f).
     */
    public static long dispatchPreScroll(NestedScrollConnection nestedScrollConnection, long available, int source) {
        return OffsetKt.Offset(0f, 0f);
    }
}
