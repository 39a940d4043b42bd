/*
 * Builds the scrollable content of the navigation drawer. It shows one DrawerItem per
 * NavigationDrawerItem value, optionally leaving out INVOICE, and then a button that opens this
 * app's store listing. Item clicks pass the item's route to the caller's suspend callback. The
 * button logs an analytics event and then tries to start a market view intent.
 */
package com.zentetec.smoney_android.ui.main.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.main.component.NavigationDrawerItem.INVOICE
import com.zentetec.smoney_android.ui.main.logNavDrawerRouteClicked

@Composable
fun DrawerBody(
    excludeInvoice: Boolean,
    onDrawerItemClick: suspend (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Both locals are read during composition and captured by the button's click lambda, because
    // openMarketListing is a plain function that cannot read composition locals itself.
    val analytics = LocalAnalyticsHelper.current
    val context = LocalContext.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(SMoneyTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        (if (excludeInvoice) {
            // filter keeps the enum's declaration order, so removing INVOICE only closes its gap
            // and the other items keep their relative positions.
            NavigationDrawerItem.values().filter { it != INVOICE }
        } else {
            NavigationDrawerItem.values().toList()
        }).forEach {
            DrawerItem(
                screen = it,
                icon = {
                    if (it == INVOICE) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_hot_text),
                            contentDescription = null
                        )
                    }
                },
                onClick = { onDrawerItemClick(it.route) })
        }
        // This button sits after all drawer items and does not go through onDrawerItemClick, so
        // the caller never sees this click.
        Button(
            onClick = {
                openMarketListing(analytics, context)
            },
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = SMoneyTheme.colors.background,
                contentColor = SMoneyTheme.colors.income
            ),
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 54.dp),
            content = {
                Icon(
                    imageVector = Icons.Default.ThumbUp,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
                Text(text = stringResource(id = R.string.nav_menu_drawer_encourage_title))
            }
        )

    }

}

private fun openMarketListing(analytics: AnalyticsHelper, context: Context) {
    // Logging happens before the launch attempt, so the event is recorded even when the store
    // cannot be opened.
    analytics.logNavDrawerRouteClicked(route = "menu_encourage")
    // runCatching swallows any failure from startActivity, such as ActivityNotFoundException when
    // nothing handles the market scheme, and the user gets no feedback in that case.
    runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        // Uses the running app's own package name, so the listing always matches the installed
        // application id.
        val url = "market://details?id=${context.packageName}"
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
