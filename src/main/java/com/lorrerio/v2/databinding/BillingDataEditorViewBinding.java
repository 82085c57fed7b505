/*
 * Holds typed references to the form in billing_data_editor_view: eight TextFieldViews, two
 * SelectableFieldViews, the content and contentSkeleton LinearLayouts, an ErrorViewImpl, a note
 * and a submit button, all under a LinearLayout root. The only inflate overload takes a parent and
 * an attach flag, inflates the layout and hands its root to bind. bind resolves the fifteen child
 * IDs in a fixed order and either builds the binding through the private constructor or throws, so
 * a returned binding never has a null field.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView;
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class BillingDataEditorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextFieldView cityField;

  @NonNull
  public final TextFieldView companyNameField;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentSkeleton;

  @NonNull
  public final SelectableFieldView countryField;

  @NonNull
  public final ErrorViewImpl error;

  @NonNull
  public final TextFieldView firstNameField;

  @NonNull
  public final ThemedTextView formPurposeNote;

  @NonNull
  public final TextFieldView houseNoField;

  @NonNull
  public final TextFieldView lastNameField;

  @NonNull
  public final SelectableFieldView payerTypeField;

  @NonNull
  public final TextFieldView postalCodeField;

  @NonNull
  public final TextFieldView streetField;

  @NonNull
  public final ThemedButton submitButton;

  @NonNull
  public final TextFieldView taxNoField;

  /**
   * Parameters follow the fields' alphabetical order, and bind passes its locals in the same
   * order. Eight of them are TextFieldView, so swapping two would compile yet wire a field to the
   * wrong view.
   */
  private BillingDataEditorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextFieldView cityField, @NonNull TextFieldView companyNameField,
      @NonNull LinearLayout content, @NonNull LinearLayout contentSkeleton,
      @NonNull SelectableFieldView countryField, @NonNull ErrorViewImpl error,
      @NonNull TextFieldView firstNameField, @NonNull ThemedTextView formPurposeNote,
      @NonNull TextFieldView houseNoField, @NonNull TextFieldView lastNameField,
      @NonNull SelectableFieldView payerTypeField, @NonNull TextFieldView postalCodeField,
      @NonNull TextFieldView streetField, @NonNull ThemedButton submitButton,
      @NonNull TextFieldView taxNoField) {
    this.rootView = rootView;
    this.cityField = cityField;
    this.companyNameField = companyNameField;
    this.content = content;
    this.contentSkeleton = contentSkeleton;
    this.countryField = countryField;
    this.error = error;
    this.firstNameField = firstNameField;
    this.formPurposeNote = formPurposeNote;
    this.houseNoField = houseNoField;
    this.lastNameField = lastNameField;
    this.payerTypeField = payerTypeField;
    this.postalCodeField = postalCodeField;
    this.streetField = streetField;
    this.submitButton = submitButton;
    this.taxNoField = taxNoField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDataEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.billing_data_editor_view, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDataEditorViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each step sets id before its lookup. Example: if cityField is found and companyNameField is
    // not, the break leaves id equal to R.id.companyNameField, the message names that resource,
    // and the later views are never looked up.
    missingId: {
      id = R.id.cityField;
      // The found view is cast to TextFieldView on assignment; a view with this ID but another
      // class throws ClassCastException, not the missing-view exception.
      TextFieldView cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.companyNameField;
      TextFieldView companyNameField = ViewBindings.findChildViewById(rootView, id);
      if (companyNameField == null) {
        break missingId;
      }

      // content is searched among all descendants of the root, so it may sit at any depth, not
      // only as a direct child.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentSkeleton;
      LinearLayout contentSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (contentSkeleton == null) {
        break missingId;
      }

      id = R.id.countryField;
      SelectableFieldView countryField = ViewBindings.findChildViewById(rootView, id);
      if (countryField == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorViewImpl error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextFieldView firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.formPurposeNote;
      ThemedTextView formPurposeNote = ViewBindings.findChildViewById(rootView, id);
      if (formPurposeNote == null) {
        break missingId;
      }

      id = R.id.houseNoField;
      TextFieldView houseNoField = ViewBindings.findChildViewById(rootView, id);
      if (houseNoField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextFieldView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      // payerTypeField and countryField are SelectableFieldView, unlike the text fields, so their
      // layout entries must use that class.
      id = R.id.payerTypeField;
      SelectableFieldView payerTypeField = ViewBindings.findChildViewById(rootView, id);
      if (payerTypeField == null) {
        break missingId;
      }

      id = R.id.postalCodeField;
      TextFieldView postalCodeField = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeField == null) {
        break missingId;
      }

      id = R.id.streetField;
      TextFieldView streetField = ViewBindings.findChildViewById(rootView, id);
      if (streetField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ThemedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.taxNoField;
      TextFieldView taxNoField = ViewBindings.findChildViewById(rootView, id);
      if (taxNoField == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException; the arguments must keep the constructor's order.
      return new BillingDataEditorViewBinding((LinearLayout) rootView, cityField, companyNameField,
          content, contentSkeleton, countryField, error, firstNameField, formPurposeNote,
          houseNoField, lastNameField, payerTypeField, postalCodeField, streetField, submitButton,
          taxNoField);
    }
    // Reached only through a break; the resource name, in package:type/name form, makes the
    // failing ID readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
