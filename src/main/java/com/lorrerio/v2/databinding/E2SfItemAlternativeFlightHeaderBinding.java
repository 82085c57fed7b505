/*
 * Binds the header row for an alternative flight: a ConstraintLayout root with an airport icon and
 * a label. Only bind is offered, so the tree comes from elsewhere, such as
 * E2SfItemFlexContainerBinding.bind, which passes it the included header view.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;

public final class E2SfItemAlternativeFlightHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alternativeFlightLabel;

  @NonNull
  public final ImageView airportIcon;

  @NonNull
  public final ConstraintLayout container;

  private E2SfItemAlternativeFlightHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alternativeFlightLabel, @NonNull ImageView airportIcon,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.alternativeFlightLabel = alternativeFlightLabel;
    this.airportIcon = airportIcon;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static E2SfItemAlternativeFlightHeaderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path can report the view that was missing. The
    // icon is checked before the label.
    int id;
    missingId: {
      id = R.id.airport;
      ImageView airportIcon = ViewBindings.findChildViewById(rootView, id);
      if (airportIcon == null) {
        break missingId;
      }

      // container is the root cast, so container and getRoot() refer to the same view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.alternativeFlightLabel;
      TextView alternativeFlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (alternativeFlightLabel == null) {
        break missingId;
      }

      return new E2SfItemAlternativeFlightHeaderBinding((ConstraintLayout) rootView,
          alternativeFlightLabel, airportIcon, container);
    }
    // Converts the failed numeric id into its full resource name for the message. The missing view
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
