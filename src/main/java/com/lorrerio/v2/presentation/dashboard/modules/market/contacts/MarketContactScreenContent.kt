/*
 * Shows an info banner with a change-country button above a web view that loads a contact URL. The
 * button click and the URL come from the caller, so the screen itself keeps no state.
 */
package com.lorrerio.v2.presentation.dashboard.modules.market.contacts

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorrerio.v2.designsystem.atoms.button.StyledButton
import com.lorrerio.v2.designsystem.molecule.banner.InfoBanner

@Composable
private fun AndroidWebView(
    url: String,
    update: (WebView) -> Unit
) {
    // The factory runs once, when the view is first created. The update lambda runs after that and
    // again on later recompositions, so the same WebView instance is reused rather than rebuilt.
    AndroidView(
        factory = { context -> ComposableWebView(context, url) },
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = 48.dp
            ),
        update = update
    )
}

@Composable
fun MarketContactScreenContent(
    modifier: Modifier = Modifier,
    bannerMessage: String,
    contactUrl: String,
    changeCountryClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        InfoBanner(
            modifier = Modifier
                .fillMaxWidth(),
            message = bannerMessage,
            actionButton = {
                StyledButton(
                    modifier = Modifier.testTag("change_country"),
                    text = stringResource(com.lorrerio.R.string.market_disabled_message_action_button_text),
                    onClick = changeCountryClick
                )
            }
        )
        // The update calls loadUrl with the current contactUrl each time it runs. A new contactUrl
        // therefore navigates the existing WebView instead of recreating it.
        AndroidWebView(
            url = contactUrl,
            update = { it.loadUrl(contactUrl) }
        )
    }
}
