/*
 * Configures this builder as an app-update prompt in one of two forms, using chained setters that
 * each return the builder. The forced form cannot be cancelled and has only an accept button. The
 * optional form adds a cancel button, and both cancelling and dismissing run OnUpdateCancelAction.
 * Both forms set their title and message from the given strings.
 */
package com.lorrerio.v2.presentation.common.dialog;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.actions.OnUpdateAction;
import com.lorrerio.v2.presentation.actions.OnUpdateCancelAction;

public class DialogBuilderUpdateApp extends DialogBuilder
{

    public DialogBuilder createForcedUpdate (String title, String message) {

        return setTitle ( title )
                .setMessage ( message )
                .setAcceptButton ( R.string.dialog_update_app_update )
                .setAcceptAction ( new OnUpdateAction ( true ) )
                .setCancelable(false)
                .setPriority(Integer.MAX_VALUE);
    }

    public DialogBuilder createOptionalUpdate (String title, String message) {

        // The priority is one below the forced prompt's. Under DialogsPilot.canReplaceDialog a
        // shown optional prompt (MAX_VALUE-1 <= MAX_VALUE) gives way to a forced one, but a shown
        // forced prompt is not replaced by an optional one.
        return setTitle ( title )
                .setMessage ( message )
                .setAcceptButton ( R.string.dialog_update_app_update )
                .setAcceptAction ( new OnUpdateAction ( false ) )
                .setCancelAction ( new OnUpdateCancelAction () )
                .setDismissAction ( new OnUpdateCancelAction() )
                .setCancelButton ( R.string.dialog_update_app_cancel )
                .setPriority( Integer.MAX_VALUE-1);
    }
}
