/*
 * Renders the access-expired module inside a FrameLayout, either hiding the whole frame or showing
 * it with texts and a click action from the view model.
 */
package com.lorrerio.v2.presentation.userzone.shared.accessexpired

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewAccessExpiredModuleBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule

/** The access-expired module: title, text and the sign-in action. */
class AccessExpiredModuleView : FrameLayout, AccessExpiredModule.View {

    /**
     * Inflated and attached to this frame during construction, whichever constructor runs.
     */
    private val binding = ViewAccessExpiredModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun hide() {
        setGone()
    }

    override fun render(viewModel: AccessExpiredModule.View.ViewModel) {
        // The frame becomes visible for any view model, but only AccessExpired updates the texts,
        // so other kinds keep what was last shown. Each render replaces the click listener, so the
        // latest action runs.
        show()
        if (viewModel is AccessExpiredModule.View.AccessExpired) {
            binding.title.text = viewModel.title
            binding.text.text = viewModel.text
            binding.action.text = viewModel.actionLabel
            binding.action.setOnClickListener { viewModel.action() }
        }
    }
}
