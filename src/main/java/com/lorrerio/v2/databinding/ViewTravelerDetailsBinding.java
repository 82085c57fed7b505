/*
 * Holds the traveler details form under a NestedScrollView root: first and last name fields, date,
 * nationality and sex selectors, id card and passport editors, a note and an add-traveler button.
 * Only bind is offered, so callers obtain the inflated root themselves and pass it in. bind looks
 * up the nine children by id in a fixed order, casts the root and throws, naming the first id it
 * cannot find.
 */
package com.lorrerio.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.editor.controls.DateFieldView;
import com.lorrerio.v2.presentation.shared.editor.controls.MultiEditableView;
import com.lorrerio.v2.presentation.shared.editor.controls.SelectableFieldView;
import com.lorrerio.v2.presentation.shared.editor.controls.TextFieldView;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class ViewTravelerDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Bound from the addTravelerActionButton id, not an id matching the field name.
   */
  @NonNull
  public final ThemedButton addTravelerButton;

  @NonNull
  public final DateFieldView dateSelector;

  @NonNull
  public final TextFieldView firstNameField;

  /**
   * idCard and passport share the MultiEditableView type and differ only by id. Swapping their ids
   * in the layout would still bind without error.
   */
  @NonNull
  public final MultiEditableView idCard;

  @NonNull
  public final TextFieldView lastNameField;

  /**
   * nationalitySelector and sexSelector also share a type and are told apart only by their ids.
   */
  @NonNull
  public final SelectableFieldView nationalitySelector;

  @NonNull
  public final ThemedTextView note;

  @NonNull
  public final MultiEditableView passport;

  @NonNull
  public final SelectableFieldView sexSelector;

  private ViewTravelerDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ThemedButton addTravelerButton, @NonNull DateFieldView dateSelector,
      @NonNull TextFieldView firstNameField, @NonNull MultiEditableView idCard,
      @NonNull TextFieldView lastNameField, @NonNull SelectableFieldView nationalitySelector,
      @NonNull ThemedTextView note, @NonNull MultiEditableView passport,
      @NonNull SelectableFieldView sexSelector) {
    this.rootView = rootView;
    this.addTravelerButton = addTravelerButton;
    this.dateSelector = dateSelector;
    this.firstNameField = firstNameField;
    this.idCard = idCard;
    this.lastNameField = lastNameField;
    this.nationalitySelector = nationalitySelector;
    this.note = note;
    this.passport = passport;
    this.sexSelector = sexSelector;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a NestedScrollView whose subtree holds all nine ids, or bind throws.
   */
  @NonNull
  public static ViewTravelerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If lastNameField and passport were both missing, the message
    // would name lastNameField.
    missingId: {
      id = R.id.addTravelerActionButton;
      ThemedButton addTravelerButton = ViewBindings.findChildViewById(rootView, id);
      if (addTravelerButton == null) {
        break missingId;
      }

      id = R.id.dateSelector;
      DateFieldView dateSelector = ViewBindings.findChildViewById(rootView, id);
      if (dateSelector == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextFieldView firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.idCard;
      MultiEditableView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextFieldView lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.nationalitySelector;
      SelectableFieldView nationalitySelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySelector == null) {
        break missingId;
      }

      id = R.id.note;
      ThemedTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.passport;
      MultiEditableView passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.sexSelector;
      SelectableFieldView sexSelector = ViewBindings.findChildViewById(rootView, id);
      if (sexSelector == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the root is not a NestedScrollView.
      return new ViewTravelerDetailsBinding((NestedScrollView) rootView, addTravelerButton,
          dateSelector, firstNameField, idCard, lastNameField, nationalitySelector, note, passport,
          sexSelector);
    }
    // The id of the first failed lookup becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
