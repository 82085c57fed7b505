/*
 * Extends DrawScope with a single extra parameterless method.
 */
package androidx.compose.ui.graphics.drawscope;

public interface ContentDrawScope extends DrawScope {
    void l1();
}
