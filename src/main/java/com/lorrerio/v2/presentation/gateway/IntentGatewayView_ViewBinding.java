/*
 * Connects an IntentGatewayView to five of its child views and routes clicks on the close mark to
 * onExitClicked. Unbinding clears those fields and removes the click listener, so the released
 * view keeps no reference back to the target.
 */
package com.lorrerio.v2.presentation.gateway;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final class IntentGatewayView_ViewBinding implements Unbinder {
  private IntentGatewayView target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View closeMarkView;

  public IntentGatewayView_ViewBinding(IntentGatewayView target, View source) {
    this.target = target;

    View view;
    // The close mark is found once as a plain View, so one reference serves both the cast field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.close_mark, "field 'closeMark' and method 'onExitClicked'");
    target.closeMark = Utils.castView(view, R.id.close_mark, "field 'closeMark'", ImageView.class);
    closeMarkView = view;
    // The debouncing listener ignores clicks that come right after a handled one, so a rapid
    // double tap calls onExitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExitClicked(clickedView);
      }
    });
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.mainImage, "field 'mainImage'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.error_description, "field 'headerText'", ThemedTextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.error_reason, "field 'descriptionText'", ThemedTextView.class);
    target.actionsContainer = Utils.findRequiredViewAsType(source, R.id.alternative_actions_container, "field 'actionsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntentGatewayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeMark = null;
    target.mainImage = null;
    target.headerText = null;
    target.descriptionText = null;
    target.actionsContainer = null;

    closeMarkView.setOnClickListener(null);
    closeMarkView = null;
  }
}
