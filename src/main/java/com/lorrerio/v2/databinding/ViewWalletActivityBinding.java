/*
 * Binds the wallet activity layout, whose root is a RelativeLayout holding one wallet screen view.
 * Both inflate overloads inflate a fresh root without attaching it, add it to a parent only on
 * request, and pass it to bind. bind finds the wallet screen by id or throws naming the missing
 * id.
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
import com.lorrerio.v2.presentation.userzone.wallet.screen.WalletScreenView;

public final class ViewWalletActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WalletScreenView walletScreen;

  private ViewWalletActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull WalletScreenView walletScreen) {
    this.rootView = rootView;
    this.walletScreen = walletScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a standalone root with no parent and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent, when given, only supplies layout params. Attaching,
    // when asked, is done by addView below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wallet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_wallet_screen;
      WalletScreenView walletScreen = ViewBindings.findChildViewById(rootView, id);
      if (walletScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ViewWalletActivityBinding((RelativeLayout) rootView, walletScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
