/*
 * Holds typed references to the check box, count and description text, and rating bar of the
 * filter star option layout. inflate adds the layout's views into the given parent and binds that
 * parent, so getRoot returns the caller's own view group. bind looks up the four children in a
 * fixed order and throws on the first missing one, so a returned instance always has all four
 * fields set.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.RatingBarSvg;
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.Objects;

public final class ViewFilterStarOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkOption;

  @NonNull
  public final ThemedTextView count;

  @NonNull
  public final ThemedTextView description;

  /**
   * App-specific rating view; the binding only exposes it and sets no rating.
   */
  @NonNull
  public final RatingBarSvg ratingBar;

  private ViewFilterStarOptionBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkOption, @NonNull ThemedTextView count,
      @NonNull ThemedTextView description, @NonNull RatingBarSvg ratingBar) {
    this.rootView = rootView;
    this.checkOption = checkOption;
    this.count = count;
    this.description = description;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterStarOptionBinding bind(@NonNull View rootView) {
    // Updated before every lookup; the break leaves it on the failed ID for the message below.
    int id;
    missingId: {
      id = R.id.checkOption;
      MaterialCheckBox checkOption = ViewBindings.findChildViewById(rootView, id);
      if (checkOption == null) {
        break missingId;
      }

      id = R.id.count;
      ThemedTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarSvg ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new ViewFilterStarOptionBinding(rootView, checkOption, count, description, ratingBar);
    }
    // getResourceName yields a package:type/entry string, so the message reads like Missing
    // required view with ID: <package>:id/ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterStarOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the views are attached to it and it is then searched as
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_filter_star_option, parent);
    return bind(parent);
  }
}
