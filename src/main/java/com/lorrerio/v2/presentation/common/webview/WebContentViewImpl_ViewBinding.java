/*
 * Binds WebContentViewImpl's web view, error texts, retry button and progress indicators from a
 * layout, and releases them on unbind. Only the retry button is required; every other view may be
 * absent from a layout and is then left null, so the view must tolerate null for each of them. A
 * click on the retry button is forwarded to onRetryButtonClicked. The button's view is kept so
 * that unbind can detach its listener.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseWebView;
import com.lorrerio.v2.presentation.common.progressanimation.ProgressLarge;

public final class WebContentViewImpl_ViewBinding implements Unbinder {
  private WebContentViewImpl target;

  private View retryButtonView;

  public WebContentViewImpl_ViewBinding(WebContentViewImpl target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findOptionalViewAsType(source, R.id.webview, "field 'mWebView'", BaseWebView.class);
    target.mErrorMessageView = Utils.findOptionalViewAsType(source, R.id.error_message, "field 'mErrorMessageView'", TextView.class);
    target.mErrorReasonView = Utils.findOptionalViewAsType(source, R.id.error_reason, "field 'mErrorReasonView'", TextView.class);
    // Required lookup: a layout without the retry button makes binding throw here.
    view = Utils.findRequiredView(source, R.id.error_retry_button, "method 'onRetryButtonClicked'");
    target.mRetryButton = Utils.castView(view, R.id.error_retry_button, "field 'mRetryButton'", TextView.class);
    retryButtonView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a quick
    // double tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryButtonClicked();
      }
    });
    // This is a plain findViewById call, so a missing view yields null rather than an error.
    target.mErrorView = source.findViewById(R.id.error_message_contaier);
    target.mLoadingProgress = Utils.findOptionalViewAsType(source, R.id.loading_progress, "field 'mLoadingProgress'", ProgressLarge.class);
    target.mLodingProgressSmall = source.findViewById(R.id.loading_progress_small);
  }

  @Override
  public void unbind() {
    WebContentViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mErrorMessageView = null;
    target.mErrorReasonView = null;
    target.mRetryButton = null;
    target.mErrorView = null;
    target.mLoadingProgress = null;
    target.mLodingProgressSmall = null;

    // Detaching the listener stops the retry button from calling back into the released target.
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
