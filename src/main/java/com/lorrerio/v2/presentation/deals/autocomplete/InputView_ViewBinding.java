/*
 * Binds InputView's multi-autocomplete edit text into input and fails if the layout lacks it.
 * Unbind clears the field and may run only once; a second call throws.
 */
package com.lorrerio.v2.presentation.deals.autocomplete;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class InputView_ViewBinding implements Unbinder {
  private InputView target;

  public InputView_ViewBinding(InputView target, View source) {
    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.multi_autocomplete_input, "field 'input'", EditText.class);
  }

  @Override
  public void unbind() {
    InputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
  }
}
