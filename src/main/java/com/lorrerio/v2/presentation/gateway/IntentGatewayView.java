/*
 * The view starts invisible, so nothing shows while the pilot tries to open the link. showError
 * fills both texts and then makes the whole view visible. onExitClicked runs whatever exit action
 * was set last.
 */
package com.lorrerio.v2.presentation.gateway;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedTextView;

/** The gateway's view: empty while a link is opened, the "link leads nowhere" box otherwise. */
public class IntentGatewayView extends FrameLayout {

    ImageView closeMark;
    ImageView mainImage;
    ThemedTextView headerText;
    ThemedTextView descriptionText;
    LinearLayout actionsContainer;

    /**
     * This is null until setOnExitListener is called, and onExitClicked does nothing while it is
     * null.
     */
    private Runnable onExitListener;

    public IntentGatewayView(Context context) {
        this(context, null);
    }

    public IntentGatewayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_intent_gateway, this, true);
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the view's space in the parent layout while it is
        // hidden.
        setVisibility(INVISIBLE);
    }

    public void setOnExitListener(Runnable onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void showError(String header, String description) {
        headerText.setText(header);
        descriptionText.setText(description);
        setVisibility(VISIBLE);
    }

    void onExitClicked(View view) {
        if (onExitListener != null) {
            onExitListener.run();
        }
    }
}
