package com.lorrerio.v2.presentation.common.dialog;

import android.os.Bundle;
import android.view.View;

import com.lorrerio.v2.presentation.base.Pilot;

import java.io.Serializable;

/**
 * Describes a dialog for DialogsPilot: its texts and buttons, the bus events posted on accept,
 * cancel and dismiss (sticky or not), its layout or view class, an optional pilot for its view,
 * and its priority against the dialog already shown. It is saved into the activity state, so the
 * pilot, its extras and the callbacks are not kept there.
 */
public class DialogBuilder implements Serializable {

    /** A callback run when a button is pressed or the dialog is cancelled. */
    public interface Action {
        void call();
    }

    /**
     * Transient, like extras and the three Action callbacks: after the builder is restored from
     * the activity state they are null, so hasPilot() turns false.
     */
    public transient Pilot pilot;
    /** Id of the child view handed to the pilot; 0 hands it the whole dialog view. */
    public int viewId;
    public transient Bundle extras;

    public boolean isBottomSheet = false;
    public Class<? extends View> viewClass;
    public int layoutRes;
    /**
     * Written with the builder into the saved state, so the object set here must be serializable,
     * as must the events below; otherwise saving the state fails.
     */
    public DialogHolder.Factory holderFactory;
    public int priority = 0;
    public boolean verticalButtons = false;
    public boolean saveState = false;
    private boolean cancelable = true;

    public String titleText;
    public int titleTextRes;
    public String messageText;
    public int messageTextRes;

    public int acceptButtonId;
    public String acceptText;
    public int acceptTextRes;
    public int cancelButtonId;
    public String cancelText;
    public int cancelTextRes;

    public Serializable acceptEvent;
    public boolean acceptSticky = false;
    public Serializable cancelEvent;
    public boolean cancelSticky = false;
    public Serializable dismissEvent;
    public boolean dismissSticky = false;
    /** Posted when back is pressed on the dialog; with none set, back works as usual. */
    public Serializable keyEvent;

    /**
     * These callbacks sit beside the bus events; setAcceptAction and the like set the events, not
     * these fields.
     */
    public transient Action acceptAction;
    public transient Action cancelAction;
    public transient Action dismissAction;
    public boolean dismissOnAccept = true;
    public boolean dismissOnCancel = true;

    public DialogBuilder setTitle(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * Text and resource id live in separate fields, so setting one doesn't clear the other.
     */
    public DialogBuilder setTitle(int titleRes) {
        this.titleTextRes = titleRes;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.messageText = message;
        return this;
    }

    public DialogBuilder setMessage(int messageRes) {
        this.messageTextRes = messageRes;
        return this;
    }

    public DialogBuilder setAcceptButton(int textRes) {
        this.acceptTextRes = textRes;
        return this;
    }

    public DialogBuilder setCancelButton(int textRes) {
        this.cancelTextRes = textRes;
        return this;
    }

    /** The event posted on the bus when accept is pressed. */
    public DialogBuilder setAcceptAction(Serializable event) {
        this.acceptEvent = event;
        return this;
    }

    /** The event posted on the bus when cancel is pressed. */
    public DialogBuilder setCancelAction(Serializable event) {
        this.cancelEvent = event;
        return this;
    }

    /** The event posted on the bus when the dialog is cancelled (back, tap outside). */
    public DialogBuilder setDismissAction(Serializable event) {
        this.dismissEvent = event;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public DialogBuilder setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public DialogBuilder setHolderFactory(DialogHolder.Factory holderFactory) {
        this.holderFactory = holderFactory;
        return this;
    }

    /** A plain centred dialog with its buttons side by side. */
    public DialogBuilder setDefaultStyle() {
        this.isBottomSheet = false;
        this.verticalButtons = false;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean hasPilot() {
        return pilot != null;
    }

    public boolean shouldSaveState() {
        return saveState;
    }

    public boolean postsKeyEventOnBack() {
        return keyEvent != null;
    }
}
