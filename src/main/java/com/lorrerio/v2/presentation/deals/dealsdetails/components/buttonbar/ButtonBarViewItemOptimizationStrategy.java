/*
 * Defines a pluggable step that optimizes a ButtonBarViewItem and reports back through an error
 * callback and a finished callback that receives a Boolean, plus an on/off flag that defaults to
 * false and is only stored by this class.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public
abstract
class ButtonBarViewItemOptimizationStrategy {
    private boolean optimizationEnabled;

    public abstract
    void optimize(ButtonBarViewItem viewItem,
                  Function0<Unit> resultUpdateErrorCallback,
                  Function1<? super Boolean, Unit> finishedCallback);

    public final
    boolean getOptimizationEnabled() {
        return this.optimizationEnabled;
    }

    public final
    void setOptimizationEnabled(boolean b) {
        this.optimizationEnabled = b;
    }
}
