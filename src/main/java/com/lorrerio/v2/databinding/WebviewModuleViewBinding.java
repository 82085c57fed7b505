/*
 * Binds the web view module layout: a RelativeLayout root containing an error view, a progress
 * bar, a progress container and a web view. inflate creates the root detached, adds it to the
 * parent only on request, and binds it. bind finds the four children in a fixed order and throws
 * an exception naming the first id it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseWebView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class WebviewModuleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final BaseWebView webView;

  private WebviewModuleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorViewImpl errorView, @NonNull MaterialProgressBar progressBar,
      @NonNull RelativeLayout progressContainer, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when asked, is done by addView below, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_module_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewModuleViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order error view, progress bar, progress container, web view. If several
    // views are missing, the message names the earliest one in that order.
    int id;
    missingId: {
      id = R.id.errorView;
      ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a RelativeLayout fails with
      // ClassCastException, and only after all four lookups have succeeded.
      return new WebviewModuleViewBinding((RelativeLayout) rootView, errorView, progressBar,
          progressContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
