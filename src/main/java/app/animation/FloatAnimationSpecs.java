/*
 * Adapts a FloatAnimationSpec: vectorize delegates to the spec, vectorizeFloat wraps the spec
 * directly, and getEndVelocity samples the velocity at the duration the spec computes.
 */
package app.animation;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class FloatAnimationSpecs {
    /**
     * Delegates to the spec's own vectorize, passing the converter through.
     */
    public static VectorizedAnimationSpec vectorize(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return floatAnimationSpec.vectorize(twoWayConverter);
    }

    /**
     * Builds a new VectorizedFloatAnimationSpec around the spec on every call.
     */
    public static VectorizedFloatAnimationSpec vectorizeFloat(FloatAnimationSpec floatAnimationSpec, TwoWayConverter twoWayConverter) {
        return new VectorizedFloatAnimationSpec<>(floatAnimationSpec);
    }

    /**
     * The end velocity is read at the time computed by getDurationNanos() for the same three
     * inputs.
     */
    public static float getEndVelocity(FloatAnimationSpec floatAnimationSpec, float initialValue, float targetValue, float initialVelocity) {
        // Example: if getDurationNanos returns 300000000 for these inputs, the velocity is sampled
        // at 300000000 ns.
        return floatAnimationSpec.getVelocityFromNanos(floatAnimationSpec.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
