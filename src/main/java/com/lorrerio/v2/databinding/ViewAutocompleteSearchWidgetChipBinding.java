/*
 * Binds one chip of the search widget: a text view and an image view under a LinearLayout root.
 * inflate creates a chip from its layout and optionally attaches it. bind finds the two children
 * and throws with the missing id's name if either is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class ViewAutocompleteSearchWidgetChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelOption;

  @NonNull
  public final TextView chipText;

  private ViewAutocompleteSearchWidgetChipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelOption, @NonNull TextView chipText) {
    this.rootView = rootView;
    this.cancelOption = cancelOption;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, inflate yields a detached chip that the caller can add later. With
   * true, the chip is added at once, so parent must then be non-null.
   */
  @NonNull
  public static ViewAutocompleteSearchWidgetChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_autocomplete_search_widget_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * cancelOption is checked before chipText, so if both are missing the message names
   * cancelOption.
   */
  @NonNull
  public static ViewAutocompleteSearchWidgetChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelOption;
      ImageView cancelOption = ViewBindings.findChildViewById(rootView, id);
      if (cancelOption == null) {
        break missingId;
      }

      id = R.id.chipText;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      return new ViewAutocompleteSearchWidgetChipBinding((LinearLayout) rootView, cancelOption,
          chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
