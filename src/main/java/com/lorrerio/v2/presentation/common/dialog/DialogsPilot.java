/*
 * Shows at most one dialog at a time for an activity. showDialog inflates a view, wraps it in a
 * Dialog and a DialogHolder stored as nextHolder, and attaches the builder's pilot. The new dialog
 * is promoted to currentHolder only if its priority is at least the current one's. stop keeps the
 * current builder as pendingBuilder and dismisses the dialog, and start shows it again.
 * onPrepareState and onRestoreState carry that builder through a Bundle when it asks to be saved.
 * Dialog pilots are attached, started and detached through the injected ControlTower.
 */
package com.lorrerio.v2.presentation.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BlindPilot;
import com.lorrerio.v2.presentation.base.ControlTower;
import com.lorrerio.v2.presentation.base.Pilot;
import com.lorrerio.v2.widget.design.EskyBottomSheetDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class DialogsPilot extends BlindPilot
{
    ControlTower controlTower;

    private DialogHolder currentHolder;
    /**
     * Set by buildDialog. It stays set when a higher-priority dialog blocks it and is overwritten
     * by the next showDialog.
     */
    private DialogHolder nextHolder;
    /**
     * Builder to show on the next start, taken from stop or from restored state.
     */
    private DialogBuilder pendingBuilder;

    private void attachPilot(DialogBuilder builder, View view)
    {
        Pilot pilot = builder.pilot;

        int viewId = builder.viewId;

        // With a positive viewId, only that child view is handed to the pilot rather than the
        // whole dialog view.
        View pilotView = viewId > 0 ? view.findViewById(viewId) : view;

        controlTower.attachView(pilot, pilotView);
        controlTower.restoreState(pilot, builder.extras);
    }

    private Dialog createDialog2 (DialogBuilder builder, View view)
    {
        if (builder.isBottomSheet)
        {
            final EskyBottomSheetDialog bottomSheetDialog = new EskyBottomSheetDialog(activity);
            bottomSheetDialog.setContentView(view);
            return bottomSheetDialog;
        }
        else
        {
            return new AlertDialog.Builder(activity)
                    .setView(view)
                    .setCancelable(builder.isCancelable())
                    .create();
        }
    }

    private View buildDialog(DialogBuilder builder)
    {
        View dialogView = inflateView(builder);

        Dialog dialog = createDialog2(builder, dialogView);
        nextHolder = createHolder(dialog, builder, dialogView);

        return dialogView;
    }

    private DialogHolder createHolder(Dialog dialog, DialogBuilder builder, View view)
    {
        // Without a factory on the builder, a plain DialogHolder is created.
        DialogHolder.Factory holderFactory = builder.holderFactory !=  null
                ? builder.holderFactory : new DialogHolder.Factory();

        DialogHolder holder = holderFactory.createHolder(dialog, builder, view);

        holder.setDismissListener(new DialogHolder.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogHolder dialogHolder)
            {
                DialogsPilot.this.onHolderDismissed(dialogHolder);
            }
        });

        return holder;
    }

    private void dismissIfReplaceable()
    {
        if(canReplaceDialog()) dismissDialog();
    }

    /**
     * Reached both from a holder's dismiss listener and directly from dismissDialog. currentHolder
     * is only cleared when the dismissed holder is the current one.
     */
    private void onHolderDismissed(DialogHolder dialogHolder)
    {
        if(dialogHolder.canAttachPilot())
        {
            detachPilot(dialogHolder.getPilot());
            dialogHolder.clearPilot();
        }

        if(dialogHolder == currentHolder)
        {
            currentHolder = null;
        }
    }

    private void showPendingDialog()
    {
        Objects.requireNonNull(nextHolder, "createDialog(DialogBuilder) must be called before calling displayDialog");

        // Checked again after showDialog's dismissIfReplaceable. If that already dismissed the old
        // dialog, currentHolder is null and this is true.
        if(canReplaceDialog())
        {
            dismissDialog();

            DialogHolder newHolder = nextHolder;

            newHolder.show();

            currentHolder = newHolder;
            nextHolder = null;

            DialogBuilder builder = newHolder.getBuilder();

            // The pilot is started only once the dialog is actually shown. It was already attached
            // in bindPilot.
            if (builder.hasPilot())
                controlTower.startPilot(builder.pilot, activity);
        }
    }

    private View inflateView(DialogBuilder builder)
    {
        LayoutInflater inflater = LayoutInflater.from(activity);

        // A custom view class takes precedence over the layout resource
        if (builder.viewClass != null)
        {
            try
            {
                // Needs a public constructor taking only a Context. If lookup or construction
                // fails, the stack trace is printed and the layout resource is inflated instead.
                Constructor<? extends View> constructor = builder.viewClass.getConstructor(Context.class);
                return constructor.newInstance(activity);
            }
            catch (NoSuchMethodException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }

        // Inflated without a parent. e2_dialog_layout is used when layoutRes is not positive.
        return inflater.inflate(builder.layoutRes > 0 ? builder.layoutRes : R.layout.e2_dialog_layout, null);
    }

    private void bindPilot(DialogBuilder builder, View view, DialogHolder holder)
    {
        if (builder.hasPilot())
        {
            attachPilot (builder, view);
            holder.setPilot(builder.pilot);
        }
    }

    private void showPendingBuilder()
    {
        if(pendingBuilder != null)
        {
            showDialog (pendingBuilder);
            pendingBuilder = null;
        }
    }

    private void saveCurrentBuilder()
    {
        if(currentHolder != null)
        {
            // Unlike onPrepareState, this ignores shouldSaveState, so any current dialog comes
            // back on the next start.
            pendingBuilder = currentHolder.getBuilder();
        }
    }

    // The shown dialog is only replaced by one of equal or higher priority
    private boolean canReplaceDialog()
    {
        if(currentHolder == null) return true;

        // Example: a shown dialog with priority 5 and a new one with priority 3 gives 5 <= 3,
        // which is false. The new holder stays unshown in nextHolder.
        return currentHolder.getBuilder().priority <= nextHolder.getBuilder().priority;
    }

    private void detachPilot(Pilot pilot)
    {
        controlTower.detachPilot(pilot);
    }

    /**
     * Calls onHolderDismissed directly instead of waiting for the dialog's dismiss listener, so
     * currentHolder is null and the pilot detached once this returns.
     */
    public void dismissDialog() {

        if(currentHolder != null)
        {
            currentHolder.dismissDialog();
            onHolderDismissed(currentHolder);
        }
    }

    public void showDialog (DialogBuilder builder) {

        View view = buildDialog(builder);

        // The old dialog is dismissed and its pilot detached before the new pilot is attached.
        dismissIfReplaceable();

        bindPilot(builder, view, nextHolder);
        showPendingDialog();
    }

    @Override
    public void onRestoreState(Bundle state)
    {
        super.onRestoreState(state);

        // The key must match the one written in onPrepareState. The builder is only shown later,
        // when start runs.
        if(state != null && state.containsKey("com.lorrerio.v2.presentation.common.dialog.SAVED_BUILDER"))
            pendingBuilder = (DialogBuilder) state.getSerializable("com.lorrerio.v2.presentation.common.dialog.SAVED_BUILDER");
    }

    @Override
    public void onPrepareState(Bundle outState)
    {
        if(currentHolder != null)
        {
            DialogBuilder builder = currentHolder.getBuilder();

            if (builder.shouldSaveState())
                outState.putSerializable("com.lorrerio.v2.presentation.common.dialog.SAVED_BUILDER", builder);
        }
    }

    @Override
    public void start(Activity activity)
    {
        super.start(activity);
        // Runs after super.start. A saved builder is shown once and then forgotten.
        showPendingBuilder();
    }

    @Override
    public void stop()
    {
        // The builder must be saved before dismissDialog clears currentHolder, or nothing would be
        // left to show on start.
        saveCurrentBuilder();
        dismissDialog();
        super.stop();
    }
}
