/*
 * Finds the title and subtitle text views of the no-results header by id in a source view and
 * stores them on the header widget; unbind sets both back to null.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class NotFoundHeaderWidget_ViewBinding implements Unbinder {
  private NotFoundHeaderWidget target;

  public NotFoundHeaderWidget_ViewBinding(NotFoundHeaderWidget target) {
    this(target, target);
  }

  public NotFoundHeaderWidget_ViewBinding(NotFoundHeaderWidget target, View source) {
    this.target = target;

    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotFoundHeaderWidget target = this.target;
    // Clearing the target first makes a repeated unbind throw rather than null the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleView = null;
    target.titleView = null;
  }
}
