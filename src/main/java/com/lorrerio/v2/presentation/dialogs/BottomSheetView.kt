package com.lorrerio.v2.presentation.dialogs

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The place of a screen where its bottom sheets (pickers, details) are shown over the content. */
class BottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
