package com.lorrerio.v2.presentation.shared.info

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.lorrerio.v2.widget.ThemedTextView

/** A centred box with an optional image, a title and a text: what a screen says instead of a list. */
class InfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val image = ImageView(context)
    val title = ThemedTextView(context)
    val text = ThemedTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(image)
        addView(title)
        addView(text)
    }

    fun show(title: CharSequence?, text: CharSequence?, imageRes: Int = 0) {
        this.title.text = title
        this.title.visibility = if (title.isNullOrEmpty()) GONE else VISIBLE
        this.text.text = text
        this.text.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        if (imageRes != 0) image.setImageResource(imageRes)
        image.visibility = if (imageRes != 0) VISIBLE else GONE
    }
}
