/*
 * Binds the travel requirements banner in flight results: a LinearLayout root holding a
 * ThemedButton, an ImageView icon and a ThemedTextView title. inflate creates the root separately
 * and attaches it to parent only on request. bind checks the three children in a fixed order and
 * throws naming the first missing ID. The root is also exposed as bannerContainer.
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
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightResultsTravelReqBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once in bind and stored twice.
   */
  public final LinearLayout bannerContainer;

  public final ThemedButton travelReqInfoButton;

  public final ImageView travelReqInfoIcon;

  public final ThemedTextView travelReqInfoTitle;

  private ViewFlightResultsTravelReqBannerBinding(LinearLayout rootView,
      LinearLayout bannerContainer, ThemedButton travelReqInfoButton,
      ImageView travelReqInfoIcon, ThemedTextView travelReqInfoTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.travelReqInfoButton = travelReqInfoButton;
    this.travelReqInfoIcon = travelReqInfoIcon;
    this.travelReqInfoTitle = travelReqInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightResultsTravelReqBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent contributes layout parameters only; the following check decides
    // whether it is actually added.
    View root = inflater.inflate(R.layout.view_flight_results_travel_req_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightResultsTravelReqBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing children are checked. No break can occur before id is
      // first set, so the error path always has a real ID.
      LinearLayout bannerContainer = (LinearLayout) rootView;

      // Order button, icon, title: if both the button and the title are missing, the message names
      // the button ID.
      id = R.id.travel_req_info_button;
      ThemedButton travelReqInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (travelReqInfoButton == null) {
        break missingId;
      }

      id = R.id.travel_req_info_icon;
      ImageView travelReqInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelReqInfoIcon == null) {
        break missingId;
      }

      id = R.id.travel_req_info_title;
      ThemedTextView travelReqInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelReqInfoTitle == null) {
        break missingId;
      }

      return new ViewFlightResultsTravelReqBannerBinding((LinearLayout) rootView, bannerContainer,
          travelReqInfoButton, travelReqInfoIcon, travelReqInfoTitle);
    }
    // Reached only via a break; the message shows the resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
