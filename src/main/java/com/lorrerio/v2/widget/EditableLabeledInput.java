/*
 * Inflates its layout into itself, reads the label from XML, and keeps two label views in step
 * with the field. A text watcher calls updateLabels after every edit, and setLabel writes the same
 * text into both labels so switching between them never changes the wording.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lorrerio.R;
import com.lorrerio.v2.databinding.E2WidgetEditablelabeledinputBinding;

/**
 * The typed counterpart of {@link LabeledInput}: the label shows big while the field is empty and
 * moves small above the text once something is typed.
 */
public class EditableLabeledInput extends FrameLayout {
    private final E2WidgetEditablelabeledinputBinding binding;

    public EditableLabeledInput(Context context) {
        this(context, null);
    }

    public EditableLabeledInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with attachToRoot false, so the returned view is the layout's
        // root; addView then attaches it, and bind finds its child views.
        View content = LayoutInflater.from(context).inflate(R.layout.e2_widget_editablelabeledinput, this, false);
        addView(content);
        binding = E2WidgetEditablelabeledinputBinding.bind(content);

        if (attrs != null) {
            // The attributes come from the LabeledInput styleable, shared with that widget; a
            // missing label attribute gives null and leaves both labels empty.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.LabeledInput);
            setLabel(typedArray.getText(com.lorrerio.v2.R.styleable.LabeledInput_labeledInputLabel));
            typedArray.recycle();
        }

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLabels();
            }
        });
        // Sets the labels for the initial empty field, since the watcher only fires on later
        // changes.
        updateLabels();
    }

    public void setLabel(CharSequence label) {
        binding.labelTextSmall.setText(label);
        binding.labelTextBig.setText(label);
    }

    /** The field the text is typed in. */
    public EditText getEditText() {
        return binding.editText;
    }

    /**
     * Empty text shows only the big label. The small one turns INVISIBLE so it keeps its space and
     * the field does not shift when it reappears, while the big one turns GONE once text exists.
     */
    private void updateLabels() {
        boolean empty = TextUtils.isEmpty(binding.editText.getText());
        binding.labelTextSmall.setVisibility(empty ? INVISIBLE : VISIBLE);
        binding.labelTextBig.setVisibility(empty ? VISIBLE : GONE);
    }
}
