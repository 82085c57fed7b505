/*
 * Mutable double state offering both boxed Double and primitive double access.
 */
package androidx.compose.runtime;

public interface MutableDoubleState extends State<Double>, MutableState<Double> {
    Double getValue();

    void l(double value);

    void n(double value);

    double v();
}
