package com.lorrerio.v2.presentation.base;

/**
 * Failure of a web page load, handed to loading observers (e.g. on an SSL error).
 */
public class LoadingWebContentException extends Exception {
    public LoadingWebContentException() {
        super("Loading web content failed");
    }
}
