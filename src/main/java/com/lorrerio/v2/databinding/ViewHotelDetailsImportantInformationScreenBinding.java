/*
 * Holds the important information screen, whose content is inflated directly into a parent, along
 * with its required information module view. inflate checks parent for null, attaches the content
 * to it, and then calls bind on parent. bind finds the module by ID and returns the binding, or
 * throws a NullPointerException naming the ID.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModuleView;

public final class ViewHotelDetailsImportantInformationScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * bind fills this from the ID importantInformation, not from an ID that matches the field name.
   */
  @NonNull
  public final ImportantInformationModuleView informationModule;

  private ViewHotelDetailsImportantInformationScreenBinding(@NonNull View rootView,
      @NonNull ImportantInformationModuleView informationModule) {
    this.rootView = rootView;
    this.informationModule = informationModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelDetailsImportantInformationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit null check throws before inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_hotel_details_important_information_screen, parent);
    // parent is bound as the root, so the binding wraps the caller's view rather than a new one.
    return bind(parent);
  }

  @NonNull
  public static ViewHotelDetailsImportantInformationScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the views under rootView, which after inflate means parent's
      // descendants.
      id = R.id.importantInformation;
      ImportantInformationModuleView importantInformation = ViewBindings.findChildViewById(rootView, id);
      if (importantInformation == null) {
        break missingId;
      }

      return new ViewHotelDetailsImportantInformationScreenBinding(rootView, importantInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
