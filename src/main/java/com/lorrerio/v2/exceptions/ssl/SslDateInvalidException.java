package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is date invalid.
 */
public class SslDateInvalidException extends SslException {
    public SslDateInvalidException(String url) {
        // The message is the same as SslException's, so only the class tells this error apart.
        super(url);
    }
}
