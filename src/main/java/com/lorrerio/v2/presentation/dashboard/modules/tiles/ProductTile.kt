/*
 * Tile view showing one product's icon and label, inflated into itself when constructed.
 */
package com.lorrerio.v2.presentation.dashboard.modules.tiles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lorrerio.v2.databinding.ViewProductTileBinding

/** One tile of the dashboard's product tiles: an icon and the product's name. */
class ProductTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ViewProductTileBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(@StringRes label: Int, @DrawableRes icon: Int) {
        binding.label.setText(label)
        binding.icon.setImageResource(icon)
        // The content description copies the label text after setText has resolved the resource,
        // so accessibility services announce the product name.
        contentDescription = binding.label.text
    }
}
