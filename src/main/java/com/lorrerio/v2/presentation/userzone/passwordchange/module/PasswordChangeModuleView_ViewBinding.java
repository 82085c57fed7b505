/*
 * Connects the fields of a PasswordChangeModuleView to the button, the two TextInputLayouts and
 * the two EditTexts inside a given root view, and later detaches them. The constructor fills all
 * five fields at once. unbind clears them and may succeed only once per binding.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange.module;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordChangeModuleView_ViewBinding implements Unbinder {
  private PasswordChangeModuleView target;

  public PasswordChangeModuleView_ViewBinding(PasswordChangeModuleView target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given type. A missing view, or a
    // view of another type, throws IllegalStateException, and the quoted field text names the
    // field in the message.
    target.passwordChangeBtn = Utils.findRequiredViewAsType(source, R.id.password_change_button, "field 'passwordChangeBtn'", Button.class);
    target.oldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_change_old_password_layout, "field 'oldPasswordLayout'", TextInputLayout.class);
    target.oldPasswordField = Utils.findRequiredViewAsType(source, R.id.password_change_old_password_input, "field 'oldPasswordField'", EditText.class);
    target.newPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_change_new_password_layout, "field 'newPasswordLayout'", TextInputLayout.class);
    target.newPasswordField = Utils.findRequiredViewAsType(source, R.id.password_change_new_password_input, "field 'newPasswordField'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordChangeModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind hits the exception above instead
    // of running again.
    this.target = null;

    target.passwordChangeBtn = null;
    target.oldPasswordLayout = null;
    target.oldPasswordField = null;
    target.newPasswordLayout = null;
    target.newPasswordField = null;
  }
}
