package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is not yet valid.
 */
public class SslNotYetValidException extends SslException {
    public SslNotYetValidException(String url) {
        // Same message as the base class, so catch by type to tell this error apart.
        super(url);
    }
}
