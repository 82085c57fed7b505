/*
 * Assigns LabeledInput's bound view fields from ids in a source view and clears them on unbind.
 * The bottom line is fetched as a plain View; the other views are cast to TextView or ImageView.
 */
package com.lorrerio.v2.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public class LabeledInput_ViewBinding implements Unbinder {
  private LabeledInput target;

  public LabeledInput_ViewBinding(LabeledInput target, View source) {
    this.target = target;

    // Every lookup throws when its id is missing or of the wrong type, so any layout that
    // LabeledInput or a subclass inflates must contain all seven ids.
    target.mLabelSmall = Utils.findRequiredViewAsType(source, R.id.e2_label_text_small, "field 'mLabelSmall'", TextView.class);
    target.mLabelBig = Utils.findRequiredViewAsType(source, R.id.e2_label_text_big, "field 'mLabelBig'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.e2_content_text_main, "field 'mContent'", TextView.class);
    target.mSubContent = Utils.findRequiredViewAsType(source, R.id.e2_content_text_sub, "field 'mSubContent'", TextView.class);
    target.mBottomLine = Utils.findRequiredView(source, R.id.e2_bottom_line, "field 'mBottomLine'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.e2_icon, "field 'mIcon'", ImageView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.e2_right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabeledInput target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelSmall = null;
    target.mLabelBig = null;
    target.mContent = null;
    target.mSubContent = null;
    target.mBottomLine = null;
    target.mIcon = null;
    target.rightIcon = null;
  }
}
