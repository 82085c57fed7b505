/*
 * Sets up a cancelable dialog whose message and accept and cancel labels come from string
 * resources, where accepting runs an OnAcceptTransactionWarningDialogAction.
 */
package com.lorrerio.v2.presentation.common.dialog;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.actions.OnAcceptTransactionWarningDialogAction;

public class DialogBuilderBackButtonWarning extends DialogBuilder
{
    public DialogBuilderBackButtonWarning()
    {
        setMessage(R.string.transaction_back_warning_content);
        setAcceptButton(R.string.transaction_back_warning_accept);
        setCancelButton(R.string.transaction_back_warning_cancel);
        setAcceptAction(new OnAcceptTransactionWarningDialogAction());
        setCancelable(true);
    }
}
