/*
 * Binds the close button of the password reminder screen view from its layout and clears it again
 * in unbind, which may run only once for each binding.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder.screen;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class PasswordReminderScreenView_ViewBinding implements Unbinder {
  private PasswordReminderScreenView target;

  public PasswordReminderScreenView_ViewBinding(PasswordReminderScreenView target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.password_reminder_screen_close_button, "field 'closeButton'", Button.class);
  }

  @Override
  public void unbind() {
    PasswordReminderScreenView target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
  }
}
