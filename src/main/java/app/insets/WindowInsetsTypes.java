package app.insets;

import com.google.accompanist.insets.WindowInsets;

public final class WindowInsetsTypes {
    /**
     * When getAnimationInProgress() is true the value is read from getAnimatedInsets(), otherwise
     * from getLayoutInsets(); the other three getters pick the same way.
     */
    public static int getBottomInset(WindowInsets.Type type) {
        return type.getAnimationInProgress() ? type.getAnimatedInsets().getBottom() : type.getLayoutInsets().getBottom();
    }

    public static int getLeftInset(WindowInsets.Type type) {
        return type.getAnimationInProgress() ? type.getAnimatedInsets().getLeft() : type.getLayoutInsets().getLeft();
    }

    public static int getRightInset(WindowInsets.Type type) {
        return type.getAnimationInProgress() ? type.getAnimatedInsets().getRight() : type.getLayoutInsets().getRight();
    }

    public static int getTopInset(WindowInsets.Type type) {
        return type.getAnimationInProgress() ? type.getAnimatedInsets().getTop() : type.getLayoutInsets().getTop();
    }
}
