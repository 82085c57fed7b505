package com.lorrerio.v2.presentation.actions;

import java.io.Serializable;

/**
 * Bus event: the user confirmed leaving the transaction in the back-button warning dialog.
 */
public class OnAcceptTransactionWarningDialogAction implements Serializable {
}
