/*
 * Binds the flex check widget: the flex check view is stored as a text view and gets a debounced
 * click listener that calls the widget's onFleckCheckClicked, and the label is stored beside it.
 * Unbind clears both fields and removes the listener.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class FlexCheckWidget_ViewBinding implements Unbinder {
  private FlexCheckWidget target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View flexCheckClick;

  public FlexCheckWidget_ViewBinding(FlexCheckWidget target) {
    this(target, target);
  }

  public FlexCheckWidget_ViewBinding(FlexCheckWidget target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.flex_check, "field 'flexCheck' and method 'onFleckCheckClicked'");
    target.flexCheck = Utils.castView(view, R.id.flex_check, "field 'flexCheck'", TextView.class);
    flexCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFleckCheckClicked();
      }
    });
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
    FlexCheckWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexCheck = null;
    target.label = null;

    // Removing the listener drops the anonymous listener, which holds the widget through its
    // captured target.
    flexCheckClick.setOnClickListener(null);
    flexCheckClick = null;
  }
}
