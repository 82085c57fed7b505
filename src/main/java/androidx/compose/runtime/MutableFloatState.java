/*
 * Mutable float state offering both boxed Float and primitive float access.
 */
package androidx.compose.runtime;

public interface MutableFloatState extends FloatState, MutableState<Float> {
    @Override
    float a();

    Float getValue();

    void k(float value);

    void t(float value);
}
