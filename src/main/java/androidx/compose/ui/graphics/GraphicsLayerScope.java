/*
 * Declares a Density-based scope for configuring a graphics layer through float getters and
 * setters, plus a Shape, a clip flag, an int compositing strategy and a RenderEffect. Long values
 * are written through a0, i0 and j0 and read through g0.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.unit.Density;

public interface GraphicsLayerScope extends Density {
    float O();

    void R0(Shape shape);

    float S();

    float U0();

    void a0(long value);

    float b1();

    void c(float value);

    float c0();

    float c1();

    void f(float value);

    void f0(boolean clip);

    long g0();

    void i(int compositingStrategy);

    void i0(long value);

    void j0(long value);

    float k1();

    void l(float value);

    void m(RenderEffect renderEffect);

    void o(float value);

    void q(float value);

    void r(float value);

    void s(float value);

    float s0();

    void u(float value);

    void u0(float value);

    void z(float value);
}
