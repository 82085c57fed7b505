/*
 * Wraps an EditText with a leading icon and a clear button, inflated into this RelativeLayout and
 * bound by ButterKnife, and reports trimmed queries to a single listener. Each text change passes
 * through a TextWatcher that, when a listener is set, the text is long enough and its trimmed form
 * differs from lastQuery, posts a delayed notification on the main looper. The clear button
 * empties the field, hides itself and calls onClear. lastQuery is shared between the watcher's
 * check and the delayed task that updates it.
 */
package com.lorrerio.v2.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrerio.R;

/**
 * Handle queries with 150 ms delay from notifying listener
 */
public class ThemedInput extends RelativeLayout {

    @BindView(R.id.themed_input_front_icon)
    ImageView frontIcon;
    @BindView(R.id.themed_input_edit_text)
    EditText searchInput;
    @BindView(R.id.themed_button_clear_text)
    ImageView clearTextButton;

    /**
     * Filled from XML attributes in initViews and applied to the views once they are bound.
     */
    private Drawable frontIconDrawable;
    private View rootView;
    private int minQueryLength;
    private String hint;
    private int hintColor;
    private OnThemedInputEventOccursListener listener;
    /**
     * Trimmed text of the last delivered query; it is written when a delayed task runs, not when
     * it is posted, so edits within 150 ms of each other can each post a task.
     */
    private String lastQuery;

    public ThemedInput(Context context) {
        super(context);
    }

    public ThemedInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ThemedInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only switches from INVISIBLE, so a button set to GONE stays GONE.
     */
    private void showClearButton() {
        if (clearTextButton.getVisibility() == View.INVISIBLE) {
            clearTextButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideClearButton() {
        if (clearTextButton.getVisibility() == View.VISIBLE) {
            clearTextButton.setVisibility(View.INVISIBLE);
        }
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Attributes are read by position: 0 is the hint, 1 the hint colour, 2 the front icon, so
        // these indices must follow the order of the ThemedInput styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.lorrerio.v2.R.styleable.ThemedInput);
        frontIconDrawable = typedArray.getDrawable(2);
        hint = typedArray.getString(0);
        hintColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.e_navy_blue_dark_50));
        typedArray.recycle();

        // attachToRoot is true, so the layout's children become children of this view and must be
        // inflated before binding.
        rootView = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.view_widget_themed_input, this, true);
        // Binding assigns the three view fields and wires the clear button, so no view field may
        // be used before this line.
        ButterKnife.bind(this);

        if (frontIconDrawable != null) {
            frontIcon.setImageDrawable(frontIconDrawable);
        }

        // Delayed notifications run on the main thread, so the listener can touch views directly.
        final Handler handler = new Handler(Looper.getMainLooper());

        searchInput.addTextChangedListener(new TextWatcher() {
            // Each task reads s when it runs, so it reports the text as it is after the delay, not
            // as it was when posted.
            private void notifyQueryChanged(Editable s) {
                listener.onQueryChanged(s.toString().trim());
                lastQuery = s.toString().trim();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(final Editable s) {
                if (listener != null) {
                    // The length check uses the untrimmed text while the comparison is trimmed:
                    // going from "ab " to "ab" passes the length check but posts nothing because
                    // both trim to "ab".
                    if (s.length() >= minQueryLength && !s.toString().trim().equals(lastQuery)) {
                        handler.postDelayed(() -> notifyQueryChanged(s), 150);
                    }
                }
                // Runs for every change, including one that empties the field.
                showClearButton();
            }
        });

        setInputHint(hint);
        setHintTextColor(hintColor);
    }

    private void setHintTextColor(int hintColor) {
        searchInput.setHintTextColor(hintColor);
    }

    public int getLength() {
        return searchInput.getText().length();
    }

    @OnClick(R.id.themed_button_clear_text)
    void onClearTextClicked() {
        // setText fires the watcher, which shows the clear button and, with a listener and text
        // passing the checks, posts a delayed onQueryChanged("") that arrives after onClear.
        searchInput.setText("");
        // Must follow setText, because the watcher has just made the button visible again.
        hideClearButton();
        if (listener != null) {
            listener.onClear();
        }
    }

    public void setInputHint(String hint) {
        searchInput.setHint(hint);
    }

    public void setSelection(int index) {
        searchInput.setSelection(index);
    }

    public void setText(String data) {
        searchInput.setText(data);
    }

    public void setOnThemedInputEventOccursListener(OnThemedInputEventOccursListener listener) {
        this.listener = listener;
    }

    public interface OnThemedInputEventOccursListener {
        void onQueryChanged(String s);
        void onClear();
    }
}
