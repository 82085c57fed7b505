/*
 * Declares a press-gesture scope that is also a Density, with two suspending calls resolving to
 * Unit and Boolean.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PressGestureScope extends Density {
    Object G0(Continuation<? super Unit> continuation);

    Object l0(Continuation<? super Boolean> continuation);
}
