package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * Finite specs are never infinite.
 *
 * @param <V> type describing a mapping between the animation type and a pair of value and velocity.
 */
public final class VectorizedFiniteSpecs<V extends AnimationVector> {
    /**
     * Always returns false, whatever spec is passed in.
     */
    public static boolean isInfinite(VectorizedFiniteAnimationSpec vectorizedFiniteAnimationSpec) {
        return false;
    }
}
