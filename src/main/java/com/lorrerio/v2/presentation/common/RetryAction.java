/*
 * Single-method retry callback; DEFAULT does nothing when retried.
 */
package com.lorrerio.v2.presentation.common;

public interface RetryAction {
    void retry();

    RetryAction DEFAULT = () -> { };
}
