/*
 * The constructor finds each of the passengers view's child views in source by id and stores it in
 * a field of the target. It wires the choose, contact center and cancel views to methods of the
 * target through click listeners that drop repeated clicks. It keeps the target and those three
 * views so that unbind can later clear the target's fields and remove the listeners. unbind works
 * once: it drops the target, and a second call throws.
 */
package com.lorrerio.v2.presentation.qsf.passengers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;

/**
 * Binds the passengers view's counters, texts and buttons from the e2_passengers layout, and its
 * contact center, cancel and choose clicks.
 */
public final class PassengersViewImpl_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PassengersViewImpl target;

  /**
   * The views that got a click listener, kept so that unbind can remove it.
   */
  private View contactCenterView;

  private View cancelView;

  private View chooseView;

  public PassengersViewImpl_ViewBinding(PassengersViewImpl target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.componentScroll = Utils.findRequiredViewAsType(source, R.id.passengers_component_scroll, "field 'componentScroll'", NestedScrollView.class);
    target.componentContainer = Utils.findRequiredViewAsType(source, R.id.passengers_component_container, "field 'componentContainer'", ViewGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.passengers_container, "field 'container'", ViewGroup.class);
    target.adultPassenger = Utils.findRequiredViewAsType(source, R.id.passengers_adult, "field 'adultPassenger'", PassengersWidget.class);
    target.youthPassenger = Utils.findRequiredViewAsType(source, R.id.passengers_youth, "field 'youthPassenger'", PassengersWidget.class);
    target.childPassenger = Utils.findRequiredViewAsType(source, R.id.passengers_child, "field 'childPassenger'", PassengersWidget.class);
    target.babyPassenger = Utils.findRequiredViewAsType(source, R.id.passengers_baby, "field 'babyPassenger'", PassengersWidget.class);
    target.validationText = Utils.findRequiredViewAsType(source, R.id.passenger_validation_text, "field 'validationText'", TextView.class);
    target.groupFlightInfo = Utils.findRequiredViewAsType(source, R.id.passenger_group_flight_info, "field 'groupFlightInfo'", TextView.class);
    // The choose button is both a field and a click target: it is found once as a View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.passengers_choose, "field 'passengersChose' and method 'passengersConfirmedPressed'");
    target.passengersChose = Utils.castView(view, R.id.passengers_choose, "field 'passengersChose'", Button.class);
    chooseView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.passengersConfirmedPressed();
      }
    });
    // The contact center and cancel views are only click targets and have no field on the target.
    view = Utils.findRequiredView(source, R.id.passengers_contact_center, "method 'callContactCenter'");
    contactCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.callContactCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.passengers_cancel, "method 'cancelSelectionPressed'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelSelectionPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PassengersViewImpl target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before anything else, so the check above stops any later call.
    this.target = null;

    target.componentScroll = null;
    target.componentContainer = null;
    target.container = null;
    target.adultPassenger = null;
    target.youthPassenger = null;
    target.childPassenger = null;
    target.babyPassenger = null;
    target.validationText = null;
    target.groupFlightInfo = null;
    target.passengersChose = null;

    // With the listeners removed, a click can't reach the unbound target.
    chooseView.setOnClickListener(null);
    chooseView = null;
    contactCenterView.setOnClickListener(null);
    contactCenterView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
