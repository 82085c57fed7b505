/*
 * Assigns QsfContainer's two LabeledInput fields from the source view by id and nulls them on
 * unbind, which may run only once.
 */
package com.lorrerio.v2.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class QsfContainer_ViewBinding implements Unbinder {
    private QsfContainer target;

    public QsfContainer_ViewBinding(QsfContainer target, View source) {
        this.target = target;

        target.departureInput = Utils.findRequiredViewAsType(source, R.id.search_form_field_departure_airport_code, "field 'departureInput'", LabeledInput.class);
        target.arrivalInput = Utils.findRequiredViewAsType(source, R.id.search_form_field_arrival_airport_code, "field 'arrivalInput'", LabeledInput.class);
    }

    @Override
    public void unbind() {
        QsfContainer target = this.target;
        // A repeated unbind throws, because the target reference was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departureInput = null;
        target.arrivalInput = null;
    }
}
