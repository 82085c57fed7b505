/*
 * Binds a card-shaped list item made of an icon, a title and a message. inflate creates the card
 * from its layout, and bind then fetches the three children by id. A binding is returned only when
 * all three exist; otherwise an exception names the first id not found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewHotelSearchResultsHotelNotFoundListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ViewHotelSearchResultsHotelNotFoundListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form is offered, so callers always pass a parent argument, which may
   * be null when attachToParent is false.
   */
  @NonNull
  public static ViewHotelSearchResultsHotelNotFoundListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_search_results_hotel_not_found_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelSearchResultsHotelNotFoundListItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first absent view in
    // the order icon, message, title. For example, with icon and message present but title
    // missing, the exception names the title id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new ViewHotelSearchResultsHotelNotFoundListItemBinding((CardView) rootView, icon,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
