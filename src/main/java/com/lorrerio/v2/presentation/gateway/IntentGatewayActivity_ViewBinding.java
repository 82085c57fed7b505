/*
 * Extends the base activity binding with the activity's view container and gateway view, both of
 * which must exist in the source view.
 */
package com.lorrerio.v2.presentation.gateway;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.BaseActivity_ViewBinding;

public final class IntentGatewayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntentGatewayActivity target;

  public IntentGatewayActivity_ViewBinding(IntentGatewayActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class's own.
    super(target, source);

    this.target = target;

    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewGroup'", ViewGroup.class);
    target.intentGatewayWidget = Utils.findRequiredViewAsType(source, R.id.navigation_dispatcher_view, "field 'intentGatewayWidget'", IntentGatewayView.class);
  }

  @Override
  public void unbind() {
    IntentGatewayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewGroup = null;
    target.intentGatewayWidget = null;

    // This class's fields are cleared before the base binding releases its part, reversing the
    // order of binding.
    super.unbind();
  }
}
