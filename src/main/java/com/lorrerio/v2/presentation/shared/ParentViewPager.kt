package com.lorrerio.v2.presentation.shared

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** A pager that holds other scrolling views in its pages (e.g. a list of cards over a map). */
class ParentViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
