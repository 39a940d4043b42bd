/*
 * Hosts the legacy subscription screen. onCreate inflates the view binding, logs where the user
 * came from, draws a Compose top bar, wires the plan buttons and text links, and then starts
 * collecting three view-model flows. Each flow value goes to a fresh collector object that reads
 * the activity's public binding and may call back into onSubscribeSuccess. The plan buttons fake a
 * pressed look by swapping padding and background on touch, and start a purchase on release
 * through subscribe. The binding must be set before initObserver runs, because the collectors
 * touch it.
 */
package com.zentetec.smoney_android.ui.subscription

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.SubscriptionViewModel
import com.zentetec.smoney_android.MyApplication
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityVipBinding
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.widget.CalculatorWidget
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LegacySubscriptionActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"

        /**
         * The source may be null. putExtra then stores null, getStringExtra returns null in
         * onCreate, and no analytics event is logged.
         */
        fun createIntent(context: Context, source: String?): Intent {
            val intent = Intent(context, LegacySubscriptionActivity::class.java)
            intent.putExtra(EXTRA_SOURCE, source)
            return intent
        }
    }

    // Toolbar 高度上限
    val toolbarMinHeight = 56.dp

    // 透過 Koin 注入
    private val analyticsHelper: AnalyticsHelper by inject()
    private val router: IntentRouter by inject()


    /**
     * Koin builds the view model lazily on first access, with SMoneyProduct.VipMonth as its
     * construction parameter. Each plan button still passes its own product to subscribe.
     */
    private val viewModel: SubscriptionViewModel by viewModel<SubscriptionViewModel> {
        parametersOf(SMoneyProduct.VipMonth)
    }

    /**
     * Public so the collectors can reach the views. Reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVipBinding



    /**
     * Set on ACTION_DOWN to the button's frame in its parent's coordinates, and checked on
     * ACTION_MOVE. The empty Rect held before the first press contains no point.
     */
    private var monthButtonBounds = Rect()
    private var yearButtonBounds = Rect()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透過 View Binding 膨脹版面配置
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 來源參數：從 Intent extra 中讀取並回報
        intent.getStringExtra(EXTRA_SOURCE)?.let { source ->
            analyticsHelper.logEvent(
                AnalyticsEvent("subscribe_type", "from", source)
            )
        }

        // 以 Compose 設定頂部列
        binding.topBarCompose.setContent {
            SMoneyTheme {
                TopBarContent(this).TopBar()
            }
        }

        // ALGORITHM: 設定 XML 方案按鈕與連結
        initView()
        // INTERACTION: 訂閱 ViewModel 流
        initObserver()
        // Only warns. Without a connection the screen still loads and the flows are still
        // collected.
        if (!Utils.haveInternet(this)) {
            showToast(getString(R.string.no_internet))
        }
    }

    // ALGORITHM: 建立月/年按鈕點擊行為與條款/還原連結
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // 設定月方案按鈕
        val vipPlanBtnPaddingTop = resources.getDimensionPixelSize(R.dimen.subscribe_vip_button_padding_top)

        binding.monthPlanButton.setOnTouchListener { view, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_DOWN) {
                view.setPadding(
                    convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop, 0, vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_month_plan_btn_click)
                monthButtonBounds = Rect(view.left, view.top, view.right, view.bottom)
            } else if(motionEvent.action == MotionEvent.ACTION_UP) {
                view.setPadding(
                    0,
                    vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_month_plan_btn)

                // The purchase starts on release. Returning false afterwards still lets the view
                // run its own handling of the event.
                subscribe(SMoneyProduct.VipMonth)
            } else if(motionEvent.action == MotionEvent.ACTION_MOVE) {
                val clickAreaRect = monthButtonBounds
                // Event coordinates are relative to the view, so adding left and top moves them
                // into the parent frame. Example: with a frame of (40,100,300,180), a touch at
                // (270,30) becomes (310,130). Rect.contains needs x < 300, so the point is outside
                // and the idle look is restored.
                val x = motionEvent.x + view.left
                val y = motionEvent.y + view.top

                if(!clickAreaRect.contains(x.toInt(), y.toInt())) {
                    view.setPadding(
                        0,
                        vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                        convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                    )
                    view.background = ContextCompat.getDrawable(this, R.drawable.vip_month_plan_btn)
                    // Returning true consumes this move, so the view's own handling does not see
                    // it.
                    return@setOnTouchListener true
                }
            } else if(motionEvent.action == MotionEvent.ACTION_CANCEL) {
                view.setPadding(
                    0, vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_month_plan_btn)
            }
            return@setOnTouchListener false
        }




        // 設定年方案按鈕
        binding.yearPlanButton.setOnTouchListener { view, motionEvent ->
            if(motionEvent.action == MotionEvent.ACTION_DOWN) {
                view.setPadding(
                    convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop, 0, vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_year_plan_btn_click)

                // Mirrors the month button: it has its own bounds field, uses the year drawables,
                // and calls subscribe with VipYear on release.
                yearButtonBounds = Rect(view.left, view.top, view.right, view.bottom)
            } else if(motionEvent.action == MotionEvent.ACTION_UP) {
                view.setPadding(
                    0,
                    vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_year_plan_btn)

                subscribe(SMoneyProduct.VipYear)
            } else if(motionEvent.action == MotionEvent.ACTION_MOVE) {
                val clickAreaRect = yearButtonBounds
                val x = motionEvent.x + view.left
                val y = motionEvent.y + view.top

                if(!clickAreaRect.contains(x.toInt(), y.toInt())) {
                    view.setPadding(
                        0,
                        vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                        convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                    )
                    view.background = ContextCompat.getDrawable(this, R.drawable.vip_year_plan_btn)
                    return@setOnTouchListener true
                }
            } else if(motionEvent.action == MotionEvent.ACTION_CANCEL) {
                view.setPadding(
                    0, vipPlanBtnPaddingTop, convertDpToPixel(4, this),
                    convertDpToPixel(4, this) + vipPlanBtnPaddingTop
                )
                view.background = ContextCompat.getDrawable(this, R.drawable.vip_year_plan_btn)
            }
            return@setOnTouchListener false
        }

        // The underline spans the whole string, 0 to length. With exclusive ends, text inserted at
        // either edge would not be underlined.
        val privacy = getString(SMoneyStrings.privacy)
        val privacySpannableString = SpannableString(privacy)
        privacySpannableString.setSpan(
            UnderlineSpan(), 0,
            privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.policyText.text = privacySpannableString
        binding.policyText.setOnClickListener {
            startActivity(router.createPrivacyPolicyIntent("subscribe"))
        }

        val restore = getString(R.string.vip_subscribe_restore)
        val restoreSpannableString = SpannableString(restore)
        restoreSpannableString.setSpan(
            UnderlineSpan(),
            0,
            restore.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.restoreSubscribeText.text = restoreSpannableString
        binding.restoreSubscribeText.setOnClickListener {
            // snapshotUserData is read at click time. A blank token, whether empty or whitespace
            // only, opens the login screen.
            val userData = viewModel.snapshotUserData
            if(userData.moneyToken.isBlank()) {
                startActivity(router.createLoginIntent("subscribe"))
            }
        }
    }


    // INTERACTION: 收集計費/訂閱/同步狀態；成功時返回主頁
    private fun initObserver() {
        // 訂閱流程與結果
        lifecycleScope.launch {
            viewModel.billingStatusFlow.collect {
                BillingStatusCollector(this@LegacySubscriptionActivity).emit(it)
            }
        }

        // 載入產品 / 方案狀態
        lifecycleScope.launch {
            viewModel.subscriptionUiState.collect {
                SubscriptionStateCollector(this@LegacySubscriptionActivity).emit(it)
            }
        }

        // VIP 同步與 UI 刷新（成功後）
        lifecycleScope.launch {
            viewModel.vipSyncResultFlow.collect {
                VipSyncResultCollector(this@LegacySubscriptionActivity).emit(it)
            }
        }
    }

    /**
     * VipSyncResultCollector invokes this when a sync result reports VIP. It refreshes the
     * calculator widget, opens the main screen and closes this one.
     */
    fun onSubscribeSuccess() {

        // Sends an explicit APPWIDGET_UPDATE broadcast to CalculatorWidget carrying the ids of
        // every placed instance, looked up through the application context. With no instances the
        // ids array is empty.
        val intent = Intent(this, CalculatorWidget::class.java)
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        val ids = AppWidgetManager.getInstance(MyApplication.context)
            .getAppWidgetIds(
                ComponentName(
                    MyApplication.context,
                    CalculatorWidget::class.java
                )
            )
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        sendBroadcast(intent)

        startActivity(router.createMainIntent())
        finish()
    }

    /**
     * This modifier applies to subscribe below despite the comment between them, so subscribe is
     * private.
     */
    private

    // ALGORITHM: 針對指定方案觸發訂閱流程
    fun subscribe(product: SMoneyProduct) {
        // Users with a non-blank money token go straight to the purchase flow with this activity
        // and the chosen product. Everyone else is sent to login, and no purchase starts.
        if(viewModel.snapshotUserData.moneyToken.isNotBlank()) {
            viewModel.subscribe(this, product, null)
        } else {
            startActivity(router.createLoginIntent("subscribe"))
        }
    }
}
