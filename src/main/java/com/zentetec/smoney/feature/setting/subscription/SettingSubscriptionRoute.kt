package com.zentetec.smoney.feature.setting.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.designsystem.component.SMoneyLoadingView
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.R as SubscriptionR
import org.koin.compose.koinInject

/**
 * The current store subscription: its plan, the next billing or end date, and a deferred next
 * plan. The purchases are synced once when the screen opens.
 */
@Composable
fun SettingSubscriptionRoute(
    onBackClick: () -> Unit,
    repository: SubscriptionRepository = koinInject(),
) {
    val viewModel = viewModel { SettingSubscriptionViewModel(repository) }
    val uiState by viewModel.settingSubscriptionUiState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.sync() }
    Column(Modifier.fillMaxSize().background(SMoneyTheme.colors.background)) {
        CenterAlignedTopAppBar(
            title = topBarTitle,
            navigationIcon = { IconButton(onClick = onBackClick) { backNavigationIcon() } },
        )
        when (val state = uiState) {
            SettingSubscriptionUiState.Loading -> SMoneyLoadingView()
            SettingSubscriptionUiState.Empty -> Unit
            is SettingSubscriptionUiState.Shown -> Column(
                Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text("${stringResource(R.string.setting_subscription_currentPlan)} ${planName(state.currentProduct)}")
                state.expiryTime?.let {
                    val label = if (state.isActive) R.string.setting_subscription_nextBillingDate
                    else R.string.setting_subscription_endDate
                    Text("${stringResource(label)} $it")
                }
                state.deferredProduct?.let {
                    Text("${stringResource(R.string.setting_subscription_nextPlan)} ${planName(it)}")
                }
            }
        }
    }
}

@Composable
private fun planName(product: SMoneyProduct): String = stringResource(
    when (product) {
        SMoneyProduct.VipMonth -> SubscriptionR.string.subscription_sheet_plan_monthly
        SMoneyProduct.VipYear -> SubscriptionR.string.subscription_sheet_plan_yearly
        SMoneyProduct.VipLifetime -> SMoneyStrings.lifetimeVip
    }
)
