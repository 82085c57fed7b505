/*
 * Wraps the single ViewPager2 of the hotel information tabs layout. inflate adds the layout into a
 * parent and binds that parent. bind throws NullPointerException naming pager if no pager is found
 * below the root.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewHotelInformationTabsModuleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 pager;

  private ViewHotelInformationTabsModuleBinding(@NonNull View rootView, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelInformationTabsModuleBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the error path below can name the ID that failed; here
    // that is always R.id.pager.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ViewHotelInformationTabsModuleBinding(rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHotelInformationTabsModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front; the inflated content goes into parent, and parent becomes
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_hotel_information_tabs_module, parent);
    return bind(parent);
  }
}
