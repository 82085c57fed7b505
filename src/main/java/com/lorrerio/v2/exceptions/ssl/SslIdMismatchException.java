package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is host name mismatch.
 */
public class SslIdMismatchException extends SslException {
    public SslIdMismatchException(String url) {
        // The message holds just the URL, so the subclass alone marks a host name mismatch.
        super(url);
    }
}
