/*
 * Binds view_travelers_screen, whose content is inflated straight into a caller-supplied parent
 * rather than under a root of its own, so the parent becomes the binding root. inflate adds the
 * layout's children to the parent and then binds on the parent. bind checks the access-expired
 * view, the toolbar parts and the travelers module in turn, and throws naming the first one it
 * cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;
import com.lorrerio.v2.presentation.userzone.travelers.list.module.TravelersModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewTravelersScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccessExpiredModuleView accessExpiredModuleView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final TravelersModuleView travelersModuleView;

  private ViewTravelersScreenBinding(@NonNull View rootView,
      @NonNull AccessExpiredModuleView accessExpiredModuleView, @NonNull EskyToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ThemedTextView toolbarTitle,
      @NonNull TravelersModuleView travelersModuleView) {
    this.rootView = rootView;
    this.accessExpiredModuleView = accessExpiredModuleView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.travelersModuleView = travelersModuleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check throws NullPointerException
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent itself, so the
    // result is ignored and binding runs against parent.
    inflater.inflate(R.layout.view_travelers_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTravelersScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      AccessExpiredModuleView accessExpiredModuleView = ViewBindings.findChildViewById(rootView, R.id.accessExpiredModuleView);
      if (accessExpiredModuleView == null) {
        id = R.id.accessExpiredModuleView;
        break missingId;
      }
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // toolbarShadow is typed as a plain View, so any view type under toolbar_shadow satisfies
      // this lookup.
      View toolbarShadow = ViewBindings.findChildViewById(rootView, R.id.toolbar_shadow);
      if (toolbarShadow == null) {
        id = R.id.toolbar_shadow;
        break missingId;
      }
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        id = R.id.toolbar_title;
        break missingId;
      }
      TravelersModuleView travelersModuleView = ViewBindings.findChildViewById(rootView, R.id.travelersModuleView);
      if (travelersModuleView == null) {
        id = R.id.travelersModuleView;
        break missingId;
      }
      // The cast to View changes nothing; unlike the ConstraintLayout-rooted bindings, no root
      // layout type is assumed here.
      return new ViewTravelersScreenBinding((View) rootView, accessExpiredModuleView, toolbar,
          toolbarShadow, toolbarTitle, travelersModuleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
