package com.lorrerio.v2.presentation.actions;

import java.io.Serializable;

/**
 * Bus event: the user went back (back press handled by a pilot, or a dialog dismissed with back).
 */
public class OnBackAction implements Serializable {
}
