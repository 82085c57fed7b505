/*
 * Holds the ten views of one travel requirement entry: category icon and name, title, description,
 * included and excluded countries, latest-update date, two LinearLayout containers and a
 * separator. inflate adds the layout content directly into the given parent and binds against it,
 * so getRoot returns the parent. bind checks each id in turn and builds the holder only if all ten
 * are found; otherwise it throws, naming the first absent id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewTravelRequirementItemBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ThemedTextView categoryName;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If an id sits on a
   * view of another type, the assignment in bind throws ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ThemedTextView dateOfLatestUpdate;

  @NonNull
  public final ThemedTextView description;

  @NonNull
  public final ThemedTextView excludedCountries;

  @NonNull
  public final ThemedTextView includedCountries;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final ThemedTextView title;

  @NonNull
  public final View travelRequirementSeparator;

  private ViewTravelRequirementItemBinding(@NonNull View rootView,
      @NonNull ImageView categoryIcon, @NonNull ThemedTextView categoryName,
      @NonNull LinearLayout container, @NonNull ThemedTextView dateOfLatestUpdate,
      @NonNull ThemedTextView description, @NonNull ThemedTextView excludedCountries,
      @NonNull ThemedTextView includedCountries, @NonNull LinearLayout linksContainer,
      @NonNull ThemedTextView title, @NonNull View travelRequirementSeparator) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.container = container;
    this.dateOfLatestUpdate = dateOfLatestUpdate;
    this.description = description;
    this.excludedCountries = excludedCountries;
    this.includedCountries = includedCountries;
    this.linksContainer = linksContainer;
    this.title = title;
    this.travelRequirementSeparator = travelRequirementSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_travel_requirement_item, parent);
    // Lookups search the parent's subtree and take the first match for each id. A parent that
    // already holds another copy of this layout would bind the views of whichever copy is found
    // first.
    return bind(parent);
  }

  @NonNull
  public static ViewTravelRequirementItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in field order. If both container and title were missing, the message would
    // name container, because it is checked earlier.
    missingId: {
      id = R.id.travel_requirement_category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.travel_requirement_category_name;
      ThemedTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.travel_requirement_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_date_of_latest_update;
      ThemedTextView dateOfLatestUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dateOfLatestUpdate == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_description;
      ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_excluded_countries;
      ThemedTextView excludedCountries = ViewBindings.findChildViewById(rootView, id);
      if (excludedCountries == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_included_countries;
      ThemedTextView includedCountries = ViewBindings.findChildViewById(rootView, id);
      if (includedCountries == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.travel_requirement_item_title;
      ThemedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travel_requirement_separator;
      View travelRequirementSeparator = ViewBindings.findChildViewById(rootView, id);
      if (travelRequirementSeparator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the ThemedTextView type,
      // so a swap here would still compile.
      return new ViewTravelRequirementItemBinding(rootView, categoryIcon, categoryName, container,
          dateOfLatestUpdate, description, excludedCountries, includedCountries, linksContainer,
          title, travelRequirementSeparator);
    }
    // The message names the resource of the first failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
