/*
 * The reminder screen's root view. It inflates its layout, binds the close button, exposes the
 * nested form as module, and offers finishing the host activity and showing a toast. Both the
 * close button and the screen's sign-in handler end by finishing the activity.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.passwordreminder.module.PasswordReminderModuleView
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The reminder screen: the close button over the reminder form. */
class PasswordReminderScreenView : RelativeLayout {

    @BindView(R.id.password_reminder_screen_close_button)
    internal lateinit var closeButton: Button

    lateinit var module: PasswordReminderModuleView
        private set

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_password_reminder_screen, this)
        ButterKnife.bind(this)
        // Looked up right after the inflate, so module is set before any caller can reach it. If
        // the layout lacks this id, construction fails.
        module = findViewById(R.id.password_reminder_module_view)
        closeButton.setOnClickListener { close() }
    }

    fun close() {
        (context as Activity).finish()
    }

    fun showToast(message: String, type: EskyToastView.Type) {
        EskyToast.make(context, EskyToastView.ViewModel(message, type)).show()
    }
}
