/*
 * Attaches the reset and login buttons, the email TextInputLayout and the email EditText found in
 * a root view to the matching fields of a PasswordReminderModuleView. unbind detaches them again.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder.module;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordReminderModuleView_ViewBinding implements Unbinder {
  private PasswordReminderModuleView target;

  public PasswordReminderModuleView_ViewBinding(PasswordReminderModuleView target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the quoted field. The layout must therefore contain all four
    // views.
    target.resetPassword = Utils.findRequiredViewAsType(source, R.id.password_reminder_module_reset_password_button, "field 'resetPassword'", Button.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.password_reminder_module_login_button, "field 'loginButton'", Button.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.password_reminder_module_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailAddressInput = Utils.findRequiredViewAsType(source, R.id.password_reminder_module_email, "field 'emailAddressInput'", EditText.class);
  }

  @Override
  public void unbind() {
    PasswordReminderModuleView target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resetPassword = null;
    target.loginButton = null;
    target.emailInputLayout = null;
    target.emailAddressInput = null;
  }
}
