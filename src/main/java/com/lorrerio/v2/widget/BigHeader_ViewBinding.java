/*
 * Connects BigHeader's @BindView fields to views found in a given source view and clears them
 * again. The constructor resolves each id once; unbind nulls the same fields and may be called
 * only once per binding.
 */
package com.lorrerio.v2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class BigHeader_ViewBinding implements Unbinder {
  private BigHeader target;

  public BigHeader_ViewBinding(BigHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not of the requested type, so the
    // layout must contain all four views.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.e2_big_header_label, "field 'mLabel'", TextView.class);
    target.mSubLabel = Utils.findRequiredViewAsType(source, R.id.e2_big_header_sublabel, "field 'mSubLabel'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.e2_big_header_title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.e2_big_header_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BigHeader target = this.target;
    // A second unbind fails fast because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mSubLabel = null;
    target.mTitle = null;
    target.mImage = null;
  }
}
