/*
 * Frame that holds the settings menu and a toast view from its inflated layout. The presenter
 * passes it sections to draw, asks it for a single choice through a dialog, and gives it messages
 * to confirm.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.lorrerio.R
import com.lorrerio.v2.presentation.userzone.accountsettings.settings.MenuModule
import com.lorrerio.v2.presentation.userzone.accountsettings.settings.MenuModuleView
import com.lorrerio.v2.presentation.userzone.shared.enhancedtoast.EnhancedToastViewImpl

/** The settings menu, the list to choose a setting's value from, and the confirmation toast. */
class AccountSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_account_settings, this)
    }

    /**
     * Both children are looked up on each access in the layout inflated by init.
     */
    private val menu: MenuModuleView get() = findViewById(R.id.account_settings_menu)
    private val toast: EnhancedToastViewImpl get() = findViewById(R.id.account_settings_toast)

    fun showMenu(sections: List<MenuModule.Section>) {
        menu.show(sections)
    }

    /** Lists [options] with [selected] checked; [onChosen] gets the index the user picked. */
    fun chooseOption(title: String, options: List<String>, selected: Int, onChosen: (Int) -> Unit) {
        // The dialog has no buttons: one tap on a row dismisses it and reports that index, while
        // cancelling it with back or an outside tap never calls onChosen.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(options.toTypedArray(), selected) { dialog, which ->
                dialog.dismiss()
                onChosen(which)
            }
            .show()
    }

    fun showConfirmation(message: String) {
        // Every message, success or error, is shown with the same icon.
        toast.show(message, R.drawable.enhanced_toast_icon)
    }
}
