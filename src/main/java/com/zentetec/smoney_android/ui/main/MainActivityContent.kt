/*
 * Builds the main screen's Compose content for MainActivity from flows on the activity's view
 * model. It colours the system bars from the theme, runs a snackbar effect when the invoice sync
 * state changes, and gives HomeRoute callbacks that open the navigation drawer or start report,
 * bookkeeping and subscription activities. Over the home route it layers one dialog per backend
 * popup window, a widget tips dialog and the app status dialog host. Popup, widget tips and streak
 * state are collected only while the lifecycle is at least RESUMED. The companion object holds the
 * plain helpers that the composable calls into, so most lambdas only forward to them.
 */
package com.zentetec.smoney_android.ui.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.CalendarWeekDay
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.data.util.DialogConfig
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.model.network.BackendPopupWindow
import com.zentetec.smoney.core.ui.AppStatusDialogHost
import com.zentetec.smoney.core.ui.DialogSession
import com.zentetec.smoney.feature.home.HomeRoute
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ViewCalendarBinding
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.report.ReportActivity
import java.time.ZonedDateTime

/**
 * Holds the activity so the composable can reach its view model, binding, router and
 * startActivity; every companion helper takes the activity as a parameter instead of capturing it.
 */
class MainActivityContent(private val activity: MainActivity) {

    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        val smoneyColors = LocalSMoneyColors.current
        val coroutineScope = rememberCoroutineScope()
        val systemUiController = rememberSystemUiController()
        val snackbarHostState = remember { SnackbarHostState() }
        // Starts as false until the flow emits, so the first composition never sees an unset
        // value.
        val syncInvoiceState = activity.viewModel.syncInvoiceState.collectAsState(false)
        val availableBackendPopupWindowsFlow = activity.viewModel.availableBackendPopupWindowsFlow
        // With RESUMED, these flows stop being collected while the activity is paused, so popups,
        // widget tips and streak changes are not recomposed in the background.
        val minActiveState = Lifecycle.State.RESUMED
        val backendPopupWindows = availableBackendPopupWindowsFlow.collectAsStateWithLifecycle(emptyList(), minActiveState = minActiveState)
        val shallShowWidgetTipsDialog = activity.viewModel.shallShowWidgetTipsDialog.collectAsStateWithLifecycle(minActiveState = minActiveState)
        val streakDaysIncreasedId = activity.viewModel.streakDaysIncreasedId.collectAsStateWithLifecycle(minActiveState = minActiveState)
        // The effect reruns only when the controller or isLight changes; a new surface or
        // background colour with the same isLight is not applied until one of those keys changes.
        DisposableEffect(systemUiController, smoneyColors.isLight) {
            applySystemBarColors(systemUiController, smoneyColors, this)
        }
        // stringResource is composable, so both strings are resolved here and passed in, since
        // they cannot be read inside the LaunchedEffect coroutine.
        val syncInvoiceUpdatedMessage = stringResource(R.string.main_sync_invoice_updated_message)
        val syncInvoiceUpdatedAction = stringResource(R.string.main_sync_invoice_updated_action)
        // Keyed on the current boolean, so each flip of the sync state cancels the running effect
        // and starts a new one.
        LaunchedEffect(getBooleanValue(syncInvoiceState)) {
            newInvoiceSnackbarEffect(snackbarHostState, syncInvoiceUpdatedMessage, syncInvoiceUpdatedAction, activity, context, syncInvoiceState)
        }
        // Arguments are positional, so their order must match HomeRoute's parameter list exactly.
        HomeRoute(
            getStringValue(streakDaysIncreasedId),
            snackbarHostState,
            { openNavigationDrawer(activity) },
            { selectedDate, source -> openExpenseReport(activity, selectedDate, source) },
            { selectedDate, source -> openIncomeReport(activity, selectedDate, source) },
            { selectedDate, source -> openBalanceReport(activity, selectedDate, source) },
            { date, route -> openBookkeepByDate(activity, date, route) },
            { index -> openBookkeepByIndex(activity, context, index) },
            { source -> openSubscription(activity, source) },
            { collectNewInvoiceFlow(activity) },
            { inflater, parent, attachToParent, firstDayOfWeek ->
                inflateCalendarBinding(inflater, parent, attachToParent, firstDayOfWeek)
            }
        )
        for (popupWindow in getPopupWindowValue(backendPopupWindows)) {
            // key(popupWindow) ties the remembered visibility, dialog config and loaded image to one
            // popup, so reordering or removing entries never moves that state to another popup.
            key(popupWindow) {
                // Starts true, so a new popup is shown as soon as its image is ready; the same
                // state is passed to BackendPopupContent.
                val isPopupShown = remember { mutableStateOf(true) }
                // The tag includes windowId, giving each popup's dialog session its own name.
                val dialogConfig = remember { DialogConfig("BackendPopup-${popupWindow.windowId}", "BackendPopup", false, true) }
                val fullImgUrl = popupWindow.fullImgUrl
                // produceState has no keys, so the loader runs once while this key block stays
                // composed; the value stays null until the producer sets it.
                val fullImage = produceState<Drawable?>(null) {
                    loadFullImage(context, fullImgUrl)
                }
                // A backend popup is only shown once its image has been loaded.
                if (getDrawableValue(fullImage) != null) {
                    DialogSession(getMutableBooleanValue(isPopupShown), dialogConfig) {
                        BackendPopupContent(activity, popupWindow, coroutineScope, fullImage, isPopupShown)
                    }
                }
            }
        }
        // Remembered so the same config instance is kept across recompositions.
        val widgetTipsConfig = remember { DialogConfig("WidgetTipsDialog", null, false, false) }
        // The dialog is requested only while the collected flag is true.
        DialogSession(readWidgetTipsFlag(shallShowWidgetTipsDialog), widgetTipsConfig) {
            WidgetTipsContent(activity)
        }
        // Passes a lambda that marks VERSION_UPDATE complete in the dialog flow state, plus
        // activity::finish as the second callback.
        AppStatusDialogHost({ markVersionUpdateComplete(activity) }, activity::finish)
    }

    private companion object {

        /**
         * The second argument of each Accompanist setter is darkIcons, so a light theme gets dark
         * bar icons; the empty onDispose leaves the colours as they are when the effect ends.
         */
        fun applySystemBarColors(
            systemUiController: SystemUiController,
            sMoneyColors: SMoneyColors,
            scope: DisposableEffectScope
        ): DisposableEffectResult {
            systemUiController.setStatusBarColor(sMoneyColors.surface, sMoneyColors.isLight)
            systemUiController.setNavigationBarColor(sMoneyColors.background, sMoneyColors.isLight)
            return scope.onDispose { }
        }

        /**
         * The flag on the activity is set before open() is called.
         */
        fun openNavigationDrawer(activity: MainActivity) {
            activity.drawerOpenRequested = true
            activity.binding.drawerLayout.open()
        }

        /**
         * The date is passed as epoch milliseconds of its instant, so the zone only decides which
         * instant is sent; the three report openers differ only in the "expense", "income" or
         * "balance" type string.
         */
        fun openExpenseReport(activity: MainActivity, selectedDate: ZonedDateTime, source: String) {
            activity.startActivity(
                ReportActivity.createIntent(activity, selectedDate.toInstant().toEpochMilli(), "expense", source = source)
            )
        }

        fun openIncomeReport(activity: MainActivity, selectedDate: ZonedDateTime, source: String) {
            activity.startActivity(
                ReportActivity.createIntent(activity, selectedDate.toInstant().toEpochMilli(), "income", source = source)
            )
        }

        fun openBalanceReport(activity: MainActivity, selectedDate: ZonedDateTime, source: String) {
            activity.startActivity(
                ReportActivity.createIntent(activity, selectedDate.toInstant().toEpochMilli(), "balance", source = source)
            )
        }

        /**
         * The intent comes from the activity's router, unlike openBookkeepByIndex, which builds a
         * BookkeepActivity intent directly from the composable's context.
         */
        fun openBookkeepByDate(activity: MainActivity, date: Long, route: String) {
            activity.startActivity(activity.router.createBookkeepIntent(date, route))
        }

        fun openBookkeepByIndex(activity: MainActivity, context: Context, index: Int) {
            activity.startActivity(BookkeepActivity.createIntent(context, index))
        }

        fun openSubscription(activity: MainActivity, source: String) {
            activity.startActivity(activity.router.createSubscriptionIntent(source))
        }

        fun markVersionUpdateComplete(activity: MainActivity) {
            activity.viewModel.dialogFlowState.markComplete(MainDialogType.VERSION_UPDATE)
        }

        // Inflates the calendar without its header; firstDayOfWeek counts from 0 = Sunday.
        fun inflateCalendarBinding(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            attachToParent: Boolean,
            firstDayOfWeek: Int
        ): Pair<ViewCalendarBinding, CalendarView> {
            val binding = ViewCalendarBinding.inflate(layoutInflater, viewGroup, attachToParent)
            val calendarView = binding.calendarView
            calendarView.setHeaderVisibility(View.GONE)
            // Only 0 to 6 are mapped, for example 1 gives MONDAY; any other value leaves the
            // calendar's own first day unchanged.
            when (firstDayOfWeek) {
                0 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.SUNDAY)
                1 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.MONDAY)
                2 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.TUESDAY)
                3 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.WEDNESDAY)
                4 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.THURSDAY)
                5 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.FRIDAY)
                6 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.SATURDAY)
            }
            // The second element is the same view held in calendarView, returned next to the
            // binding so callers need not unwrap it.
            return binding to binding.calendarView
        }

        /**
         * These readers return State.value; since they are called during composition, each read
         * subscribes the caller to recomposition when that state changes.
         */
        fun getDrawableValue(state: State<Drawable?>): Drawable? {
            return state.value
        }

        fun getStringValue(state: State<String?>): String? {
            return state.value
        }

        fun getBooleanValue(state: State<Boolean>): Boolean {
            return state.value
        }

        fun getMutableBooleanValue(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        fun getPopupWindowValue(state: State<List<BackendPopupWindow>>): List<BackendPopupWindow> {
            return state.value
        }

        fun readWidgetTipsFlag(state: State<Boolean>): Boolean {
            return state.value
        }
    }
}
