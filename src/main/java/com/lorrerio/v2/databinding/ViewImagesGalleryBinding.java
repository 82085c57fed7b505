/*
 * Binds the image gallery layout: a ViewPager2 pager and an indicator, which is exposed as its own
 * nested ViewImagesGalleryIndicatorBinding rather than as a raw view. inflate expands the layout
 * into the parent and binds against that parent. bind finds the indicator, binds it, then finds
 * the pager.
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

public final class ViewImagesGalleryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewImagesGalleryIndicatorBinding indicator;

  @NonNull
  public final ViewPager2 pager;

  private ViewImagesGalleryBinding(@NonNull View rootView,
      @NonNull ViewImagesGalleryIndicatorBinding indicator, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, which is then the view searched and the
    // binding's root.
    inflater.inflate(R.layout.view_images_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImagesGalleryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    missingId: {
      // Looked up as a plain View because the field holds the nested binding built from it in the
      // next step.
      View indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }
      // The nested bind runs before the pager check. So an indicator lacking its image or text
      // throws from there, naming that inner id, even when pager is absent too.
      ViewImagesGalleryIndicatorBinding binding_indicator = ViewImagesGalleryIndicatorBinding.bind(indicator);
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      return new ViewImagesGalleryBinding(rootView, binding_indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
