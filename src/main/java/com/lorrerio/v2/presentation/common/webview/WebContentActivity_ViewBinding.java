/*
 * Binds the activity's webcontent view into mWebContentView once the base binding has run. On
 * unbind it clears that field before handing back to the base unbind.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.view.View;

import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseActivity_ViewBinding;

public class WebContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WebContentActivity target;

  public WebContentActivity_ViewBinding(WebContentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebContentView = Utils.findRequiredViewAsType(source, R.id.webcontent, "field 'mWebContentView'", WebContentViewImpl.class);
  }

  @Override
  public void unbind() {
    WebContentActivity target = this.target;
    // A second unbind call fails fast here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContentView = null;

    super.unbind();
  }
}
