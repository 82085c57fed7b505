package app.insets;

import com.google.accompanist.insets.WindowInsets;

public final class WindowInsetsTypes {
    /**
     * When h() is true the value is read from b(), otherwise from c(); the other three getters
     * pick the same way.
     */
    public static int getBottomInset(WindowInsets.Type type) {
        return type.h() ? type.b().e() : type.c().e();
    }

    public static int getLeftInset(WindowInsets.Type type) {
        return type.h() ? type.b().g() : type.c().g();
    }

    public static int getRightInset(WindowInsets.Type type) {
        return type.h() ? type.b().d() : type.c().d();
    }

    public static int getTopInset(WindowInsets.Type type) {
        return type.h() ? type.b().a() : type.c().a();
    }
}
