/*
 * Declares a Density-based pointer input scope whose K runs a suspending block inside an
 * AwaitPointerEventScope and returns the block's result.
 */
package androidx.compose.ui.input.pointer;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerInputScope extends Density {
    <R> Object K(Function2<? super AwaitPointerEventScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);

    long a();

    ViewConfiguration getViewConfiguration();
}
