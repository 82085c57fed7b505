/*
 * Fills PriceLayout's four text-view fields from the source view by id and clears them on unbind;
 * a single binding can be unbound only once.
 */
package com.lorrerio.v2.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class PriceLayout_ViewBinding implements Unbinder {
    private PriceLayout target;

    public PriceLayout_ViewBinding(PriceLayout target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is absent or the view has another type.
        target.mCurrencyBack = Utils.findRequiredViewAsType(source, R.id.price_currency_back, "field 'mCurrencyBack'", TextView.class);
        target.mCurrencyFront = Utils.findRequiredViewAsType(source, R.id.price_currency_front, "field 'mCurrencyFront'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'mPrice'", TextView.class);
        target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.price_old_value, "field 'mOldPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        PriceLayout target = this.target;
        // A second unbind fails, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrencyBack = null;
        target.mCurrencyFront = null;
        target.mPrice = null;
        target.mOldPrice = null;
    }
}
