/*
 * Looks up the four views of an AirportChangeButton by id and stores them in its fields. The
 * target itself is the root unless another source view is given. unbind clears those fields and
 * refuses a second call.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class AirportChangeButton_ViewBinding implements Unbinder {
  private AirportChangeButton target;

  public AirportChangeButton_ViewBinding(AirportChangeButton target) {
    this(target, target);
  }

  public AirportChangeButton_ViewBinding(AirportChangeButton target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when an id is missing or its view has the
    // wrong type, naming the field in the message.
    target.airportChangeContent = Utils.findRequiredView(source, R.id.airport_change_content, "field 'airportChangeContent'");
    target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    AirportChangeButton target = this.target;
    // The target reference is cleared before its fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportChangeContent = null;
    target.iconView = null;
    target.subtitleView = null;
    target.titleView = null;
  }
}
