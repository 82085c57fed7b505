/*
 * Renders the weather state either as the error component or as a header, a horizontally scrolling
 * list of month columns and a temperature line drawn above them. The list's adapter reads the
 * columns field, which render replaces before notifying the adapter. The chart line gets the same
 * temperatures and the column width. A scroll listener moves the line's own scroll view by each
 * list scroll, so the points stay over their columns.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.modules.weather

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl

/** The weather columns, one per month, under a line of their temperatures. */
class WeatherModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), WeatherModule.View {

    @BindView(R.id.weather_chart_line_scroll_view)
    lateinit var chartLineScrollView: HorizontalScrollView
    @BindView(R.id.weather_chart_line)
    lateinit var chartLine: WeatherChartLine
    @BindView(R.id.weather_list)
    lateinit var weatherList: RecyclerView
    @BindView(R.id.weather_chart_header)
    lateinit var header: TextView
    @BindView(R.id.weather_module_error_component)
    lateinit var errorView: ErrorViewImpl

    /**
     * One width sets both the chart line's spacing and its point positions; the points line up
     * with the columns only when each column is this wide.
     */
    private val columnWidth = resources.getDimensionPixelSize(R.dimen.deal_details_weather_column_width)
    private var columns: List<WeatherModule.View.Column> = emptyList()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_weather_module, this, true)
        ButterKnife.bind(this)
        weatherList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        weatherList.adapter = object : RecyclerView.Adapter<WeatherColumnViewHolder>() {
            override fun getItemCount() = columns.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeatherColumnViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_deal_details_weather_column, parent, false))

            override fun onBindViewHolder(holder: WeatherColumnViewHolder, position: Int) = holder.bind(columns[position])
        }
        // The line follows the columns as they scroll.
        weatherList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only the horizontal delta is copied. Both views start at offset 0, so equal
                // deltas keep them aligned, e.g. a 120px swipe moves both by 120px.
                chartLineScrollView.scrollBy(dx, 0)
            }
        })
    }

    override fun render(viewModel: WeatherModule.View.ViewModel) {
        val weather = viewModel as? WeatherModule.View.ViewModel.Weather
        // Any state other than Weather shows the error view and hides the header, the line and the
        // list.
        errorView.visibility = if (weather == null) VISIBLE else GONE
        listOf(header, chartLineScrollView, weatherList).forEach { it.visibility = if (weather != null) VISIBLE else GONE }
        when (viewModel) {
            is WeatherModule.View.ViewModel.Weather -> {
                header.text = viewModel.header
                columns = viewModel.columns
                // The columns must be assigned before this notify, because the adapter reads them
                // when it rebinds.
                weatherList.adapter?.notifyDataSetChanged()
                chartLine.setValues(viewModel.columns.map { it.temperatureValue }, columnWidth)
            }
            is WeatherModule.View.ViewModel.Error -> errorView.render(viewModel.error)
        }
    }
}
