package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public final class VectorizedDurationBasedSpecs<V extends AnimationVector> {
    /**
     * Returns the total of the spec's two millisecond values, converted to nanoseconds.
     */
    public static long getDurationNanos(VectorizedDurationBasedAnimationSpec vectorizedDurationBasedAnimationSpec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Example: getDelayMillis()=300 and getDurationMillis()=100 give (300+100)*1000000 =
        // 400000000 ns. The value vectors do not affect the result.
        return (vectorizedDurationBasedAnimationSpec.getDelayMillis() + vectorizedDurationBasedAnimationSpec.getDurationMillis()) * 1000000L;
    }
}
