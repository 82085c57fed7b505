/*
 * Binds the view_my_bookings layout, rooted at a RelativeLayout, to four typed children: an
 * access-expired module view, a tab layout, a toolbar and a title text. No inflate method is
 * offered, so the layout must already be inflated elsewhere and its root handed to bind.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.tabs.TabsLayout;
import com.lorrerio.v2.presentation.dashboard.modules.mybookings.MyBookingsAccessExpiredModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewMyBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyBookingsAccessExpiredModuleView bookingsListAccessExpiredModule;

  @NonNull
  public final TabsLayout bookingsListTabs;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewMyBookingsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyBookingsAccessExpiredModuleView bookingsListAccessExpiredModule,
      @NonNull TabsLayout bookingsListTabs, @NonNull EskyToolbar toolbar,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.bookingsListAccessExpiredModule = bookingsListAccessExpiredModule;
    this.bookingsListTabs = bookingsListTabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyBookingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookingsListAccessExpiredModule;
      // Custom view classes resolve here just like platform ones. If the view carrying this ID was
      // inflated as a different class, the implicit cast on this assignment throws
      // ClassCastException.
      MyBookingsAccessExpiredModuleView bookingsListAccessExpiredModule = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListAccessExpiredModule == null) {
        break missingId;
      }

      id = R.id.bookingsListTabs;
      TabsLayout bookingsListTabs = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ID is toolbar_title, so a failure message names toolbar_title rather than the
      // field name toolbarTitle.
      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // This cast is the last step; a root that is not a RelativeLayout still passes all four
      // lookups and then throws ClassCastException here.
      return new ViewMyBookingsBinding((RelativeLayout) rootView, bookingsListAccessExpiredModule,
          bookingsListTabs, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
