package com.lorrerio.v2.presentation.transaction;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilder;

import java.io.Serializable;

/**
 * The dialog asked before a booking form's address is shared: it says what is shared, offers "don't
 * show again", and stays open in a loading state (loadingMessage) while the address is prepared;
 * the accept action closes it when the share has started.
 */
public class UrlShareDialogBuilder extends DialogBuilder
{
    /** The user's "don't show again" choice, shared by the dialogs that one screen shows. */
    public static class SelectionState implements Serializable
    {
        /**
         * Starts unchecked. One instance is handed to every dialog on a screen, so ticking it in
         * one dialog carries over to the others.
         */
        public boolean dontShowAgain = false;
    }

    /** When set, the dialog opens already in its loading state. */
    public boolean loading = false;
    public String loadingMessage;

    public UrlShareDialogBuilder(SelectionState selectionState, String loadingMessage, Action acceptAction)
    {
        setMessage(R.string.url_share_message);
        setAcceptButton(R.string.url_share_accept);
        setCancelButton(R.string.url_share_cancel);
        setLayout(R.layout.dialog_url_share);
        setHolderFactory(new UrlShareDialogHolder.Factory(selectionState));
        setCancelable(true);
        this.loadingMessage = loadingMessage;
        this.acceptAction = acceptAction;
        // Accept must not close the dialog, because it has to stay open in its loading state; the
        // accept action closes it once the share has started.
        this.dismissOnAccept = false;
    }
}
