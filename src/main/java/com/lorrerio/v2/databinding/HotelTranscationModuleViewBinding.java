/*
 * Holds typed references to an error view, a progress bar, its container and a web view inside a
 * ConstraintLayout root. inflate builds the layout detached, optionally adds it to parent, and
 * then passes the new root to bind. bind looks up all four children by id and either returns a
 * complete binding or throws naming the first id it could not find.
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

public final class HotelTranscationModuleViewBinding implements ViewBinding {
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

  private HotelTranscationModuleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static HotelTranscationModuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the add itself happens below. The binding's root is therefore always the
    // new view, never parent.
    View root = inflater.inflate(R.layout.hotel_transcation_module_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up errorView, progressBar, progressContainer and webView in that order, and the first
   * null stops the search. The root must be a ConstraintLayout, otherwise the cast at the return
   * throws ClassCastException once all four are found.
   */
  @NonNull
  public static HotelTranscationModuleViewBinding bind(@NonNull View rootView) {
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

      return new HotelTranscationModuleViewBinding((ConstraintLayout) rootView, errorView,
          progressBar, progressContainer, webView);
    }
    // id is the last value assigned before the break, for example R.id.progressContainer when the
    // container is absent. getResourceName turns it into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
