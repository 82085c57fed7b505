/*
 * Binds `view_hotel_results_ad`, a `LinearLayout` holding an ad module view. `inflate` builds the
 * tree detached, optionally adds it to parent, then calls `bind`. `bind` requires the adView child
 * and otherwise throws `NullPointerException` naming its id. It exposes the root twice: as the
 * private root returned by `getRoot` and as the public containerLayout field.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.admob.dashboard.module.AdMobAdModuleView;

public final class ViewHotelResultsAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdMobAdModuleView adView;

  @NonNull
  public final LinearLayout containerLayout;

  private ViewHotelResultsAdBinding(@NonNull LinearLayout rootView,
      @NonNull AdMobAdModuleView adView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelResultsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to `addView` so that the returned view is the layout root, not
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hotel_results_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelResultsAdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // adView is the only lookup that can fail, so it is the only id the error can report.
      id = R.id.adView;
      AdMobAdModuleView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // containerLayout is the root itself, not a child, so it needs no id check and refers to the
      // same object as rootView.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ViewHotelResultsAdBinding((LinearLayout) rootView, adView, containerLayout);
    }
    // Reached only when adView is missing, so id is always `R.id.adView` here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
