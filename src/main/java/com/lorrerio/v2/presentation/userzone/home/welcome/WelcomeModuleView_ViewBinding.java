/*
 * Assigns fourteen views found in a source view to a WelcomeModuleView: four containers
 * (invitation, loadingProgress, accountDetails, errorMessage) kept as plain View, plus text and
 * button views for the invitation, account and error areas. The constructor fills every field in
 * one pass and fails on the first id the layout lacks. unbind nulls the same fourteen fields once
 * and throws if called again.
 */
package com.lorrerio.v2.presentation.userzone.home.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

public final class WelcomeModuleView_ViewBinding implements Unbinder {
  private WelcomeModuleView target;

  public WelcomeModuleView_ViewBinding(WelcomeModuleView target, View source) {
    this.target = target;

    // Plain findRequiredView is used for the four container views, which need no cast; the others
    // are cast to ThemedTextView or ThemedButton and throw if the layout holds a different view
    // type under that id.
    target.invitation = Utils.findRequiredView(source, R.id.invitation, "field 'invitation'");
    target.invitationText = Utils.findRequiredViewAsType(source, R.id.welcome_title, "field 'invitationText'", ThemedTextView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", ThemedButton.class);
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'registerButton'", ThemedButton.class);
    target.loadingProgress = Utils.findRequiredView(source, R.id.loadingProgress, "field 'loadingProgress'");
    target.accountDetails = Utils.findRequiredView(source, R.id.accountDetails, "field 'accountDetails'");
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameText'", ThemedTextView.class);
    target.userInitialsText = Utils.findRequiredViewAsType(source, R.id.user_initials, "field 'userInitialsText'", ThemedTextView.class);
    target.emailAddressText = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddressText'", ThemedTextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", ThemedButton.class);
    target.errorMessage = Utils.findRequiredView(source, R.id.error_message, "field 'errorMessage'");
    target.errorTitleText = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitleText'", ThemedTextView.class);
    target.errorReasonText = Utils.findRequiredViewAsType(source, R.id.error_reason, "field 'errorReasonText'", ThemedTextView.class);
    target.errorActionButton = Utils.findRequiredViewAsType(source, R.id.error_retry_action, "field 'errorActionButton'", ThemedButton.class);
  }

  @Override
  public void unbind() {
    WelcomeModuleView target = this.target;
    // Reading into a local and nulling this.target before clearing fields means a second call hits
    // the null check and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invitation = null;
    target.invitationText = null;
    target.loginButton = null;
    target.registerButton = null;
    target.loadingProgress = null;
    target.accountDetails = null;
    target.userNameText = null;
    target.userInitialsText = null;
    target.emailAddressText = null;
    target.editButton = null;
    target.errorMessage = null;
    target.errorTitleText = null;
    target.errorReasonText = null;
    target.errorActionButton = null;
  }
}
