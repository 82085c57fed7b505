/*
 * Binds twelve views of the register module layout to fields of the module view: its buttons,
 * terms controls, email input and the form and confirmation containers. Each view is looked up by
 * id in source during construction, and unbind nulls every field and may run only once.
 */
package com.lorrerio.v2.presentation.userzone.register.module;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.google.android.material.textfield.TextInputLayout;

public final class RegisterModuleView_ViewBinding implements Unbinder {
  private RegisterModuleView target;

  public RegisterModuleView_ViewBinding(RegisterModuleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing
    // from source or the view cannot be cast to the given class. A layout change that drops or
    // retypes one of these views therefore fails when binding runs.
    target.registerButton = Utils.findRequiredViewAsType(source, R.id.register_module_register_button, "field 'registerButton'", Button.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.register_module_login_button, "field 'loginButton'", Button.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.register_module_terms_check_box, "field 'termsCheckBox'", CheckBox.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.register_module_terms, "field 'termsText'", TextView.class);
    target.termsError = Utils.findRequiredViewAsType(source, R.id.register_module_terms_error, "field 'termsError'", TextView.class);
    // The link is bound as a Button, so the layout element with this id must be a Button or a
    // subclass of it.
    target.termsLink = Utils.findRequiredViewAsType(source, R.id.register_module_terms_link, "field 'termsLink'", Button.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.register_module_email_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.register_module_email, "field 'emailInput'", EditText.class);
    // These three are bound as plain View with no cast, so any view type in the layout satisfies
    // them.
    target.formView = Utils.findRequiredView(source, R.id.register_module_form, "field 'formView'");
    target.termsContainer = Utils.findRequiredView(source, R.id.register_module_terms_container, "field 'termsContainer'");
    target.confirmationView = Utils.findRequiredView(source, R.id.register_module_registration_confirmation, "field 'confirmationView'");
    target.confirmationEmailAddress = Utils.findRequiredViewAsType(source, R.id.register_module_confirmation_mail, "field 'confirmationEmailAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterModuleView target = this.target;
    // Target is set to null before the fields are cleared, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the module view no longer holds view references after unbind.
    target.registerButton = null;
    target.loginButton = null;
    target.termsCheckBox = null;
    target.termsText = null;
    target.termsError = null;
    target.termsLink = null;
    target.emailInputLayout = null;
    target.emailInput = null;
    target.formView = null;
    target.termsContainer = null;
    target.confirmationView = null;
    target.confirmationEmailAddress = null;
  }
}
