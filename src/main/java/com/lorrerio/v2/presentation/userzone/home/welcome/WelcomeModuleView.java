/*
 * Each show method first makes one of four header parts visible (invitation, loading, account
 * details, error) and hides the others, then fills in the shown part's texts and click listeners.
 * The loading and error parts are therefore hidden by every showInvitation or showAccount call.
 */
package com.lorrerio.v2.presentation.userzone.home.welcome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedButton;
import com.lorrerio.v2.widget.ThemedTextView;

import java.util.Locale;

/**
 * The top of the user zone: an invitation to sign in or register for a signed-out user, the
 * account's name and e-mail address for a signed-in one.
 */
public class WelcomeModuleView extends LinearLayout {

    View invitation;
    ThemedTextView invitationText;
    ThemedButton loginButton;
    ThemedButton registerButton;
    View loadingProgress;
    View accountDetails;
    ThemedTextView userNameText;
    ThemedTextView userInitialsText;
    ThemedTextView emailAddressText;
    ThemedButton editButton;
    View errorMessage;
    ThemedTextView errorTitleText;
    ThemedTextView errorReasonText;
    ThemedButton errorActionButton;

    public WelcomeModuleView(Context context) {
        this(context, null);
    }

    public WelcomeModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_welcome_module, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The listeners are replaced on each call, so only the latest callbacks run.
     */
    public void showInvitation(Runnable onLogin, Runnable onRegister) {
        showOnly(invitation);
        loginButton.setOnClickListener(view -> onLogin.run());
        registerButton.setOnClickListener(view -> onRegister.run());
    }

    /** The signed-in account; its e-mail address is also its name. Edit opens the account details. */
    public void showAccount(String email, Runnable onEdit) {
        showOnly(accountDetails);
        userNameText.setText(email);
        userInitialsText.setText(email.isEmpty() ? "" : email.substring(0, 1).toUpperCase(Locale.ROOT));
        emailAddressText.setText(email);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(view -> onEdit.run());
    }

    private void showOnly(View shown) {
        // Only these four parts are switched, and the views inside them keep their own state. The
        // comparison is by identity, so a view outside the array would hide all four.
        for (View part : new View[]{invitation, loadingProgress, accountDetails, errorMessage}) {
            part.setVisibility(part == shown ? View.VISIBLE : View.GONE);
        }
    }
}
