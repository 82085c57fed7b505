/*
 * Binds the login module layout to typed references for nine child views under a RelativeLayout
 * root: email and password fields with their input layouts, three buttons and two checkboxes.
 * inflate creates the root detached from parent and adds it only when attachToParent is true. bind
 * resolves every child by id in the order the fields are declared and builds the binding only if
 * all nine are present. The first id it cannot find is turned into its resource name and thrown in
 * a NullPointerException.
 */
package com.lorrerio.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedCheckbox;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewLoginModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText email;

  /**
   * Each field and its input layout are separate lookups with separate ids. bind does not check
   * how the two are nested.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ThemedButton forgotPasswordButton;

  @NonNull
  public final ThemedButton loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ThemedButton registerButton;

  /**
   * Filled from the loginWithBiometricInFutureButton id. The view under that id must be a
   * ThemedCheckbox, because the generic lookup's result is cast when bind assigns it.
   */
  @NonNull
  public final ThemedCheckbox biometricInFutureCheckbox;

  @NonNull
  public final ThemedCheckbox biometricNowCheckbox;

  private ViewLoginModuleBinding(@NonNull RelativeLayout rootView, @NonNull EditText email,
      @NonNull TextInputLayout emailLayout, @NonNull ThemedButton forgotPasswordButton,
      @NonNull ThemedButton loginButton, @NonNull EditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull ThemedButton registerButton,
      @NonNull ThemedCheckbox biometricInFutureCheckbox,
      @NonNull ThemedCheckbox biometricNowCheckbox) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.registerButton = registerButton;
    this.biometricInFutureCheckbox = biometricInFutureCheckbox;
    this.biometricNowCheckbox = biometricNowCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // Adding it is a separate step below.
    View root = inflater.inflate(R.layout.view_login_module, parent, false);
    // attachToParent true with a null parent fails inside addView, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginModuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id pointing at the missing view. For
      // example, if both password ids were absent, login_module_password is reported because it is
      // checked first.
      id = R.id.login_module_email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login_module_email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.login_module_forgot_password_button;
      ThemedButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_module_login_button;
      ThemedButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_module_password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.login_module_password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.login_module_register_button;
      ThemedButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.loginWithBiometricInFutureButton;
      ThemedCheckbox biometricInFutureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (biometricInFutureCheckbox == null) {
        break missingId;
      }

      id = R.id.loginWithBiometricNowButton;
      ThemedCheckbox biometricNowCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (biometricNowCheckbox == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the root's type. It happens only after all nine lookups
      // pass, so a missing child is reported before a wrong root type.
      return new ViewLoginModuleBinding((RelativeLayout) rootView, email, emailLayout,
          forgotPasswordButton, loginButton, password, passwordLayout, registerButton,
          biometricInFutureCheckbox, biometricNowCheckbox);
    }
    // getResourceName turns the numeric id into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
