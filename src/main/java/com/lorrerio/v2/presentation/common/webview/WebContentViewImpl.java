/*
 * Frame layout that switches between a web view and an error box, with a large or small loading
 * indicator. Loading or reloading hides the error box and shows the web view; showError does the
 * reverse and also hides the indicators. Every child view except the web view is null-checked
 * before use, so a layout without them still works. The retry button reaches the pilot through the
 * actions listener.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseWebView;
import com.lorrerio.v2.presentation.common.progressanimation.ProgressLarge;

/**
 * Web content view: a web view with a loading indicator over it and an error box with a retry
 * button in its place when loading failed.
 */
public class WebContentViewImpl extends FrameLayout implements WebContentView {

    BaseWebView mWebView;
    TextView mErrorMessageView;
    TextView mErrorReasonView;
    TextView mRetryButton;
    View mErrorView;
    ProgressLarge mLoadingProgress;
    View mLodingProgressSmall;

    private ActionsListener listener;

    public WebContentViewImpl(Context context) {
        this(context, null);
    }

    public WebContentViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_web_content, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Does nothing until setActionsListener has been called.
     */
    void onRetryButtonClicked() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    @Override
    public boolean isWebViewVisible() {
        // True only when a page has been loaded into a visible web view; a web view hidden by
        // showError counts as not visible even if it holds a page, so the pilot loads again on its
        // next start.
        return mWebView != null && mWebView.getVisibility() == VISIBLE && mWebView.getUrl() != null;
    }

    @Override
    public void loadUrl(String url) {
        showWebView();
        mWebView.loadUrl(url);
    }

    @Override
    public void reload() {
        showWebView();
        mWebView.reload();
    }

    @Override
    public void setActionsListener(ActionsListener listener) {
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        mWebView.setWebViewClient(client);
    }

    @Override
    public void showError(Error error) {
        hideLoading();
        mWebView.setVisibility(GONE);
        // An empty title falls back to the message; e.g. WebContentErrorHandlingPolicy passes a
        // null title, so its message string is shown.
        setText(mErrorMessageView, TextUtils.isEmpty(error.title) ? error.message : error.title);
        setText(mErrorReasonView, error.details);
        if (mErrorView != null) {
            mErrorView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Only one indicator is shown: the large one when the layout has it, otherwise the small
        // one.
        if (mLoadingProgress != null) {
            mLoadingProgress.setVisibility(VISIBLE);
        } else if (mLodingProgressSmall != null) {
            mLodingProgressSmall.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        // Both are hidden, whichever one showLoading used.
        if (mLoadingProgress != null) {
            mLoadingProgress.setVisibility(GONE);
        }
        if (mLodingProgressSmall != null) {
            mLodingProgressSmall.setVisibility(GONE);
        }
    }

    private void showWebView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(GONE);
        }
        mWebView.setVisibility(VISIBLE);
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
            // Empty or null text hides the view so that no blank line takes up space.
            view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
    }
}
