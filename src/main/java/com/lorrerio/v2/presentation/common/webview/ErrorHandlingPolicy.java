/*
 * Contract that turns a failed request into a displayable error and a retry decision.
 */
package com.lorrerio.v2.presentation.common.webview;

import com.lorrerio.v2.presentation.common.RetryAction;

public interface ErrorHandlingPolicy<R, E> {
    WebContentView.Error resolveError(R request, E error);
    RetryAction decideRetry(R request, E error);
}
