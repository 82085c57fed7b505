/*
 * Binds the activity_info_contact layout, a LinearLayout root whose only required child is the
 * ContactScreenView with ID contactScreenView, exposed as contactScreen. inflate creates the tree
 * and passes its root to bind, which returns a binding or throws when that view is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.info.contact.screen.ContactScreenView;

public final class ActivityInfoContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactScreenView contactScreen;

  private ActivityInfoContactBinding(@NonNull LinearLayout rootView,
      @NonNull ContactScreenView contactScreen) {
    this.rootView = rootView;
    this.contactScreen = contactScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_info_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoContactBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.contactScreenView;
      ContactScreenView contactScreen = ViewBindings.findChildViewById(rootView, id);
      if (contactScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityInfoContactBinding((LinearLayout) rootView, contactScreen);
    }
    // Reached only when the lookup above fails; the resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
