/*
 * Shows a destination's general content. render copies a ViewModel into the bound text views and
 * gives the attraction list to an inner RecyclerView adapter. That adapter reads the attractions
 * field each time it binds, so render must replace the field before notifying. The "what to see"
 * label and its text are shown or hidden together.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.dealDetailsContent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.widget.ThemedTextView

/** The destination's general information: title, where it lies, language, currency, what to see and the attractions. */
class DealDetailsContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * All strings are shown as given; DealDetailsModuleImpl formats the subtitle, language and
     * currency before they arrive.
     */
    class ViewModel(
        val title: String,
        val subtitle: String,
        val officialLanguage: String,
        val currency: String,
        val whatToSee: String,
        /** Title and text of each attraction. */
        val attractions: List<Pair<String, String>>,
    )

    @BindView(R.id.content_title)
    lateinit var contentTitle: ThemedTextView
    @BindView(R.id.content_subtitle)
    lateinit var contentSubtitle: ThemedTextView
    @BindView(R.id.official_language)
    lateinit var officialLanguage: DealDetailContentDetailViewItem
    @BindView(R.id.currency)
    lateinit var currency: DealDetailContentDetailViewItem
    @BindView(R.id.content_what_to_see_label)
    lateinit var contentWhatToSeeLabel: ThemedTextView
    @BindView(R.id.content_what_to_see_content)
    lateinit var contentWhatToSeeContent: ThemedTextView
    @BindView(R.id.attractions_list)
    lateinit var attractionsList: RecyclerView

    /**
     * Backing list for the inner adapter; it starts empty, so no attractions show until the first
     * render.
     */
    private var attractions: List<Pair<String, String>> = emptyList()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_deal_details_content, this, true)
        ButterKnife.bind(this)
        attractionsList.layoutManager = LinearLayoutManager(context)
        // With nested scrolling off, the list does not scroll on its own inside its parent.
        attractionsList.isNestedScrollingEnabled = false
        attractionsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = attractions.size

            // The holder keeps no view references, so bind looks up its two text views on every
            // call.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.view_deal_details_attraction, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // first is the attraction's title and second its text.
                holder.itemView.findViewById<TextView>(R.id.attraction_title).text = attractions[position].first
                holder.itemView.findViewById<TextView>(R.id.attraction_content).text = attractions[position].second
            }
        }
    }

    fun render(viewModel: ViewModel) {
        contentTitle.text = viewModel.title
        contentSubtitle.text = viewModel.subtitle
        officialLanguage.setText(viewModel.officialLanguage)
        currency.setText(viewModel.currency)
        // Only an empty string counts as absent, because whatToSee is non-null.
        val hasWhatToSee = viewModel.whatToSee.isNotEmpty()
        contentWhatToSeeLabel.visibility = if (hasWhatToSee) VISIBLE else GONE
        contentWhatToSeeContent.visibility = if (hasWhatToSee) VISIBLE else GONE
        contentWhatToSeeContent.text = viewModel.whatToSee
        // The field must be assigned before the notify, since the adapter reads it while
        // rebinding.
        attractions = viewModel.attractions
        attractionsList.adapter?.notifyDataSetChanged()
    }
}
