package com.lorrerio.v2.presentation.dashboard.modules.biometricinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewBiometricInfoModuleBinding

/**
 * The card telling that the device's biometrics can be used to sign in. It stays gone until
 * [show]n: the dashboard shows it only when the device can authenticate and no credentials are kept
 * for biometric sign-in yet; a tap opens the sign-in screen, where biometric sign-in is set up.
 */
class BiometricInfoModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Attached to this frame at inflation, so the card's views are children of this view.
     */
    private val binding = ViewBiometricInfoModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Gone from construction, so the card never shows before the dashboard has decided to show
        // it.
        visibility = GONE
    }

    /**
     * Each call replaces the card's content, so a tap runs the onClick from the latest call.
     */
    fun show(onClick: () -> Unit) {
        binding.infoCard.setContent {
            Text(
                text = stringResource(R.string.dashboard_biometric_info),
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            )
        }
        visibility = VISIBLE
    }

    /**
     * The content stays set; a later show replaces it.
     */
    fun hide() {
        visibility = GONE
    }
}
