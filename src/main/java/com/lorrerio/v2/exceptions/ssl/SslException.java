package com.lorrerio.v2.exceptions.ssl;

/**
 * An SSL certificate error met while loading a page; the subclasses name the kind of error so
 * crash reports group by cause.
 */
public class SslException extends Exception {
    public SslException(String url) {
        // Only the URL is kept, inside the message, and no cause is attached.
        super("SSL error for " + url);
    }
}
