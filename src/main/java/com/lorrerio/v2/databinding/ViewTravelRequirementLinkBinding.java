/*
 * Holds the single link text view of a travel requirement link layout. inflate adds the layout
 * content into the non-null parent and binds against it, making the parent the root. bind throws,
 * naming the link id, when no view with that id is found under the given view.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewTravelRequirementLinkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemedTextView link;

  private ViewTravelRequirementLinkBinding(@NonNull View rootView, @NonNull ThemedTextView link) {
    this.rootView = rootView;
    this.link = link;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelRequirementLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before any inflation, with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_travel_requirement_link, parent);
    // Binding the parent means getRoot returns the container the link was added to.
    return bind(parent);
  }

  @NonNull
  public static ViewTravelRequirementLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travel_requirement_item_link;
      ThemedTextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // One lookup is all this layout needs, so reaching this line means the link was found.
      return new ViewTravelRequirementLinkBinding(rootView, link);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
