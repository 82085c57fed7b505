package com.lorrerio.v2.presentation.dashboard.modules.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewProductTilesBinding

/**
 * The dashboard's product tiles: flights, hotels, flight + hotel packages, deals and insurance
 * (the cars tile stays hidden: the app has no cars screen).
 * A tap on a tile tells the listener which product's search to open.
 */
class ProductTilesModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The products the tiles open. */
    enum class Product { Flights, Hotels, Packages, Deals, Insurance }

    private val binding: ViewProductTilesBinding

    var onProductClicked: ((Product) -> Unit)? = null

    init {
        // Set before the tiles are inflated, so they stack vertically.
        orientation = VERTICAL
        binding = ViewProductTilesBinding.inflate(LayoutInflater.from(context), this)
        setUp(binding.tileFlights, Product.Flights, R.string.dashboard_tile_flights)
        setUp(binding.tileHotels, Product.Hotels, R.string.dashboard_tile_hotels)
        // tilePortfolio is the packages tile.
        setUp(binding.tilePortfolio, Product.Packages, R.string.dashboard_tile_packages)
        setUp(binding.tileDeals, Product.Deals, R.string.dashboard_tile_deals)
        setUp(binding.tileInsurance, Product.Insurance, R.string.dashboard_tile_insurance)
    }

    private fun setUp(tile: ProductTile, product: Product, label: Int) {
        // Every tile gets the same placeholder icon.
        tile.bind(label, R.drawable.dashboard_placeholder)
        // The listener is read at tap time, so it can be set after construction. With none set, a
        // tap does nothing.
        tile.setOnClickListener { onProductClicked?.invoke(product) }
    }
}
