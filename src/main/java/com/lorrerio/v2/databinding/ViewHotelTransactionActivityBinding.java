/*
 * Binds the hotel transaction activity layout, which has a single required child, the transaction
 * screen view. inflate creates the layout and passes its root to bind. bind finds the child, or
 * throws with the missing id's resource name if it is absent.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreenView;

public final class ViewHotelTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HotelTransactionScreenView transactionScreen;

  private ViewHotelTransactionActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HotelTransactionScreenView transactionScreen) {
    this.rootLayout = rootLayout;
    this.transactionScreen = transactionScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience overload for activity content. It passes no parent and no attaching, so the
   * inflated root has no parent-derived layout params.
   */
  @NonNull
  public static ViewHotelTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. When attachToParent is true, the next
    // step adds it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_hotel_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelTransactionActivityBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing view.
    int id;
    // There is only one lookup, so when this block breaks out, id always refers to
    // view_hotel_transaction_screen.
    missingId: {
      id = R.id.view_hotel_transaction_screen;
      HotelTransactionScreenView transactionScreen = ViewBindings.findChildViewById(rootView, id);
      if (transactionScreen == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout.
      return new ViewHotelTransactionActivityBinding((RelativeLayout) rootView, transactionScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
