/*
 * Binds the insurance form screen layout to eight required children: two bottom sheets for
 * calendar and insurance type, a web view content module, a scroll view, the toolbar with its
 * shadow and title, and the insurance form module. inflate attaches the layout's views to a
 * non-null parent and binds that parent as root. bind looks up each id in turn and returns only
 * when all eight exist, otherwise it throws naming the first missing id.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.dialogs.BottomSheetView;
import com.lorrerio.v2.presentation.insurance.form.module.InsuranceFormModuleView;
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleView;
import com.lorrerio.v2.widget.EskyToolbar;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Objects;

public final class ViewInsuranceFormScreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomSheetView calendarBottomSheet;

  @NonNull
  public final InsuranceFormModuleView insuranceFormModule;

  @NonNull
  public final WebViewModuleView insuranceContentModule;

  @NonNull
  public final BottomSheetView insuranceTypeBottomSheet;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EskyToolbar toolbar;

  @NonNull
  public final View toolbarShadow;

  @NonNull
  public final ThemedTextView toolbarTitle;

  /**
   * Constructor parameters follow lookup order rather than field order, with insuranceFormModule
   * last; the call at the end of bind must keep the same sequence, since the two BottomSheetView
   * arguments could be swapped without a compile error.
   */
  private ViewInsuranceFormScreenBinding(@NonNull View rootView,
      @NonNull BottomSheetView calendarBottomSheet,
      @NonNull WebViewModuleView insuranceContentModule,
      @NonNull BottomSheetView insuranceTypeBottomSheet, @NonNull ScrollView scrollView,
      @NonNull EskyToolbar toolbar, @NonNull View toolbarShadow,
      @NonNull ThemedTextView toolbarTitle,
      @NonNull InsuranceFormModuleView insuranceFormModule) {
    this.rootView = rootView;
    this.calendarBottomSheet = calendarBottomSheet;
    this.insuranceContentModule = insuranceContentModule;
    this.insuranceTypeBottomSheet = insuranceTypeBottomSheet;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.toolbarTitle = toolbarTitle;
    this.insuranceFormModule = insuranceFormModule;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceFormScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both bottom sheets share the BottomSheetView type, so only their ids,
      // calendar_bottom_sheet and insurance_type_bottom_sheet, tell them apart.
      id = R.id.calendar_bottom_sheet;
      BottomSheetView calendarBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (calendarBottomSheet == null) {
        break missingId;
      }

      id = R.id.insuranceContentModuleView;
      WebViewModuleView insuranceContentModule = ViewBindings.findChildViewById(rootView, id);
      if (insuranceContentModule == null) {
        break missingId;
      }

      id = R.id.insurance_type_bottom_sheet;
      BottomSheetView insuranceTypeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTypeBottomSheet == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Lookups search the whole subtree under rootView, so views nested inside this scroll view
      // are still found by id.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Checked last, so if this module and an earlier view are both missing, the message names
      // the earlier one; e.g. a layout lacking both the toolbar and this module reports toolbar.
      id = R.id.view_module_insurance_form;
      InsuranceFormModuleView insuranceFormModule = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFormModule == null) {
        break missingId;
      }

      return new ViewInsuranceFormScreenBinding((View) rootView, calendarBottomSheet,
          insuranceContentModule, insuranceTypeBottomSheet, scrollView, toolbar, toolbarShadow,
          toolbarTitle, insuranceFormModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInsuranceFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_insurance_form_screen, parent);
    // The parent, not a newly inflated root, is bound, so all eight lookups search everything the
    // parent contains.
    return bind(parent);
  }
}
