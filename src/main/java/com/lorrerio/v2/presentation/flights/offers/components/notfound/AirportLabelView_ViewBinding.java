/*
 * Binds an airport label: its icon, subtitle and title are found by id in the source view, each
 * cast to its own view type, and written to the label's fields; unbind sets all three back to
 * null.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class AirportLabelView_ViewBinding implements Unbinder {
  private AirportLabelView target;

  /**
   * With one argument the label is its own source, so all three ids must lie in the label's own
   * view hierarchy.
   */
  public AirportLabelView_ViewBinding(AirportLabelView target) {
    this(target, target);
  }

  public AirportLabelView_ViewBinding(AirportLabelView target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.subtitleView = null;
    target.titleView = null;
  }
}
