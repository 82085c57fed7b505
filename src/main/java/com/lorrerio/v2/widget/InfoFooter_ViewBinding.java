package com.lorrerio.v2.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class InfoFooter_ViewBinding implements Unbinder {
  private InfoFooter target;

  public InfoFooter_ViewBinding(InfoFooter target, View source) {
    this.target = target;

    target.versionLabel = Utils.findRequiredViewAsType(source, R.id.info_footer_version, "field 'versionLabel'", ThemedTextView.class);
    target.copyrightLabel = Utils.findRequiredViewAsType(source, R.id.info_footer_copyright, "field 'copyrightLabel'", ThemedTextView.class);
  }

  @Override
  public void unbind() {
    InfoFooter target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionLabel = null;
    target.copyrightLabel = null;
  }
}
