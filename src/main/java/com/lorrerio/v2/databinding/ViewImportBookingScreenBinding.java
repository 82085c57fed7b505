/*
 * Binds the import-booking screen layout to typed references for five required children: an
 * access-expired module, the import-booking module, the toolbar, its shadow and its title. inflate
 * adds the layout's views into a caller-supplied parent and hands that same parent to bind, so the
 * binding's root is the parent rather than a new view. bind looks each child up by id under the
 * root and either returns a fully populated binding or throws, so a caller never gets a binding
 * with a null field.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.userzone.importbooking.module.ImportBookingModuleView;
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.AccessExpiredModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewImportBookingScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccessExpiredModuleView accessExpiredModule;

  @NonNull
  public final ImportBookingModuleView importBookingModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewImportBookingScreenBinding(@NonNull View rootView,
      @NonNull AccessExpiredModuleView accessExpiredModule,
      @NonNull ImportBookingModuleView importBookingModule, @NonNull EskyToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.accessExpiredModule = accessExpiredModule;
    this.importBookingModule = importBookingModule;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportBookingScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labeled block so that after any break it still holds the first
    // id that was not found; only a complete set of views reaches the return.
    missingId: {
      id = R.id.access_expired_module;
      AccessExpiredModuleView accessExpiredModule = ViewBindings.findChildViewById(rootView, id);
      if (accessExpiredModule == null) {
        break missingId;
      }

      id = R.id.booking_import_module_view;
      ImportBookingModuleView importBookingModule = ViewBindings.findChildViewById(rootView, id);
      if (importBookingModule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewImportBookingScreenBinding((View) rootView, accessExpiredModule,
          importBookingModule, toolbar, toolbarShadow, toolbarTitle);
    }
    // Example: if the toolbar is absent, id still equals R.id.toolbar here and getResourceName
    // turns it into its package:type/entry name for the message, while the lookups after it are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewImportBookingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why bind receives parent itself; a null parent fails here with a NullPointerException whose
    // message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_import_booking_screen, parent);
    return bind(parent);
  }
}
