/*
 * Binds ChipView's title text into input and its content container into content. Both are
 * required, and both are nulled on unbind.
 */
package com.lorrerio.v2.presentation.deals.autocomplete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class ChipView_ViewBinding implements Unbinder {
  private ChipView target;

  public ChipView_ViewBinding(ChipView target, View source) {
    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.title, "field 'input'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ChipView target = this.target;
    // Unbinding twice is an error: the first call clears target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.content = null;
  }
}
