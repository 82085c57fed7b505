/*
 * Binds a WeatherModuleView to its horizontally scrolling chart line, the weather RecyclerView, a
 * header text and an error view inside the given source. It then releases all five on unbind.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl;

public final class WeatherModuleView_ViewBinding implements Unbinder {
  private WeatherModuleView target;

  public WeatherModuleView_ViewBinding(WeatherModuleView target, View source) {
    this.target = target;

    target.chartLineScrollView = Utils.findRequiredViewAsType(source, R.id.weather_chart_line_scroll_view, "field 'chartLineScrollView'", HorizontalScrollView.class);
    // WeatherChartLine is resolved from this package. The lookup casts the found view to it and
    // throws IllegalStateException if the class differs or the id is missing.
    target.chartLine = Utils.findRequiredViewAsType(source, R.id.weather_chart_line, "field 'chartLine'", WeatherChartLine.class);
    target.weatherList = Utils.findRequiredViewAsType(source, R.id.weather_list, "field 'weatherList'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.weather_chart_header, "field 'header'", TextView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.weather_module_error_component, "field 'errorView'", ErrorViewImpl.class);
  }

  @Override
  public void unbind() {
    WeatherModuleView target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartLineScrollView = null;
    target.chartLine = null;
    target.weatherList = null;
    target.header = null;
    target.errorView = null;
  }
}
