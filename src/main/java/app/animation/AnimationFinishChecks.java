package app.animation;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;

/**
 * Checks whether an Animation is finished at a given playTimeNanos.
 *
 * @param <T> the type converted from/to.
 * @param <V> the [AnimationVector] type used for computation.
 */
public final class AnimationFinishChecks<T, V extends AnimationVector> {
    /**
     * The animation counts as finished once playTimeNanos reaches the value from
     * getDurationNanos(), with equality already counting as finished.
     */
    public static boolean isFinishedAt(Animation animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
}
