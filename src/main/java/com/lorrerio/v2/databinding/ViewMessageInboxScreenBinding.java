/*
 * Binds the message inbox screen, whose layout is merged into a parent the caller supplies:
 * inflate adds the views into parent, and bind then treats parent as the root. bind resolves the
 * inbox module view, the toolbar and its title in that order. It builds the binding only when all
 * three exist, and otherwise throws with the resource name of the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.inbox.module.MessageInboxModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewMessageInboxScreenBinding implements ViewBinding {
  /**
   * Holds the parent the layout was merged into when the binding comes from inflate. It is not
   * cast to any layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MessageInboxModuleView messageInboxModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewMessageInboxScreenBinding(@NonNull View rootView,
      @NonNull MessageInboxModuleView messageInboxModule, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.messageInboxModule = messageInboxModule;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInboxScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the merged views need a container. The explicit check gives a
    // named error before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the new views are children of
    // parent when bind runs.
    inflater.inflate(R.layout.view_message_inbox_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMessageInboxScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.message_inbox_module;
      MessageInboxModuleView messageInboxModule = ViewBindings.findChildViewById(rootView, id);
      if (messageInboxModule == null) {
        break missingId;
      }

      // The toolbar and toolbar_title ids are the same R.id constants that the insurance
      // transaction screen binding looks up.
      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view.
      return new ViewMessageInboxScreenBinding(rootView, messageInboxModule, toolbar, toolbarTitle);
    }
    // id still holds the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
