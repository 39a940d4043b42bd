/*
 * Renders the title row above a report's detail list. A start-aligned label names the kind of
 * amount shown, and an optional fork icon button calls onClose. The map's entries are never drawn;
 * only its size is read. invoke applies renderItem to the LazyItemScope it receives, so the object
 * can be passed where lazy-list item content is expected.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.feature.report.AmountType
import com.zentetec.smoney.feature.report.R
import java.time.ZonedDateTime

/**
 * type picks the label text, and onClose is the action for the optional close button.
 */
internal class SectionTitleContent(
    private val map: Map<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>,
    private val onClose: () -> Unit,
    private val type: AmountType,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    fun LazyItemScope.renderItem() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label box take all the width the button leaves, which keeps any
            // button at the row's end. The height comes from DefaultItemHeight, and the 16 dp
            // start padding insets the text.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(DefaultItemHeight)
                    .padding(start = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // This when is used as a value and has no else branch, so it lists every
                // AmountType. Adding a new AmountType stops compilation here until that type gets
                // a label.
                val detailString = when (type) {
                    AmountType.Expense -> stringResource(id = R.string.expense_detail)
                    AmountType.Income -> stringResource(id = R.string.income_detail)
                    AmountType.Balance -> stringResource(id = R.string.balance_detail)
                }
                // The label uses 14 sp text at weight W600 in the theme's onSurface color.
                Text(
                    text = detailString,
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                )
            }
            // The close button is only offered when there is more than one section
            if (map.size > 1) {
                // onClose is passed straight through and fires on every tap. The icon has the same
                // resource, size and missing description as ForkIconContent, with the onSurface
                // tint set inline.
                IconButton(
                    onClick = onClose,
                    content = {
                        Icon(
                            painter = painterResource(id = SMoneyIcons.fork),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = SMoneyTheme.colors.onSurface,
                        )
                    },
                )
            }
        }
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.renderItem()
    }
}
