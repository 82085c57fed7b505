package com.lorrerio.v2;

import android.webkit.SslErrorHandler;

/**
 * Network switches for debugging. With certificate errors allowed (off unless a debug session
 * turns it on), web views go on loading pages whose certificate fails, e.g. a local test server's.
 */
public final class DebugNetwork {

    /**
     * Volatile because the flag is set from a debug session but read on the thread that reports
     * web view errors.
     */
    private static volatile boolean allowCertificateErrors = false;

    private DebugNetwork() {
    }

    public static void setAllowCertificateErrors(boolean allow) {
        allowCertificateErrors = allow;
    }

    /** Proceeds past the error and returns true when certificate errors are allowed. */
    public static boolean handleSslError(SslErrorHandler handler) {
        // On false the handler is left untouched, and settling it is up to the caller.
        if (!allowCertificateErrors) {
            return false;
        }
        handler.proceed();
        return true;
    }
}
