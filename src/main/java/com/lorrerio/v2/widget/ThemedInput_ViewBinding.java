/*
 * Assigns ThemedInput's three view fields by looking up ids in the source view and routes clicks
 * on the clear button to onClearTextClicked through a debouncing listener. unbind reverses both
 * steps and may run only once.
 */
package com.lorrerio.v2.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class ThemedInput_ViewBinding implements Unbinder {
  private ThemedInput target;

  private View clearTextButtonView;

  public ThemedInput_ViewBinding(final ThemedInput target, View source) {
    this.target = target;

    View view;
    target.frontIcon = Utils.findRequiredViewAsType(source, R.id.themed_input_front_icon, "field 'frontIcon'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.themed_input_edit_text, "field 'searchInput'", EditText.class);
    // Looked up untyped first because the same view serves both as the clearTextButton field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.themed_button_clear_text, "field 'clearTextButton' and method 'onClearTextClicked'");
    target.clearTextButton = Utils.castView(view, R.id.themed_button_clear_text, "field 'clearTextButton'", ImageView.class);
    // Kept so unbind can detach the click listener after the target's field is nulled.
    clearTextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearTextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ThemedInput target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontIcon = null;
    target.searchInput = null;
    target.clearTextButton = null;

    clearTextButtonView.setOnClickListener(null);
    clearTextButtonView = null;
  }
}
