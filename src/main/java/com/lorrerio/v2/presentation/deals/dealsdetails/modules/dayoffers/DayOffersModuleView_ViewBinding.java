/*
 * Binds the five views of a day-offers module layout into fields of a DayOffersModuleView and
 * later clears them. The constructor looks up each view by id inside the given source view and
 * assigns it straight into the target's fields. unbind reverses that once, dropping the references
 * so the module no longer holds the view tree.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.dayoffers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarView;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar.CalendarView;
import com.lorrerio.v2.presentation.deals.dealsdetails.components.summary.SummaryComponentView;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

public final class DayOffersModuleView_ViewBinding implements Unbinder {
  private DayOffersModuleView target;

  public DayOffersModuleView_ViewBinding(DayOffersModuleView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent, and
    // the typed lookups also throw if the view has another class. A failure on the calendar id
    // leaves loader, errorView and buttonBar already set.
    target.loader = Utils.findRequiredView(source, R.id.offers_of_the_day_loader, "field 'loader'");
    target.errorView = Utils.findRequiredViewAsType(source, R.id.offers_of_the_day_error, "field 'errorView'", ErrorViewImpl.class);
    target.buttonBar = Utils.findRequiredViewAsType(source, R.id.offers_of_the_day_length_of_stay_button_bar, "field 'buttonBar'", ButtonBarView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.offers_of_the_day_calendar, "field 'calendarView'", CalendarView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.offers_of_the_day_summary, "field 'summaryView'", SummaryComponentView.class);
  }

  @Override
  public void unbind() {
    DayOffersModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.errorView = null;
    target.buttonBar = null;
    target.calendarView = null;
    target.summaryView = null;
  }
}
