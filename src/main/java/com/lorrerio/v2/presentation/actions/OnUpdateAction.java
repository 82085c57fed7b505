package com.lorrerio.v2.presentation.actions;

import java.io.Serializable;

/**
 * Bus event: the user chose to update the app from the update dialog.
 */
public class OnUpdateAction implements Serializable {
    /** The dialog the update was chosen from, as tracked: "critical" or "optional". */
    public final String source;

    /**
     * Only these two values are possible; the flag itself is not kept.
     */
    public OnUpdateAction(boolean critical) {
        this.source = critical ? "critical" : "optional";
    }
}
