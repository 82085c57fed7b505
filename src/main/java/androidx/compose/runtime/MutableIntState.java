/*
 * Mutable int state offering both boxed Integer and primitive int access.
 */
package androidx.compose.runtime;

public interface MutableIntState extends IntState, MutableState<Integer> {
    @Override
    int e();

    void g(int value);

    Integer getValue();

    void j(int value);
}
