/*
 * Holds the views of a link-sharing dialog and switches it into a loading look: spinner shown,
 * button row and "don't show" row hidden, message replaced. This happens at construction when the
 * builder is flagged as loading, and again when accept is tapped. It also copies the checkbox
 * state into a SelectionState object. The nested Factory passes the same SelectionState into every
 * holder it creates, so whoever owns that object can read the user's choice.
 */
package com.lorrerio.v2.presentation.transaction;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilder;
import com.lorrerio.v2.presentation.common.dialog.DialogHolder;

public class UrlShareDialogHolder extends DialogHolder
{
    @BindView(R.id.progress)
    View mProgress;
    @BindView(R.id.dont_show_button)
    View mDontShowButton;
    @BindView(R.id.dont_show_check)
    CheckBox mDontShowCheckbox;

    /**
     * The same instance the Factory was given; writes here are visible to every other holder of
     * that object.
     */
    private final UrlShareDialogBuilder.SelectionState selectionState;

    protected UrlShareDialogHolder(Dialog dialog, DialogBuilder builder, View dialogFrame, UrlShareDialogBuilder.SelectionState selectionState)
    {
        super(dialog, builder, dialogFrame);
        this.selectionState = selectionState;

        // showLoadingState dereferences the bound views, so they must already be set when the
        // superclass constructor returns.
        if (getBuilder().loading)
        {
            showLoadingState();
        }
    }

    private void showLoadingState()
    {
        mProgress.setVisibility(View.VISIBLE);
        mButtonsContainer.setVisibility(View.GONE);
        mDontShowButton.setVisibility(View.GONE);
        mMessage.setText(getBuilder().loadingMessage);
    }

    @Override
    protected void onAcceptClicked()
    {
        // The loading state is shown before delegating, so the spinner appears at once rather than
        // after whatever the base accept handler does.
        showLoadingState();
        super.onAcceptClicked();
    }

    @OnClick(R.id.dont_show_button)
    void onClick()
    {
        // The box is toggled first and then read, so the stored flag matches its new state;
        // tapping anywhere on the row flips it, not only the box itself.
        mDontShowCheckbox.toggle();
        selectionState.dontShowAgain = mDontShowCheckbox.isChecked();
    }

    @Override
    protected UrlShareDialogBuilder getBuilder()
    {
        // The cast holds only when the dialog was built with a UrlShareDialogBuilder; the
        // constructor calls this, so any other builder fails with ClassCastException there.
        return (UrlShareDialogBuilder) super.getBuilder();
    }

    static class Factory extends DialogHolder.Factory
    {
        private final UrlShareDialogBuilder.SelectionState selectionState;

        public Factory(UrlShareDialogBuilder.SelectionState selectionState)
        {
            this.selectionState = selectionState;
        }

        @Override
        protected DialogHolder createHolder(Dialog dialog, DialogBuilder builder, View dialogFrame)
        {
            return new UrlShareDialogHolder(dialog, builder, dialogFrame, selectionState);
        }
    }
}
