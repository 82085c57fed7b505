/*
 * Wraps one Android Dialog and its inflated view. The constructor applies a DialogBuilder's
 * button, title, message and button-layout settings once, then installs listeners. Those listeners
 * route button clicks, user cancels, back presses and dismissals to the builder's GreenBus events
 * and actions. When a DialogEnabledPilot is set through setPilot, it receives the accept and
 * cancel actions as deferred callbacks and takes over dismissal. On dismissal the holder notifies
 * its OnDismissListener once and drops its builder and dialog references, so it is not reused
 * after that.
 */
package com.lorrerio.v2.presentation.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.DialogEnabledPilot;
import com.lorrerio.v2.presentation.base.Pilot;
import com.lorrerio.v2.services.eventbus.GreenBus;

import java.io.Serializable;

public class DialogHolder
{
    /**
     * Fired from onDismissed. DialogsPilot installs one to detach the dialog's pilot and clear its
     * current holder.
     */
    protected interface OnDismissListener
    {
        void onDismiss(DialogHolder dialogHolder);
    }

    /**
     * Serializable because it is held by the DialogBuilder, which DialogsPilot stores in a Bundle.
     * Overriding createHolder lets a builder supply a DialogHolder subclass.
     */
    public static class Factory implements Serializable
    {
        protected DialogHolder createHolder(Dialog dialog, DialogBuilder builder, View view)
        {
            return new DialogHolder(dialog, builder, view);
        }
    }

    /**
     * DialogHolder_ViewBinding looks these views up as optional, so any of them can be null when a
     * layout lacks the id. Each setup method checks for that.
     */
    @BindView(R.id.dialog_buttons_container)
    protected LinearLayout mButtonsContainer;

    @BindView(R.id.dialog_button_accept)
    protected TextView mButtonAccept;

    @BindView(R.id.dialog_button_cancel)
    protected TextView mButtonCancel;

    @BindView(R.id.dialog_msg)
    protected TextView mMessage;

    @BindView(R.id.dialog_title)
    protected TextView mTitle;

    protected Dialog dialog;
    /**
     * Package-visible so DialogsPilot can read it through getBuilder. It is set to null in
     * onDismissed.
     */
    DialogBuilder builder;
    protected View view;
    private OnDismissListener dismissListener;
    private Pilot pilot;
    protected GreenBus greenBus = GreenBus.getDefault();
    /**
     * Set by the show listener and cleared on dismissal. dismissDialog also consults
     * dialog.isShowing() in case the listener has not fired.
     */
    private boolean showing = false;

    protected DialogHolder(Dialog dialog, DialogBuilder builder, View view)
    {
        // Binding must run first because every setup step reads the bound views. The button setups
        // run before setupButtonsLayout so that it reorders the buttons actually in use, including
        // any swapped in by a custom id.
        ButterKnife.bind(this, view);

        this.view = view;
        this.dialog = dialog;
        this.builder = builder;

        setupAcceptButton();
        setupCancelButton();
        setupButtonsLayout();
        setupTitle();
        setupMessage();
        setupListeners();
    }

    private void setupAcceptButton()
    {
        // A custom button id from the builder replaces the bound default button
        if (builder.acceptButtonId > 0 && view.findViewById(builder.acceptButtonId) != null)
            mButtonAccept = (TextView) view.findViewById(builder.acceptButtonId);

        // With neither a bound default button nor a custom one found in the view, no accept
        // handling is wired at all.
        if(mButtonAccept == null) return;

        // Literal text wins over a resource id. A button with no label still shows when the
        // builder has a pilot. Otherwise it stays hidden and gets no click listener.
        boolean canShow = false;

        if(builder.acceptText != null)
        {
            mButtonAccept.setText(builder.acceptText);
            canShow = true;
        }
        else if(builder.acceptTextRes > 0)
        {
            mButtonAccept.setText(builder.acceptTextRes);
            canShow = true;
        }
        else if(builder.hasPilot())
            canShow = true;

        if(canShow)
        {
            mButtonAccept.setVisibility(View.VISIBLE);
            mButtonAccept.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onAcceptClicked();
                }
            });
        }
        else
            mButtonAccept.setVisibility(View.GONE);
    }

    /**
     * Mirrors setupAcceptButton, using the builder's cancel id, text and resource.
     */
    private void setupCancelButton()
    {
        if (builder.cancelButtonId > 0 && view.findViewById(builder.cancelButtonId) != null)
            mButtonCancel = (TextView) view.findViewById(builder.cancelButtonId);

        if(mButtonCancel == null) return;

        boolean canShow = false;

        if(builder.cancelText != null)
        {
            mButtonCancel.setText(builder.cancelText);
            canShow = true;
        }
        else if(builder.cancelTextRes > 0)
        {
            mButtonCancel.setText(builder.cancelTextRes);
            canShow = true;
        }
        else if(builder.hasPilot())
            canShow = true;

        if(canShow)
        {
            mButtonCancel.setVisibility(View.VISIBLE);
            mButtonCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onCancelClicked();
                }
            });
        }
        else
            mButtonCancel.setVisibility(View.GONE);
    }

    /**
     * Called by DialogsPilot after detaching the pilot. canAttachPilot turns false, and later
     * clicks no longer go through the pilot.
     */
    public void clearPilot()
    {
        pilot = null;
    }

    private void setupMessage()
    {
        if(mMessage == null) return;
        boolean canShow = false;

        // An empty message string counts as absent and falls through to the resource id. The title
        // and the buttons, by contrast, only test for null.
        if(!TextUtils.isEmpty(builder.messageText))
        {
            canShow = true;
            mMessage.setText(builder.messageText);
        }
        else if(builder.messageTextRes > 0)
        {
            canShow = true;
            mMessage.setText(builder.messageTextRes);
        }

        mMessage.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    private void setupTitle()
    {
        if(mTitle == null) return;
        boolean canShow = false;

        // A non-null but empty title still beats the resource id and keeps the title view visible.
        if(builder.titleText != null)
        {
            mTitle.setText(builder.titleText);
            canShow = true;
        }
        else if(builder.titleTextRes > 0)
        {
            mTitle.setText(builder.titleTextRes);
            canShow = true;
        }

        mTitle.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns early unless the show listener has fired or the dialog reports showing. The content
     * view is removed from its parent and the reference dropped before dismissing.
     */
    void dismissDialog() {
        if((!showing && !dialog.isShowing()) ) return;

        if (view != null && view.getParent() instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            viewGroup.removeView(view);
            view = null;
        }

        dialog.dismiss();
        showing = false;
    }

    private void runAcceptAction()
    {
        // Handed to a DialogEnabledPilot as the deferred accept step. It dismisses on its own
        // because onAcceptClicked skips its own dismissal in that path.
        builder.acceptAction.call();

        if (builder.dismissOnAccept)
            dialog.dismiss();
    }

    private void runCancelAction()
    {
        builder.cancelAction.call();

        if (builder.dismissOnCancel)
            dialog.dismiss();
    }

    /**
     * Only reorders when the button is a direct child of the container and not already at index 0.
     * A button placed elsewhere in the layout is left where it is.
     */
    private void moveButtonFirst(View button)
    {
        if(button.getParent() == mButtonsContainer)
        {
            if(mButtonsContainer.getChildAt(0) != button)
            {
                mButtonsContainer.removeView(button);
                mButtonsContainer.addView(button, 0);
            }
        }
    }

    private void setupButtonsLayout()
    {
        if(mButtonsContainer == null) return;

        View targetButton = null;

        // Vertical layout puts accept first, horizontal layout puts cancel first
        if(builder.verticalButtons)
        {
            mButtonsContainer.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = mButtonsContainer.getLayoutParams();
            // A vertical stack wraps its content so it can grow with the buttons. A horizontal row
            // gets the fixed height from e2_dialogs_buttons_area_height.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mButtonsContainer.setLayoutParams(params);
            targetButton = mButtonAccept;
        }
        else
        {
            mButtonsContainer.setOrientation(LinearLayout.HORIZONTAL);
            ViewGroup.LayoutParams params = mButtonsContainer.getLayoutParams();
            params.height = view.getResources().getDimensionPixelSize(R.dimen.e2_dialogs_buttons_area_height);
            mButtonsContainer.setLayoutParams(params);
            targetButton = mButtonCancel;
        }

        moveButtonFirst(targetButton);
    }

    private void setupListeners()
    {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                DialogHolder.this.onDismissed();
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                DialogHolder.this.onShown();
            }
        });

        // The cancel listener is only installed for cancelable builders, so dismissEvent and
        // dismissAction fire on a user cancel, not on a programmatic dismiss.
        if(builder.isCancelable())
        {
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    DialogHolder.this.onCancelled();
                }
            });
        }

        if(builder.postsKeyEventOnBack())
        {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
            {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                {
                    // Returning true consumes the back key. When the builder asks for this, a back
                    // press posts builder.keyEvent instead of cancelling the dialog.
                    if(keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        greenBus.post(builder.keyEvent);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * The accept event is posted before the action runs. Example: with an action set and a
     * DialogEnabledPilot attached, shouldDismiss becomes false and dismissal waits for
     * runAcceptAction. With no action set, the dialog dismisses here when dismissOnAccept is set,
     * even with a pilot attached.
     */
    protected void onAcceptClicked()
    {
        if(builder.acceptEvent != null)
        {
            if(builder.acceptSticky)
                greenBus.postSticky(builder.acceptEvent);
            else
                greenBus.post(builder.acceptEvent);
        }

        boolean shouldDismiss = true;

        if(builder.acceptAction != null)
        {
            // A dialog-aware pilot runs the action and dismisses by itself
            if(pilot instanceof DialogEnabledPilot)
            {
                ((DialogEnabledPilot) pilot).onDialogAccepted(() -> runAcceptAction());
                shouldDismiss = false;
            }
            else
                builder.acceptAction.call();
        }

        if (shouldDismiss && builder.dismissOnAccept)
            dialog.dismiss();
    }

    /**
     * Same sequence as onAcceptClicked, using the cancel event, the sticky flag, the action and
     * dismissOnCancel.
     */
    protected void onCancelClicked()
    {
        if(builder.cancelEvent != null)
        {
            if(builder.cancelSticky)
                greenBus.postSticky(builder.cancelEvent);
            else
                greenBus.post(builder.cancelEvent);
        }

        boolean shouldDismiss = true;

        if(builder.cancelAction != null)
        {
            if(pilot != null && pilot instanceof DialogEnabledPilot)
            {
                ((DialogEnabledPilot) pilot).onDialogCancelled(() -> runCancelAction());
                shouldDismiss = false;
            }
            else
                builder.cancelAction.call();
        }

        if (shouldDismiss && builder.dismissOnCancel)
            dialog.dismiss();
    }

    /**
     * Reached only through the cancel listener. It uses the builder's dismiss event and action,
     * not its cancel ones, which belong to the cancel button.
     */
    void onCancelled()
    {
        if(builder.dismissEvent != null)
        {
            if(builder.dismissSticky)
                greenBus.postSticky(builder.dismissEvent);
            else
                greenBus.post(builder.dismissEvent);
        }

        if(builder.dismissAction != null)
            builder.dismissAction.call();
    }

    /**
     * The listener is cleared after the call, so it fires at most once. Nulling builder and dialog
     * afterwards means getBuilder returns null from then on.
     */
    void onDismissed()
    {
        showing = false;

        if(dismissListener != null)
        {
            dismissListener.onDismiss(this);
            dismissListener = null;
        }

        builder = null;
        dialog = null;
    }

    void onShown()
    {
        showing = true;
    }

    protected DialogBuilder getBuilder()
    {
        return builder;
    }

    public Pilot getPilot()
    {
        return pilot;
    }

    void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setPilot(Pilot pilot) {
        this.pilot = pilot;
    }

    void show() {
        dialog.show();
    }

    /**
     * True only while the builder declares a pilot and one is still set, between setPilot and
     * clearPilot. DialogsPilot uses it to decide whether to detach a pilot.
     */
    public boolean canAttachPilot()
    {
        return builder.hasPilot() && pilot != null;
    }
}
