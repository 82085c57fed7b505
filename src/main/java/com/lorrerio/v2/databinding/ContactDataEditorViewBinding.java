/*
 * Wraps the contact_data_editor_view form: email, phone and region code TextFieldViews, a
 * SelectableFieldView for the country code, content and contentSkeleton LinearLayouts, an
 * ErrorViewImpl, a purpose note and a submit button, under a LinearLayout root. The IDs content,
 * contentSkeleton, error, formPurposeNote and submitButton are the same ones the billing editor
 * binding resolves, with the same view classes. inflate always takes a parent and an attach flag
 * and delegates to bind, which checks nine IDs in order and throws on the first missing one.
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

public final class ContactDataEditorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentSkeleton;

  @NonNull
  public final SelectableFieldView countryCodeSelector;

  @NonNull
  public final TextFieldView emailField;

  @NonNull
  public final ErrorViewImpl error;

  @NonNull
  public final ThemedTextView formPurposeNote;

  @NonNull
  public final TextFieldView phoneField;

  @NonNull
  public final TextFieldView regionCodeField;

  @NonNull
  public final ThemedButton submitButton;

  /**
   * Parameters are in the fields' alphabetical order, matched by the call in bind. Three are
   * TextFieldView, so a swap would compile but misassign fields.
   */
  private ContactDataEditorViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout contentSkeleton,
      @NonNull SelectableFieldView countryCodeSelector, @NonNull TextFieldView emailField,
      @NonNull ErrorViewImpl error, @NonNull ThemedTextView formPurposeNote,
      @NonNull TextFieldView phoneField, @NonNull TextFieldView regionCodeField,
      @NonNull ThemedButton submitButton) {
    this.rootView = rootView;
    this.content = content;
    this.contentSkeleton = contentSkeleton;
    this.countryCodeSelector = countryCodeSelector;
    this.emailField = emailField;
    this.error = error;
    this.formPurposeNote = formPurposeNote;
    this.phoneField = phoneField;
    this.regionCodeField = regionCodeField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDataEditorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; that root is what bind
    // searches.
    View root = inflater.inflate(R.layout.contact_data_editor_view, parent, false);
    // A true flag calls addView on parent, so parent cannot be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDataEditorViewBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Example: with content and contentSkeleton present but countryCodeSelector absent, the break
    // leaves id as R.id.countryCodeSelector and only that name appears in the message.
    missingId: {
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

      id = R.id.countryCodeSelector;
      // countryCodeSelector must be a SelectableFieldView; a view of another class under this ID
      // throws ClassCastException on assignment.
      SelectableFieldView countryCodeSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSelector == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextFieldView emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.error;
      ErrorViewImpl error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.formPurposeNote;
      ThemedTextView formPurposeNote = ViewBindings.findChildViewById(rootView, id);
      if (formPurposeNote == null) {
        break missingId;
      }

      id = R.id.phoneField;
      TextFieldView phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.regionCodeField;
      TextFieldView regionCodeField = ViewBindings.findChildViewById(rootView, id);
      if (regionCodeField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ThemedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; another root type throws ClassCastException.
      return new ContactDataEditorViewBinding((LinearLayout) rootView, content, contentSkeleton,
          countryCodeSelector, emailField, error, formPurposeNote, phoneField, regionCodeField,
          submitButton);
    }
    // Only the break path gets here, turning the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
