/*
 * Renders an ErrorView.ViewModel into the inflated error layout. Each text goes into its own view,
 * which is hidden when the text is null or empty. The button runs the model's action. An Animation
 * image is played, and any other image hides the animation view. A later render replaces
 * everything an earlier one set.
 */
package com.lorrerio.v2.presentation.shared.error;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;

/**
 * The error box: shows the texts of the view model (a missing one hides its view), plays its
 * animation when it has one, and runs its action when the button is pressed.
 */
public class ErrorViewImpl extends LinearLayout implements ErrorView {

    TextView title;
    TextView errorMessage;
    TextView confirmButton;
    LottieAnimationView imageComponent;

    public ErrorViewImpl(Context context) {
        this(context, null);
    }

    public ErrorViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates view_error_component with this vertical layout as the parent, so the layout's
        // views become its children.
        LayoutInflater.from(context).inflate(R.layout.view_error_component, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void render(ErrorView.ViewModel viewModel) {
        // Any other view model subclass is ignored, and the view keeps whatever the last render
        // showed.
        if (!(viewModel instanceof ErrorView.ViewModel.Error)) {
            return;
        }
        ErrorView.ViewModel.Error error = (ErrorView.ViewModel.Error) viewModel;

        showText(title, error.getTitle());
        showText(errorMessage, error.getDescription());
        showText(confirmButton, error.getButtonLabel());
        // Each render replaces the button's listener. With a null or empty label the button is
        // hidden, so its action cannot be reached.
        confirmButton.setOnClickListener(view -> error.getOnErrorAction().invoke());

        ErrorView.ErrorImage image = error.getErrorImage();
        if (image instanceof ErrorView.ErrorImage.Animation) {
            imageComponent.setVisibility(View.VISIBLE);
            imageComponent.setAnimation(((ErrorView.ErrorImage.Animation) image).getAnimationRes());
            imageComponent.playAnimation();
        } else {
            // Stops an animation left over from an earlier render before hiding the view.
            imageComponent.cancelAnimation();
            imageComponent.setVisibility(View.GONE);
        }
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
