package com.lorrerio.v2.presentation.actions;

import java.io.Serializable;

/**
 * Bus event: the user cancelled or dismissed the optional update dialog.
 */
public class OnUpdateCancelAction implements Serializable {
}
