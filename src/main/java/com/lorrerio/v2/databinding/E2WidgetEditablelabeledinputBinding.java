/*
 * Binds a RelativeLayout root to typed references for six children: a bottom line, a sub text, an
 * edit field, an icon and two labels. The root itself is kept under two names. The only entry
 * point, bind, looks up each child by id in a fixed order. It returns a binding with every field
 * filled, or throws on the first id it cannot find, so callers never get a binding with a null
 * field.
 */
package com.lorrerio.v2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrerio.R;
import com.lorrerio.v2.widget.ThemedEditText;
import com.lorrerio.v2.widget.ThemedTextView;

public final class E2WidgetEditablelabeledinputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ThemedTextView contentTextSub;

  @NonNull
  public final ThemedEditText editText;

  /**
   * This is the same object as rootView, because bind casts the root once and stores it in both
   * fields.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ThemedTextView labelTextBig;

  @NonNull
  public final ThemedTextView labelTextSmall;

  private E2WidgetEditablelabeledinputBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull ThemedTextView contentTextSub,
      @NonNull ThemedEditText editText, @NonNull RelativeLayout layout, @NonNull ImageView icon,
      @NonNull ThemedTextView labelTextBig, @NonNull ThemedTextView labelTextSmall) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentTextSub = contentTextSub;
    this.editText = editText;
    this.layout = layout;
    this.icon = icon;
    this.labelTextBig = labelTextBig;
    this.labelTextSmall = labelTextSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view that is already inflated and is a RelativeLayout. Any other root type fails
   * with ClassCastException at the cast below, and only after the first three lookups succeed.
   */
  @NonNull
  public static E2WidgetEditablelabeledinputBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.e2_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.e2_content_text_sub;
      ThemedTextView contentTextSub = ViewBindings.findChildViewById(rootView, id);
      if (contentTextSub == null) {
        break missingId;
      }

      id = R.id.e2_edit_text;
      ThemedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.e2_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.e2_label_text_big;
      ThemedTextView labelTextBig = ViewBindings.findChildViewById(rootView, id);
      if (labelTextBig == null) {
        break missingId;
      }

      id = R.id.e2_label_text_small;
      ThemedTextView labelTextSmall = ViewBindings.findChildViewById(rootView, id);
      if (labelTextSmall == null) {
        break missingId;
      }

      return new E2WidgetEditablelabeledinputBinding((RelativeLayout) rootView, bottomLine,
          contentTextSub, editText, layout, icon, labelTextBig, labelTextSmall);
    }
    // Reached only through a break. For example, if e2_icon is absent, id still equals
    // R.id.e2_icon, the message ends with that resource's name, and the two label lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
