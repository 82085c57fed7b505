/*
 * Binds four views of the error component layout into an ErrorViewImpl's fields, and later clears
 * them.
 */
package com.lorrerio.v2.presentation.shared.error;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrerio.R;

public class ErrorViewImpl_ViewBinding implements Unbinder {
  private ErrorViewImpl target;

  public ErrorViewImpl_ViewBinding(ErrorViewImpl target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type; confirmButton is bound as a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.error_comp_title, "field 'title'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_comp_text, "field 'errorMessage'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.error_comp_action, "field 'confirmButton'", TextView.class);
    target.imageComponent = Utils.findRequiredViewAsType(source, R.id.error_component_image, "field 'imageComponent'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ErrorViewImpl target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.errorMessage = null;
    target.confirmButton = null;
    target.imageComponent = null;
  }
}
