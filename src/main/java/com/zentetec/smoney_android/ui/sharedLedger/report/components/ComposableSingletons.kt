/*
 * Holds ready-made composable lambdas that draw each report component with fixed sample data from
 * the test resource files, empty callbacks and fixed sizes. Sample collections are copied into
 * snapshot-backed maps or lists before a chart receives them. Each lambda builds its own inputs,
 * and none reads another's state. The one link is that lambda-3 of the bottom-sheet object passes
 * lambda-2 as its content.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.main.test.sharedLedgerMemberData
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportDetailBottomSheetUIResource
import com.zentetec.smoney_android.ui.sharedLedger.report.test.barChartResource
import com.zentetec.smoney_android.ui.sharedLedger.report.test.detailBottomSheetResource
import com.zentetec.smoney_android.ui.sharedLedger.report.test.lineChartResource
import com.zentetec.smoney_android.ui.sharedLedger.report.test.pieChartResource
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import java.util.UUID

// Copies the given entries into a new snapshot-backed map.
private fun <K, V> Map<K, V>.toSnapshotStateMap(): SnapshotStateMap<K, V> =
        mutableStateMapOf<K, V>().apply { putAll(this@toSnapshotStateMap) }

internal object `ComposableSingletons$BarChartKt` {
    /**
     * remember keeps one copied map for as long as this lambda stays in the composition, so
     * recomposing does not build a new map from barChartResource.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        BarChart(
                remember { barChartResource.toSnapshotStateMap() },
                Modifier.size(240.dp),
                {}
        )
    }
}

internal object `ComposableSingletons$CategoryProportionViewKt` {
    /**
     * Passes pieChartResource straight through without copying it, unlike PieChart below.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CategoryProportionView(
                pieChartResource,
                Modifier.fillMaxWidth()
        )
    }
}

internal object `ComposableSingletons$CustomDateRangeDialogKt` {
    /**
     * Both bounds come from the same clock reading shape: with() changes only the day, so the time
     * of day and zone are kept. For a now in the middle of a month, the range runs from day 1 to
     * that month's last day, which is 29 for February of a leap year. The full Long range goes in
     * as the fifth and sixth arguments.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        CustomDateRangeDialog(
                ZonedDateTime.now().with(TemporalAdjusters.firstDayOfMonth()),
                ZonedDateTime.now().with(TemporalAdjusters.lastDayOfMonth()),
                false,
                LanguageValue.TraditionalChinese,
                Long.MIN_VALUE,
                Long.MAX_VALUE,
                { _, _ -> },
                {}
        )
    }
}

internal object `ComposableSingletons$DetailBottomSheetKt` {
    /**
     * Sort icon with a null content description, drawn at 24dp in the theme's onSurface colour.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
                painterResource(R.drawable.ic_sort),
                null,
                Modifier.size(24.dp),
                SMoneyTheme.colors.onSurface
        )
    }

    /**
     * Empty box that fills its space, passed as the sheet's content by lambda-3.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize())
    }

    /**
     * A new random UUID is made each time this lambda runs, and the two trailing resource fields
     * are fixed at null and false.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        DetailBottomSheet(
                SharedLedgerReportDetailBottomSheetUIResource(
                        UUID.randomUUID(),
                        detailBottomSheetResource,
                        "\u65e9\u9910",
                        null,
                        false
                ),
                sharedLedgerMemberData,
                AmountType.Expense,
                onDismissRequest = {},
                onSortButtonClick = {},
                content = `lambda-2`
        )
    }
}

internal object `ComposableSingletons$LineChartKt` {
    /**
     * Copies lineChartResource into a new state list each time the lambda runs, with the language
     * fixed to TraditionalChinese.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        LineChart(
                lineChartResource.toMutableStateList(),
                Modifier.size(240.dp),
                LanguageValue.TraditionalChinese,
                {}
        )
    }
}

internal object `ComposableSingletons$PieChartKt` {
    /**
     * Copies pieChartResource into a new state list on each run, with both callbacks left empty.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        PieChart(
                pieChartResource.toMutableStateList(),
                Modifier.size(240.dp),
                {},
                {}
        )
    }
}

/**
 * Draws the segmented control with the expense colour pair for its indicator and selected text,
 * plus 16dp horizontal and 8dp vertical padding.
 */
internal object `ComposableSingletons$RangeTypeSegmentedControllerKt` {
    /**
     * Remembered state starting at Month; onClick writes it back, so a tap changes the
     * selected segment and the choice survives recomposition.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        var rangeType by remember { mutableStateOf(RangeType.Month) }
        RangeTypeSegmentedController(
                rangeType,
                indicatorColor = SMoneyTheme.colors.expense,
                selectedColor = SMoneyTheme.colors.onExpense,
                contentPadding = PaddingValues(16.dp, 8.dp),
                onClick = { rangeType = it }
        )
    }
}
