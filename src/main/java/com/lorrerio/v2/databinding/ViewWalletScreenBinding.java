/*
 * Binds the wallet screen layout: a toolbar, its shadow view, a title text view and a web view
 * module. inflate adds the layout under the given parent and binds from that parent, which becomes
 * the root returned by getRoot. bind resolves the four children by id in order and throws on the
 * first one that is absent, so a binding exists only when all four are found.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewWalletScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  @NonNull
  public final WebViewModuleView webViewModule;

  private ViewWalletScreenBinding(@NonNull View rootView, @NonNull EskyToolbar toolbar,
      @NonNull View toolbarShadow, @NonNull ThemedTextView toolbarTitle,
      @NonNull WebViewModuleView webViewModule) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.webViewModule = webViewModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a lookup returns null and the block is
    // left, it still names the failed view. For example, a layout missing only the title leaves id
    // as R.id.toolbar_title.
    int id;
    missingId: {
      id = R.id.toolbar;
      EskyToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ThemedTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_wallet_module;
      WebViewModuleView webViewModule = ViewBindings.findChildViewById(rootView, id);
      if (webViewModule == null) {
        break missingId;
      }

      return new ViewWalletScreenBinding(rootView, toolbar, toolbarShadow, toolbarTitle,
          webViewModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWalletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with a named null-pointer error before inflation, since this
    // variant cannot work without a parent to hold the views.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_wallet_screen, parent);
    return ViewWalletScreenBinding.bind(parent);
  }
}
