/*
 * Declares a Density-based drawing surface whose primitives take a long color or a Brush, an
 * alpha, a DrawStyle, an optional ColorFilter and an int blend mode, with positions and sizes
 * passed as long values. It also exposes the layout direction and a DrawContext through Y0.
 * Companion publishes a blend-mode int and a filter-quality int through the static field i.
 */
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public interface DrawScope extends Density {

    /**
     * Shared singleton Companion, reachable from any DrawScope reference as DrawScope.i.
     */
    Companion i = Companion.a;

    /**
     * Holds two int constants read from BlendMode and FilterQuality; the private constructor
     * leaves a as the only instance.
     */
    final class Companion {

        static final Companion a = new Companion();

        /**
         * Computed once when Companion is initialized and returned unchanged by a().
         */
        private static final int b = BlendMode.a.B();

        /**
         * Computed once alongside b and returned unchanged by b().
         */
        private static final int c = FilterQuality.a.a();

        private Companion() {
        }

        public final int a() {
            return b;
        }

        public final int b() {
            return c;
        }
    }

    /**
     * Same parameters as E0, but drawn from a Brush instead of a long color.
     */
    void A0(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void C0(long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    void D0(Path path, long color, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void E0(long color, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void I0(long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void L0(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void P0(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void X0(List<Offset> points, int pointMode, long color, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    DrawContext Y0();

    void Z(Path path, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void a1(Brush brush, long start, long end, float strokeWidth, int cap, PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode);

    long b();

    long d1();

    void f1(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode, int filterQuality);

    LayoutDirection getLayoutDirection();

    /**
     * Unlike P0, the DrawStyle comes before alpha here, so callers passing arguments by position
     * must not reuse P0's order.
     */
    void m0(long color, long topLeft, long size, long cornerRadius, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode);

    void x0(ImageBitmap image, long topLeft, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);
}
