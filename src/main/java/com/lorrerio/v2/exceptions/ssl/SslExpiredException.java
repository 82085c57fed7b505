package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is expired.
 */
public class SslExpiredException extends SslException {
    public SslExpiredException(String url) {
        // The message doesn't name the kind of error; the class is the only sign of it.
        super(url);
    }
}
