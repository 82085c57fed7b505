/*
 * Gives typed, final references to the views of a nearby autocomplete result layout. bind looks up
 * five children by id in a fixed order and stops, throwing with the resource name of the first one
 * not found. It also stores the root itself as a further field. The private constructor is reached
 * only through bind, so every field is non-null.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewAutocompleteResultNearbyBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout permissionsGrantedContainer;

  @NonNull
  public final RelativeLayout permissionsNotGrantedContainer;

  @NonNull
  public final LinearLayout permissionsNotGrantedContainerText;

  // The layout's root view itself, exposed as a public field.
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as the app's ThemedTextView, so a plain TextView under the test id would fail the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ThemedTextView test;

  private ViewAutocompleteResultNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout permissionsGrantedContainer,
      @NonNull RelativeLayout permissionsNotGrantedContainer,
      @NonNull LinearLayout permissionsNotGrantedContainerText,
      @NonNull RelativeLayout rootLayout, @NonNull ThemedTextView test) {
    this.rootView = rootView;
    this.icon = icon;
    this.permissionsGrantedContainer = permissionsGrantedContainer;
    this.permissionsNotGrantedContainer = permissionsNotGrantedContainer;
    this.permissionsNotGrantedContainerText = permissionsNotGrantedContainerText;
    this.rootLayout = rootLayout;
    this.test = test;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up icon first and test last; only the first absent id is reported.
   */
  @NonNull
  public static ViewAutocompleteResultNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.permissionsGrantedContainer;
      LinearLayout permissionsGrantedContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsGrantedContainer == null) {
        break missingId;
      }

      id = R.id.permissionsNotGrantedContainer;
      RelativeLayout permissionsNotGrantedContainer = ViewBindings.findChildViewById(rootView, id);
      if (permissionsNotGrantedContainer == null) {
        break missingId;
      }

      id = R.id.permissionsNotGrantedContainerText;
      LinearLayout permissionsNotGrantedContainerText =
          ViewBindings.findChildViewById(rootView, id);
      if (permissionsNotGrantedContainerText == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so this step can never break out of the
      // block and can only throw ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.test;
      ThemedTextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new ViewAutocompleteResultNearbyBinding((RelativeLayout) rootView, icon,
          permissionsGrantedContainer, permissionsNotGrantedContainer,
          permissionsNotGrantedContainerText, rootLayout, test);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
