/*
 * Mutable long state offering both boxed Long and primitive long access.
 */
package androidx.compose.runtime;

public interface MutableLongState extends LongState, MutableState<Long> {
    void B(long value);

    @Override
    long b();

    Long getValue();

    void i(long value);
}
