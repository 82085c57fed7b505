/*
 * Connects seven child views of the deal details content to the target's fields: the title and
 * subtitle texts, two detail items for official language and currency, the what-to-see label and
 * text, and the attractions RecyclerView. The constructor resolves them in that order and unbind
 * nulls the same seven, so a field added on one side must also be added on the other.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

public final
class DealDetailsContentView_ViewBinding implements Unbinder {
    private DealDetailsContentView bindingTarget;

    public
    DealDetailsContentView_ViewBinding(DealDetailsContentView bindingTarget, View view) {
        this.bindingTarget = bindingTarget;

        bindingTarget.contentTitle = Utils.findRequiredViewAsType(view, R.id.content_title, "field 'contentTitle'", ThemedTextView.class);
        bindingTarget.contentSubtitle = Utils.findRequiredViewAsType(view, R.id.content_subtitle, "field 'contentSubtitle'", ThemedTextView.class);
        // These two fields are typed as DealDetailContentDetailViewItem, so the views at these ids
        // must be that custom class; a plain view there makes the lookup throw.
        bindingTarget.officialLanguage = Utils.findRequiredViewAsType(view, R.id.official_language, "field 'officialLanguage'", DealDetailContentDetailViewItem.class);
        bindingTarget.currency = Utils.findRequiredViewAsType(view, R.id.currency, "field 'currency'", DealDetailContentDetailViewItem.class);
        bindingTarget.contentWhatToSeeLabel = Utils.findRequiredViewAsType(view, R.id.content_what_to_see_label, "field 'contentWhatToSeeLabel'", ThemedTextView.class);
        bindingTarget.contentWhatToSeeContent = Utils.findRequiredViewAsType(view, R.id.content_what_to_see_content, "field 'contentWhatToSeeContent'", ThemedTextView.class);
        bindingTarget.attractionsList = Utils.findRequiredViewAsType(view, R.id.attractions_list, "field 'attractionsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DealDetailsContentView bindingTarget = this.bindingTarget;
        if (null == bindingTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the binder's reference before nulling the fields makes a second unbind throw
        // instead of running again.
        this.bindingTarget = null;

        bindingTarget.contentTitle = null;
        bindingTarget.contentSubtitle = null;
        bindingTarget.officialLanguage = null;
        bindingTarget.currency = null;
        bindingTarget.contentWhatToSeeLabel = null;
        bindingTarget.contentWhatToSeeContent = null;
        bindingTarget.attractionsList = null;

    }

}
