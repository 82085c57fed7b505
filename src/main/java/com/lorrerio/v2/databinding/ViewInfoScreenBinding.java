/*
 * Binds the info screen layout to typed references for six required children: a footer, an info
 * menu module, a rate-us module, and the toolbar with its shadow and title. inflate attaches the
 * layout's views to a non-null parent and binds that parent, so the parent is the root. bind
 * searches the root for each id in a fixed order and throws on the first one missing, so every
 * public field is set once construction succeeds.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.info.home.module.InfoMenuModuleView;
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.InfoFooter;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewInfoScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InfoFooter footer;

  @NonNull
  public final InfoMenuModuleView infoMenuModule;

  @NonNull
  public final RateUsModuleView rateUsModule;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  private ViewInfoScreenBinding(@NonNull View rootView, @NonNull InfoFooter footer,
      @NonNull InfoMenuModuleView infoMenuModule, @NonNull RateUsModuleView rateUsModule,
      @NonNull EskyToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull ThemedTextView toolbarTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.infoMenuModule = infoMenuModule;
    this.rateUsModule = rateUsModule;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order footer, menu module, rate-us module, toolbar, shadow, title; that
    // order decides which id is reported when several are absent, e.g. with both the footer and
    // the title missing only the footer id appears.
    missingId: {
      id = R.id.info_footer;
      InfoFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.info_menu_module;
      InfoMenuModuleView infoMenuModule = ViewBindings.findChildViewById(rootView, id);
      if (infoMenuModule == null) {
        break missingId;
      }

      id = R.id.rate_us_module;
      RateUsModuleView rateUsModule = ViewBindings.findChildViewById(rootView, id);
      if (rateUsModule == null) {
        break missingId;
      }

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

      return new ViewInfoScreenBinding((View) rootView, footer, infoMenuModule, rateUsModule,
          toolbar, toolbarShadow, toolbarTitle);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName resolves
    // that id through the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInfoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The return value of inflate is ignored because, with a parent supplied, it is the parent
    // itself, which is bound directly.
    inflater.inflate(R.layout.view_info_screen, parent);
    return bind(parent);
  }
}
