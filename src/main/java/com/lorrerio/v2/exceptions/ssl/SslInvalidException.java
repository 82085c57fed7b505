package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is invalid.
 */
public class SslInvalidException extends SslException {
    public SslInvalidException(String url) {
        // Carries only the URL, and the class type is what distinguishes this error.
        super(url);
    }
}
