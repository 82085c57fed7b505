package com.lorrerio.v2.exceptions.ssl;

/**
 * The page's certificate is not trusted.
 */
public class SslUntrustedException extends SslException {
    public SslUntrustedException(String url) {
        // The URL-only message is shared with the other errors; the type marks an untrusted
        // certificate.
        super(url);
    }
}
