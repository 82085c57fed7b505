/*
 * Binds the insurance transaction activity layout, a RelativeLayout root that must contain the
 * transaction screen view. Both inflate overloads build the layout without attaching it, add it to
 * parent only on request, and pass the new root to bind.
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
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreenView;

public final class ViewInsuranceTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InsuranceTransactionScreenView transactionScreen;

  private ViewInsuranceTransactionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull InsuranceTransactionScreenView transactionScreen) {
    this.rootView = rootView;
    this.transactionScreen = transactionScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that never attaches, so it works without any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when parent is given; the view is added afterwards only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_insurance_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceTransactionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_insurance_transaction_screen;
      InsuranceTransactionScreenView transactionScreen = ViewBindings.findChildViewById(rootView, id);
      if (transactionScreen == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the returned binding keeps
      // that typed root for getRoot.
      return new ViewInsuranceTransactionActivityBinding((RelativeLayout) rootView, transactionScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
