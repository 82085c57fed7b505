/*
 * Binds a DealsRouteMapScreenView to its child views. The constructor looks up the toolbar, the
 * route map view and the error view under the given root view and stores them in the target's
 * fields. unbind() clears those fields again.
 */
package com.lorrerio.v2.presentation.deals.map.route.screen;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

public final class DealsRouteMapScreenView_ViewBinding implements Unbinder {
  private DealsRouteMapScreenView target;

  public DealsRouteMapScreenView_ViewBinding(DealsRouteMapScreenView target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists under source. A view of the wrong class
    // also throws. The quoted field name is used only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.routeMapComponent = Utils.findRequiredView(source, R.id.view_map_component, "field 'routeMapComponent'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_component, "field 'errorView'", ErrorViewImpl.class);
  }

  @Override
  public void unbind() {
    DealsRouteMapScreenView target = this.target;
    // Nulling target on the first call makes a second unbind() find null and throw, so the
    // bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.routeMapComponent = null;
    target.errorView = null;
  }
}
