/*
 * Gives typed access to the Compose host view of the single slider type layout. inflate attaches
 * the layout's views to the caller's parent and binds that parent as root, so this binding has no
 * separate view of its own. bind throws, naming the ID, if the Compose view is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

import java.util.Objects;

public final class ViewFilterSingleSliderTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  private ViewFilterSingleSliderTypeBinding(@NonNull View rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSingleSliderTypeBinding bind(@NonNull View rootView) {
    // Holds the looked-up ID so the message after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ViewFilterSingleSliderTypeBinding(rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFilterSingleSliderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the views there, which is why bind
    // receives parent.
    inflater.inflate(R.layout.view_filter_single_slider_type, parent);
    return bind(parent);
  }
}
