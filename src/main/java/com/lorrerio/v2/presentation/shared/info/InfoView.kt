/*
 * Shows a centred vertical box whose title, text and image are each hidden when not given, so show
 * can be called again with fewer parts.
 */
package com.lorrerio.v2.presentation.shared.info

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewInfoBinding

/** A centred box with an optional image, a title and a text: what a screen says instead of a list. */
class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Null and empty texts both count as missing.
     */
    fun show(title: CharSequence?, text: CharSequence?, imageRes: Int = 0) {
        binding.infoTitle.text = title
        binding.infoTitle.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        binding.infoText.text = text
        binding.infoText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        // Resource id 0 means no image: the old drawable stays in place, but the view is hidden.
        if (imageRes != 0) binding.infoImage.setImageResource(imageRes)
        binding.infoImage.visibility = if (imageRes != 0) VISIBLE else GONE
    }
}
