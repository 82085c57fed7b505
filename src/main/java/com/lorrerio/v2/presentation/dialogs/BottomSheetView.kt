package com.lorrerio.v2.presentation.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The place of a screen where its bottom sheets (pickers, details) are shown over the content. */
class BottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Shows [content] in the sheet, in place of what it showed. */
    fun show(content: View) {
        // The sheet holds one content at a time. Earlier content is dropped before the new one is
        // added.
        removeAllViews()
        addView(content)
        visibility = View.VISIBLE
    }

    fun hide() {
        // Clearing the content as well means the next show starts empty. GONE keeps the sheet from
        // taking space.
        removeAllViews()
        visibility = View.GONE
    }
}
