/*
 * Turns LabeledInput into a picker over a ListAdapter. A click opens a single-choice AlertDialog.
 * A chosen row's text becomes the field's content, and the adapter item is passed to the listener.
 * setSelection changes the shown item from code without notifying the listener. A click does
 * nothing until setAdapter has been called, and a non-negative selection also needs an adapter.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.lorrerio.R;

public class LabeledSpinner extends LabeledInput {
    public interface OnItemSelectedListener {
        void onItemSelected(Object selection);
    }

    private ListAdapter adapter;
    private OnItemSelectedListener itemSelectedListener;
    /**
     * -1 means no selection; the initializer runs only after the superclass constructor has
     * returned.
     */
    private int selectedPosition = -1;
    private AlertDialog dialog;

    public LabeledSpinner(Context context) {
        super(context);
        setupListeners();
    }

    public LabeledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public LabeledSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupListeners();
    }

    private AlertDialog createDialog() {
        // A checkedItem of -1 leaves no row marked, and a new dialog is built on each click.
        return new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(adapter, -1, this::onItemChosen)
                .create();
    }

    private void showDialog() {
        if (hasNoAdapter()) {
            return;
        }

        dialog = createDialog();
        dialog.show();
    }

    private void setupListeners() {
        // Runs after the superclass constructor; in the layout editor it shows placeholder texts
        // and attaches no click handling.
        if (isInEditMode()) {
            clearContent();
            setLabel("<label>");
            setContent("<content>");
            return;
        }

        // Keeps the first tap a click rather than a focus grab.
        setFocusableInTouchMode(false);
        setOnClickListener(this::onSpinnerClick);
    }

    private void onItemChosen(DialogInterface dialogInterface, int position) {
        // Negative positions are ignored; otherwise the item's text goes straight into the content
        // view, the listener is told, and only then is the dialog closed.
        if (position < 0) {
            return;
        }

        selectedPosition = position;
        mContent.setText(adapter.getItem(position).toString());
        notifyItemSelected(position);
        dialogInterface.dismiss();
    }

    private void onSpinnerClick(View v) {
        showDialog();
    }

    @Override
    public void inflateContent(LayoutInflater layoutInflater) {
        container = (ViewGroup)layoutInflater.inflate(R.layout.e2_widget_labeled_spinner, this, false);
        addView(container);
        transition = (TransitionDrawable) getResources().getDrawable(R.drawable.e2_error_background);
        setBackgroundDrawable(transition);
    }

    public String getText() {
        return mContent.getText().toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dismissing the open dialog here stops it from outliving the window this view was
        // attached to.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean hasNoAdapter() {
        return adapter == null;
    }

    public final void clearSelection() {
        setSelection(-1);
    }

    public void clearSelectionIfSet() {
        if (selectedPosition != -1) {
            clearSelection();
        }
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        itemSelectedListener = onItemSelectedListener;
    }

    public void setSelection(int position) {
        // A non-negative position needs an adapter and shows its item through setContent, while
        // any negative value clears; the listener is not notified.
        selectedPosition = position;

        if (position >= 0) {
            setContent(adapter.getItem(position).toString());
        } else {
            clearContent();
        }
    }

    public void setSelectionIfPositionDiffers(int position) {
        // Skips redundant work, since each setSelection call resets the field's state even for the
        // same position.
        if  (selectedPosition != position) {
            setSelection(position);
        }
    }

    public void notifyItemSelected(int position) {
        if (itemSelectedListener == null) return;

        // A set listener needs a set adapter, because the item is read from it.
        itemSelectedListener.onItemSelected(adapter.getItem(position));
    }
}
