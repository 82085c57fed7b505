/*
 * Declares the data-binding contract for the passengers selection screen: the views it exposes,
 * the two observable models it renders and its inflate entry points. Instances come from
 * ViewDataBinding.inflateInternal for R.layout.e2_passengers. The protected model fields are
 * filled by the subclass setters and read each time bindings execute.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.qsf.passengers.PassengersViewModel;
import com.lorrerio.v2.presentation.qsf.passengers.PassengersWidget;
import com.lorrerio.v2.presentation.qsf.passengers.ValidationViewModel;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public abstract class E2PassengersBinding extends ViewDataBinding {
  @NonNull
  public final PassengersWidget adultsWidget;

  @NonNull
  public final PassengersWidget babiesWidget;

  @NonNull
  public final ThemedButton cancelButton;

  @NonNull
  public final LinearLayout componentContainer;

  @NonNull
  public final NestedScrollView componentScroll;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PassengersWidget infantsWidget;

  @NonNull
  public final View passengerBottomDivider;

  @NonNull
  public final ThemedButton passengersConfirm;

  @NonNull
  public final ThemedTextView primaryLabel;

  @NonNull
  public final ThemedTextView secondaryLabel;

  @NonNull
  public final PassengersWidget seniorsWidget;

  /**
   * Current validation model, null until set. While it is null, E2PassengersBindingImpl hides both
   * labels and disables the confirm button.
   */
  protected ValidationViewModel mValidationViewModel;

  /**
   * Current passenger-count model. While it is null, every count widget is bound to 0.
   */
  protected PassengersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration. The view arguments arrive in the order the subclass reads them from its
   * bindings array, which is not the field declaration order.
   */
  protected E2PassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View passengerBottomDivider, ThemedTextView primaryLabel, ThemedTextView secondaryLabel,
      PassengersWidget adultsWidget, PassengersWidget babiesWidget, ThemedButton cancelButton,
      PassengersWidget infantsWidget, ThemedButton passengersConfirm,
      LinearLayout componentContainer, NestedScrollView componentScroll,
      LinearLayout contentLayout, PassengersWidget seniorsWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerBottomDivider = passengerBottomDivider;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.adultsWidget = adultsWidget;
    this.babiesWidget = babiesWidget;
    this.cancelButton = cancelButton;
    this.infantsWidget = infantsWidget;
    this.passengersConfirm = passengersConfirm;
    this.componentContainer = componentContainer;
    this.componentScroll = componentScroll;
    this.contentLayout = contentLayout;
    this.seniorsWidget = seniorsWidget;
  }

  @NonNull
  public static E2PassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static E2PassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot true, the returned binding's root is the layout's own root view, not
    // the parent it was added to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.e2_passengers, root, attachToRoot, component);
  }
}
