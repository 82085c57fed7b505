/*
 * Gives typed access to four children of a ConstraintLayout root: an error view, a progress bar,
 * the container around it and a web view. Callers either inflate the layout, attaching it to
 * parent only if asked, or bind a view they already hold. Both paths end in bind, which fails fast
 * with a NullPointerException naming the first child id it cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseWebView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class InsuranceTranscationModuleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final BaseWebView webView;

  private InsuranceTranscationModuleViewBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceTranscationModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params for the root. Attaching stays
    // under the caller's control through attachToParent, and bind runs on the new root rather than
    // on parent.
    View root = inflater.inflate(R.layout.insurance_transcation_module_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's descendants for errorView, progressBar, progressContainer and webView in
   * that order. If, say, progressBar is missing, the later two are never looked up. The
   * ConstraintLayout cast happens only after all four are found.
   */
  @NonNull
  public static InsuranceTranscationModuleViewBinding bind(@NonNull View rootView) {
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

      return new InsuranceTranscationModuleViewBinding((ConstraintLayout) rootView, errorView,
          progressBar, progressContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed, so a missing webView
    // reports R.id.webView's name, not a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
