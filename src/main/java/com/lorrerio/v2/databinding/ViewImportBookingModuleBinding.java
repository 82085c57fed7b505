/*
 * Binds the import-booking module, a ConstraintLayout with a title, a ThemedTextView, a
 * TextInputLayout, an EditText, an action button and a submit progress bar. inflate creates a
 * fresh root from the layout with parent-derived layout params, attaches it only on request, and
 * passes it to bind. bind looks up the six children in field order, and the first one not found
 * ends binding with a NullPointerException naming its id. Only after all six are found is the root
 * cast to ConstraintLayout.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ViewImportBookingModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemedButton importBookingAction;

  /**
   * Looked up under the id import_booking_module_input. Several fields here map to snake_case ids,
   * so a field name is not always its id.
   */
  @NonNull
  public final TextInputLayout importBookingModuleInput;

  @NonNull
  public final EditText importBookingModuleText;

  @NonNull
  public final ThemedTextView importBookingText;

  @NonNull
  public final MaterialProgressBar submitProgressBar;

  @NonNull
  public final ThemedTextView title;

  private ViewImportBookingModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemedButton importBookingAction, @NonNull TextInputLayout importBookingModuleInput,
      @NonNull EditText importBookingModuleText, @NonNull ThemedTextView importBookingText,
      @NonNull MaterialProgressBar submitProgressBar, @NonNull ThemedTextView title) {
    this.rootView = rootView;
    this.importBookingAction = importBookingAction;
    this.importBookingModuleInput = importBookingModuleInput;
    this.importBookingModuleText = importBookingModuleText;
    this.importBookingText = importBookingText;
    this.submitProgressBar = submitProgressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportBookingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the caller's flag decides. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_import_booking_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportBookingModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id and is reported below.
    int id;
    // The order is importBookingAction, import_booking_module_input, importBookingModuleText,
    // import_booking_text, submitProgressBar, title. For example, a layout lacking only title
    // fails after five successful lookups.
    missingId: {
      ThemedButton importBookingAction = ViewBindings.findChildViewById(rootView, R.id.importBookingAction);
      if (importBookingAction == null) {
        id = R.id.importBookingAction;
        break missingId;
      }
      TextInputLayout importBookingModuleInput = ViewBindings.findChildViewById(rootView, R.id.import_booking_module_input);
      if (importBookingModuleInput == null) {
        id = R.id.import_booking_module_input;
        break missingId;
      }
      EditText importBookingModuleText = ViewBindings.findChildViewById(rootView, R.id.importBookingModuleText);
      if (importBookingModuleText == null) {
        id = R.id.importBookingModuleText;
        break missingId;
      }
      // The id here is import_booking_text, while the field is importBookingText; a renamed id
      // must be changed in both the check and the recorded value.
      ThemedTextView importBookingText = ViewBindings.findChildViewById(rootView, R.id.import_booking_text);
      if (importBookingText == null) {
        id = R.id.import_booking_text;
        break missingId;
      }
      MaterialProgressBar submitProgressBar = ViewBindings.findChildViewById(rootView, R.id.submitProgressBar);
      if (submitProgressBar == null) {
        id = R.id.submitProgressBar;
        break missingId;
      }
      ThemedTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Runs only after all six lookups succeed. The cast requires a ConstraintLayout root and
      // throws a ClassCastException otherwise.
      return new ViewImportBookingModuleBinding((ConstraintLayout) rootView, importBookingAction,
          importBookingModuleInput, importBookingModuleText, importBookingText, submitProgressBar,
          title);
    }
    // The id recorded by the failing check is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
