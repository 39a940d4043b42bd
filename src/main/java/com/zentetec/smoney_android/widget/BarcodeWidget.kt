/*
 * Home screen widget provider that shows the stored invoice barcode as an image plus its text, or
 * an unbound layout when none is stored, and opens the app's main intent on tap. onUpdate and
 * onAppWidgetOptionsChanged both launch coroutines on MainScope that call createRemoteViews and
 * push the result to AppWidgetManager. The options path also saves the new width in
 * WidgetDataRepository, and onUpdate reads it back, so later refreshes keep the resized width.
 * onEnabled and onDeleted only log analytics.
 */
package com.zentetec.smoney_android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.repository.widget.WidgetDataRepository
import com.zentetec.smoney.core.data.util.BarcodeImageFactory
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ext.buildTextBitmap
import com.zentetec.smoney_android.helper.ThemeHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToInt

// Barcode widget size in dp
internal const val barcodeWidgetWidth = 236f
internal const val barcodeWidgetHeight = 77f

/**
 * Rounds to the nearest pixel; for example, 236 dp at density 2.75 gives 649 px.
 */
internal fun Context.dpToPx(dp: Float): Int {
    val density = density
    return (dp * density).roundToInt()
}

private fun Context.pxToDp(px: Float): Int {
    val density = density
    return (px / density).roundToInt()
}

private val Context.density: Float
    get() = resources.displayMetrics.density

/**
 * Fields delegated to Koin's inject() are resolved lazily, so no lookup happens until a callback
 * first touches them.
 */
class BarcodeWidget : AppWidgetProvider(), KoinComponent {
    private val prefsRepository: PrefsRepository by inject()
    private val userDataRepository: UserDataRepository by inject()
    private val widgetDataRepository: WidgetDataRepository by inject()    
    private val analyticsHelper: AnalyticsHelper by inject()
    private val barcodeImageFactory: BarcodeImageFactory by inject()
    private val router: IntentRouter by inject()
    


    /**
     * Logs one removal event per call, however many ids are passed; the context and ids are not
     * used.
     */
    override fun onDeleted(
        context: Context?,
        appWidgetIds: IntArray?,
    ) {
        analyticsHelper.logAppWidgetDisabled("barcode")
    }

    /**
     * The platform calls this when the first instance is placed, so the add event is logged once
     * per enable, not once per widget instance.
     */
    override fun onEnabled(context: Context?) {
        analyticsHelper.logAppWidgetEnabled("barcode")
    }

    /**
     * Only delegates, so the base class still dispatches to onUpdate, onDeleted and the other
     * callbacks.
     */
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        super.onReceive(context, intent)
    }
  
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        // Without a context no views can be built, so the update is dropped.
        if (context == null) {
            return
        }
        // The work suspends on repository reads, so it runs in a new MainScope coroutine and the
        // widgets are updated after onUpdate has returned.
        MainScope().launch {
            // The stored width is read again for each id, and every id gets the same value. A
            // missing, zero or negative width falls back to 236 dp.
            appWidgetIds?.forEach { appWidgetId ->
                val barcodeWidth = widgetDataRepository.widgetData.firstOrNull()?.barcodeWidth
                    ?.takeIf { it > 0f } ?: 236f

                // Construct the RemoteViews object
                val remoteViews: RemoteViews = createRemoteViews(context, barcodeWidthInDp = barcodeWidth)

                appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }
    

    /**
     * Builds a fresh view tree on every call: a themed background, a title bitmap, either the
     * barcode state or the unbound state, and the tap intent. Sizes arrive in dp and are converted
     * to px only for the barcode bitmap.
     */
    private suspend fun createRemoteViews(
        context: Context,
        barcodeWidthInDp: Float = 236f,
        barcodeHeightInDp: Float = 77f,
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_barcode)
        remoteViews.setInt(
            R.id.topView_linearLayout,
            "setBackgroundResource",
            ThemeHelper.getBarcodeWidgetRes(),
        )
        // The title is drawn into a bitmap through buildTextBitmap with the arguments given here,
        // not set as view text.
        remoteViews.setImageViewBitmap(
            R.id.smoney_text,
            context.buildTextBitmap(
                "\u7c21\u55ae\u8a18\u5e33",
                2131296258,
                14,
                ContextCompat.getColor(context, R.color.color_333333),
            ),
        )
        // Reads the flow's current value without suspending. A null or blank barcode hides the
        // text and image and shows the unbound layout.
        val barcode = prefsRepository.prefsFlow.value.invoiceBarcode
        if (barcode.isNullOrBlank()) {
            remoteViews.setViewVisibility(R.id.tv_barcode, View.GONE)
            remoteViews.setViewVisibility(R.id.iv_barcode, View.GONE)
            remoteViews.setViewVisibility(R.id.unbind_barcode_layout, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.tv_barcode, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.iv_barcode, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.unbind_barcode_layout, View.GONE)
            // The bitmap is sized in px from the dp size, with the quiet zone removed. On failure
            // or a null bitmap nothing is set, so the image view keeps the layout's default.
            barcodeImageFactory.create(
                barcode = barcode,
                size = Size(context.dpToPx(barcodeWidthInDp), context.dpToPx(barcodeHeightInDp)),
                removeQuietZone = true,
            ).onSuccess { bitmap ->
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(
                        R.id.iv_barcode,
                        bitmap,
                    )
                }
            }
        }
        // This runs in both branches; when the barcode is null or blank the text view is already
        // hidden.
        remoteViews.setTextViewText(R.id.tv_barcode, barcode)
        
        // Suspends until the user data flow emits; login is judged by a non-blank moneyToken.
        val user = userDataRepository.userDataFlow.first()
        // Read a second time, so the binding flag uses the prefs value at this point, which can
        // differ from the one drawn above if prefs changed during the suspension.
        val latestBarcode = prefsRepository.prefsFlow.value.invoiceBarcode

        val barcodeIntent = router.createMainIntent(
            clickedAppWidget = "barcode",
            widgetIntentRoute = WidgetIntentRoute.Invoice(
                isLogin = user.moneyToken.isNotBlank(),
                isBindBarcode = !latestBarcode.isNullOrBlank(),
            ),
        )
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
        // there. FLAG_UPDATE_CURRENT makes an existing request-code-0 PendingIntent take the new
        // route extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews.setOnClickPendingIntent(
                R.id.widget_layout,
                PendingIntent.getActivity(
                    context,
                    0,
                    barcodeIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        } else {
            remoteViews.setOnClickPendingIntent(
                R.id.widget_layout,
                PendingIntent.getActivity(
                    context, 0,
                    barcodeIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        }
        return remoteViews
    }

    /**
     * The size list is read from OPTION_APPWIDGET_SIZES; only the first entry's width in dp is
     * used and stored.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(
            context,
            appWidgetManager,
            appWidgetId,
            newOptions,
        )
        MainScope().launch {
            // Android 13 added the typed getParcelableArrayList overload; older versions use the
            // untyped one.
            val sizeList =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    newOptions?.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, SizeF::class.java)
                } else {
                    newOptions?.getParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES)
                }
            // A missing or empty size list, or no context, leaves both the widget and the stored
            // width unchanged.
            if (sizeList == null || context == null || sizeList.isEmpty()) {
                return@launch
            }
            val barcodeWidth = sizeList.first().width
            // Stored before rendering so that later onUpdate calls reuse it. For example, a first
            // size of 300×110 dp stores 300 and draws the barcode 300 dp wide at the default 77 dp
            // height.
            widgetDataRepository.setBarcodeWidth(barcodeWidth)
            val remoteViews = createRemoteViews(context, barcodeWidthInDp = barcodeWidth)

            appWidgetManager?.updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
