/*
 * Holds the travel document form under a NestedScrollView root: number field, issue and expiration
 * date fields, country of issue and residence selectors, and a save button. Only bind exists; it
 * looks up six children by id in field order and throws, naming the first one missing. Every id
 * but the save button's carries a document prefix.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.editor.controls.DateFieldView;
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView;
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView;
import com.lorrerio.v2.widget.ThemedButton;

public final class ViewTravelerDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The two country selectors share a type, as do the two date fields below. Each pair is told
   * apart only by its ids, so swapped ids would bind silently.
   */
  @NonNull
  public final SelectableFieldView countryOfIssue;

  @NonNull
  public final SelectableFieldView countryOfResidence;

  @NonNull
  public final DateFieldView expirationDateField;

  @NonNull
  public final DateFieldView issueDateField;

  @NonNull
  public final TextFieldView numberField;

  @NonNull
  public final ThemedButton saveButton;

  private ViewTravelerDocumentDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull SelectableFieldView countryOfIssue,
      @NonNull SelectableFieldView countryOfResidence, @NonNull DateFieldView expirationDateField,
      @NonNull DateFieldView issueDateField, @NonNull TextFieldView numberField,
      @NonNull ThemedButton saveButton) {
    this.rootView = rootView;
    this.countryOfIssue = countryOfIssue;
    this.countryOfResidence = countryOfResidence;
    this.expirationDateField = expirationDateField;
    this.issueDateField = issueDateField;
    this.numberField = numberField;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelerDocumentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documentCountryOfIssue;
      SelectableFieldView countryOfIssue = ViewBindings.findChildViewById(rootView, id);
      if (countryOfIssue == null) {
        break missingId;
      }

      id = R.id.documentCountryOfResidence;
      SelectableFieldView countryOfResidence = ViewBindings.findChildViewById(rootView, id);
      if (countryOfResidence == null) {
        break missingId;
      }

      id = R.id.documentExpirationDateField;
      DateFieldView expirationDateField = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateField == null) {
        break missingId;
      }

      id = R.id.documentIssueDateField;
      DateFieldView issueDateField = ViewBindings.findChildViewById(rootView, id);
      if (issueDateField == null) {
        break missingId;
      }

      id = R.id.documentNumberField;
      TextFieldView numberField = ViewBindings.findChildViewById(rootView, id);
      if (numberField == null) {
        break missingId;
      }

      // Bound from the saveActionButton id, not an id matching the field name.
      id = R.id.saveActionButton;
      ThemedButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new ViewTravelerDocumentDetailsBinding((NestedScrollView) rootView, countryOfIssue,
          countryOfResidence, expirationDateField, issueDateField, numberField, saveButton);
    }
    // The message names the first id whose lookup failed, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
