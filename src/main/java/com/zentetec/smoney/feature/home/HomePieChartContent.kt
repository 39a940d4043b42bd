package com.zentetec.smoney.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.introShowCaseTarget
import com.zentetec.smoney.feature.home.component.ErrorView
import com.zentetec.smoney.feature.home.component.HomeItemBody
import com.zentetec.smoney.feature.home.component.HomeItemFooter
import com.zentetec.smoney.feature.home.component.HomeItemHeader
import com.zentetec.smoney.feature.home.component.LoadingView
import com.zentetec.smoney.feature.home.component.PieChart
import kotlin.time.Duration

/**
 * Pie chart page of home: the period's expense, income and balance (hidden as "****" while the
 * amounts are hidden), the budget left for the period, then the period's entries grouped by day.
 */
@Composable
internal fun HomePieChartContent(
    resource: HomePieChartUiState,
    language: LanguageValue,
    isAmountVisible: Boolean,
    isBudgetVisible: Boolean,
    isVip: Boolean,
    isLifetimeVip: Boolean,
    lifetimeVipLimitedOfferLeftTime: Duration,
    introShowCaseState: IntroShowCaseState,
    lazyListState: LazyListState,
    onExpenseTextAreaClick: () -> Unit,
    onIncomeTextAreaClick: () -> Unit,
    onBalanceTextAreaClick: () -> Unit,
    onChartExpenseClick: () -> Unit,
    onChartIncomeClick: () -> Unit,
    onItemClick: (HomeItemResource) -> Unit,
    onItemDelete: (HomeItemResource) -> Unit,
    onAmountVisibilityChanged: (Boolean) -> Unit,
    onBudgetClick: () -> Unit,
) {
    val amountText: @Composable (Double) -> Unit = { amount ->
        if (isAmountVisible) {
            AmountText(amount, color = SMoneyTheme.colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.W700)
        } else {
            Text("****", color = SMoneyTheme.colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.W700)
        }
    }
    LazyColumn(state = lazyListState, contentPadding = PaddingValues(8.dp)) {
        item {
            Column(
                modifier = Modifier.introShowCaseTarget(introShowCaseState, ShowcaseTarget.HomeHeaderView.index) {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(Modifier.clickable(onClick = onExpenseTextAreaClick)) {
                        Text(stringResource(if (resource.isMonthInterval) SMoneyStrings.expenseMonth else SMoneyStrings.expenseAll), color = SMoneyTheme.colors.expense)
                        amountText(resource.expense)
                    }
                    Column(Modifier.clickable(onClick = onIncomeTextAreaClick), horizontalAlignment = Alignment.End) {
                        Text(stringResource(if (resource.isMonthInterval) SMoneyStrings.incomeMonth else SMoneyStrings.incomeAll), color = SMoneyTheme.colors.income)
                        amountText(resource.income)
                    }
                }
                Box(contentAlignment = Alignment.Center) {
                    PieChart(
                        modifier = Modifier.size(260.dp),
                        expense = resource.expense.toFloat(),
                        income = resource.income.toFloat(),
                        onExpenseClick = onChartExpenseClick,
                        onIncomeClick = onChartIncomeClick,
                    )
                    Column(Modifier.clickable(onClick = onBalanceTextAreaClick), horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(painterResource(R.drawable.img_coins_placeholder), null, Modifier.size(48.dp))
                        Text(stringResource(if (resource.isMonthInterval) SMoneyStrings.balanceMonth else SMoneyStrings.balanceAll), fontSize = 14.sp)
                        amountText(resource.income - resource.expense)
                        IconButton(onClick = { onAmountVisibilityChanged(!isAmountVisible) }) {
                            Icon(painterResource(if (isAmountVisible) SMoneyIcons.visibility else SMoneyIcons.visibilityOff), null)
                        }
                    }
                }
            }
        }
        if (isBudgetVisible) {
            item {
                // What is left of the period's budget after its expenses.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .introShowCaseTarget(introShowCaseState, ShowcaseTarget.Budget.index) {
                            Text(stringResource(R.string.home_showcase_budget), color = SMoneyTheme.colors.background)
                        }
                        .clickable(onClick = onBudgetClick)
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(stringResource(R.string.home_budget_title), fontWeight = FontWeight.W600)
                    if (isVip) {
                        amountText(resource.budget.amount - resource.expense)
                    } else {
                        Text(stringResource(R.string.home_budget_action_unlock))
                    }
                }
            }
        }
        if (lifetimeVipLimitedOfferLeftTime > Duration.ZERO && !isVip) {
            item { with(HomePieChartVipOfferItemContent(lifetimeVipLimitedOfferLeftTime.inWholeSeconds, language)) { renderItem() } }
        }
        when (resource.loadDataState) {
            LoadDataState.Loading -> item { LoadingView(Modifier.fillMaxWidth()) }
            LoadDataState.Failure -> item { ErrorView(Modifier.fillMaxWidth()) }
            LoadDataState.Success -> resource.data.forEach { (day, items) ->
                item { HomeItemHeader(day.first.getDateText(), day.second) }
                itemsIndexed(items) { index, item ->
                    if (index < items.lastIndex) {
                        HomeItemBody(item, { onItemClick(item) }, { onItemDelete(item) })
                    } else {
                        HomeItemFooter(item, { onItemClick(item) }, { onItemDelete(item) })
                    }
                }
            }
        }
    }
}
