/*
 * Declares a Density-based scope for reading pointer events: v0 suspends until it yields a
 * PointerEvent for a given PointerEventPass, and w0 returns a PointerEvent directly. P and k0 each
 * take a millisecond value and a suspending block that receives this scope.
 */
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface AwaitPointerEventScope extends Density {
    <T> Object P(long timeMillis, Function2<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    long a();

    long b0();

    ViewConfiguration getViewConfiguration();

    <T> Object k0(long timeMillis, Function2<? super AwaitPointerEventScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation);

    Object v0(PointerEventPass pointerEventPass, Continuation<? super PointerEvent> continuation);

    PointerEvent w0();
}
