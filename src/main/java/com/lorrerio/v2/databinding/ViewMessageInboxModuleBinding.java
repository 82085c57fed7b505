/*
 * Binds the message inbox module layout: a RelativeLayout root holding an error view, an info view
 * and a RecyclerView list. inflate creates the root detached, adds it to parent only on request,
 * and passes it to bind. bind resolves the three children by id in that order and throws with the
 * name of the first one missing.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.presentation.shared.info.InfoView;

public final class ViewMessageInboxModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has the concrete type ErrorViewImpl, so the view under messages_error_view must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ErrorViewImpl errorView;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final RecyclerView list;

  private ViewMessageInboxModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorViewImpl errorView, @NonNull InfoView infoView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.infoView = infoView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned on its own.
   */
  @NonNull
  public static ViewMessageInboxModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageInboxModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_message_inbox_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageInboxModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.messages_error_view;
      ErrorViewImpl errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.messages_info_view;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Built only when none of the three lookups broke out. The RelativeLayout cast assumes the
      // type of the layout's root.
      return new ViewMessageInboxModuleBinding((RelativeLayout) rootView, errorView, infoView,
          list);
    }
    // id is the last value assigned before the break, which belongs to the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
