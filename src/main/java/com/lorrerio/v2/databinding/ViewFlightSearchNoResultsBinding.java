/*
 * Binds the flight search no-results layout, a RelativeLayout root with two ThemedButtons, an
 * image, a header and a body text. inflate creates the root detached and adds it to parent only if
 * attachToParent is true. bind checks five IDs in order and casts the root only after all are
 * found. Any missing ID ends in a NullPointerException naming it.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewFlightSearchNoResultsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and callers need no cast.
   */
  private final RelativeLayout rootView;

  /**
   * actionView and secondActionView are both ThemedButton; only their IDs tell them apart.
   */
  public final ThemedButton actionView;

  public final ImageView image;

  public final ThemedButton secondActionView;

  public final ThemedTextView sfNoResultsHeader;

  public final ThemedTextView sfNoResultsText;

  /**
   * Private; bind reaches it only after all five views have been found.
   */
  private ViewFlightSearchNoResultsBinding(RelativeLayout rootView, ThemedButton actionView,
      ImageView image, ThemedButton secondActionView, ThemedTextView sfNoResultsHeader,
      ThemedTextView sfNoResultsText) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.image = image;
    this.secondActionView = secondActionView;
    this.sfNoResultsHeader = sfNoResultsHeader;
    this.sfNoResultsText = sfNoResultsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters for inflation; the view joins parent only through the addView
    // below.
    View root = inflater.inflate(R.layout.view_flight_search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightSearchNoResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that lookup, so the throw names the first
    // absent view in the order actionView, image, secondActionView, header, text.
    missingId: {
      id = R.id.actionView;
      ThemedButton actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondActionView;
      ThemedButton secondActionView = ViewBindings.findChildViewById(rootView, id);
      if (secondActionView == null) {
        break missingId;
      }

      id = R.id.sf_no_results_header;
      ThemedTextView sfNoResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sfNoResultsHeader == null) {
        break missingId;
      }

      id = R.id.sf_no_results_text;
      ThemedTextView sfNoResultsText = ViewBindings.findChildViewById(rootView, id);
      if (sfNoResultsText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed, so a root of the wrong
      // type that also lacks a child reports the missing ID rather than a ClassCastException.
      return new ViewFlightSearchNoResultsBinding((RelativeLayout) rootView, actionView, image,
          secondActionView, sfNoResultsHeader, sfNoResultsText);
    }
    // getResourceName converts the failing ID back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
