package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class VectorizedAnimationSpecs<V extends AnimationVector> {
    /**
     * The velocity is read at the time computed by getDurationNanos(), the same pattern as
     * getEndVelocity.
     */
    public static AnimationVector getVelocityVector(VectorizedAnimationSpec vectorizedAnimationSpec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return vectorizedAnimationSpec.getVelocityFromNanos(vectorizedAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
