/*
 * Fills the seven view fields of one WeatherColumnViewHolder from the column's item view and
 * empties them on unbind. The target reference is held only between construction and the first
 * unbind, and it is the marker that the bindings are live.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;

public final class WeatherColumnViewHolder_ViewBinding implements Unbinder {
  private WeatherColumnViewHolder target;

  public WeatherColumnViewHolder_ViewBinding(WeatherColumnViewHolder target, View source) {
    this.target = target;

    // Four TextViews, two ImageViews and a RelativeLayout are looked up by id within source. Each
    // must exist and match its class, or an IllegalStateException naming the field is thrown.
    target.monthName = Utils.findRequiredViewAsType(source, R.id.weather_month_name, "field 'monthName'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.weather_temperature, "field 'temperature'", TextView.class);
    target.dryDays = Utils.findRequiredViewAsType(source, R.id.weather_dry_days, "field 'dryDays'", TextView.class);
    target.dryDaysIcon = Utils.findRequiredViewAsType(source, R.id.weather_dry_days_icon, "field 'dryDaysIcon'", ImageView.class);
    target.rainDays = Utils.findRequiredViewAsType(source, R.id.weather_rain_days, "field 'rainDays'", TextView.class);
    target.rainDaysIcon = Utils.findRequiredViewAsType(source, R.id.weather_rain_days_icon, "field 'rainDaysIcon'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.weather_column_container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeatherColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means any later unbind hits the check above.
    this.target = null;

    target.monthName = null;
    target.temperature = null;
    target.dryDays = null;
    target.dryDaysIcon = null;
    target.rainDays = null;
    target.rainDaysIcon = null;
    target.container = null;
  }
}
