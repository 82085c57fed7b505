/*
 * Wires a DealDetailsModuleView to its progress bar, gallery, content view, error view and
 * calendar button found in a source view, and unbinds them again. Construction assigns five fields
 * in order and unbind clears the same five, so a field added to one list must be added to the
 * other.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.details;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent.DealDetailsContentView;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.gallery.GalleryComponentView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class DealDetailsModuleView_ViewBinding implements Unbinder {
  private DealDetailsModuleView target;

  public DealDetailsModuleView_ViewBinding(DealDetailsModuleView target, View source) {
    this.target = target;

    // The ids here are generic, such as progress and content_component, so the source must be the
    // module's own view. Lookups search only within source, and a missing id or a view not of the
    // given class throws IllegalStateException.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", MaterialProgressBar.class);
    target.galleryComponentView = Utils.findRequiredViewAsType(source, R.id.gallery_component, "field 'galleryComponentView'", GalleryComponentView.class);
    target.dealDetailsContentView = Utils.findRequiredViewAsType(source, R.id.content_component, "field 'dealDetailsContentView'", DealDetailsContentView.class);
    target.errorComponentView = Utils.findRequiredViewAsType(source, R.id.error_component, "field 'errorComponentView'", ErrorViewImpl.class);
    target.calendarButton = Utils.findRequiredViewAsType(source, R.id.calendar_button, "field 'calendarButton'", Button.class);
  }

  @Override
  public void unbind() {
    DealDetailsModuleView target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.galleryComponentView = null;
    target.dealDetailsContentView = null;
    target.errorComponentView = null;
    target.calendarButton = null;
  }
}
