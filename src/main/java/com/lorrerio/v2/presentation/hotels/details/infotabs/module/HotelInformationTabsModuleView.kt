package com.lorrerio.v2.presentation.hotels.details.infotabs.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.v2.databinding.ViewHotelInformationTabsModuleBinding

class HotelInformationTabsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), HotelInformationTabsModule.View {

    val binding: ViewHotelInformationTabsModuleBinding = ViewHotelInformationTabsModuleBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = PagesAdapter()

    init {
        binding.pager.adapter = adapter
    }

    override fun render(viewModel: HotelInformationTabsModule.View.ViewModel) {
        adapter.pages = viewModel.pages
        adapter.notifyDataSetChanged()
    }

    override fun selectTab(position: Int) {
        binding.pager.setCurrentItem(position, true)
    }

    private class PagesAdapter : RecyclerView.Adapter<PageHolder>() {
        var pages: List<HotelInformationTabsModule.View.ViewModel.Page> =
            HotelInformationTabsModule.Tab.values().map { HotelInformationTabsModule.View.ViewModel.Page(it, emptyList()) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val lines = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            val page = NestedScrollView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(lines)
            }
            return PageHolder(page, lines)
        }

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.lines.removeAllViews()
            pages[position].lines.forEach { line -> holder.lines.addView(TextView(holder.lines.context).apply { text = line }) }
        }
    }

    private class PageHolder(view: NestedScrollView, val lines: LinearLayout) : RecyclerView.ViewHolder(view)
}
