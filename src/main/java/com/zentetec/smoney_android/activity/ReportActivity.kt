/*
 * Shows a bookkeeping report with expense, income and balance tabs, drawn as a pie, bar or line
 * chart over a selectable date range, with paged percentage tiles and a detail list. Tab clicks
 * set `type` and chart buttons set `chartType`; their setters call switchTab or refreshData, which
 * loads grouped records from DBHelper on a background coroutine and passes them to refreshViews on
 * the main thread. Bar and balance data go through reportViewModel instead, and the LiveData
 * observers from initObserver build those charts. calStart and calEnd are shared, mutable range
 * bounds that the range buttons, arrows and custom dialogs rewrite before calling refreshCal.
 * Tapping a pie slice or bar item opens a detail dialog, found by category id in dbCombineModels.
 */
package com.zentetec.smoney_android.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.ButterKnife

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.ReportDetailAdapter
import com.zentetec.smoney_android.adapter.ReportDetailBarAdapter
import com.zentetec.smoney_android.adapter.ReportDetailLineAdapter
import com.zentetec.smoney_android.adapter.ReportPercentAdapter
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.DBHelper
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.helper.chart.BarChartHelper
import com.zentetec.smoney_android.helper.chart.LineChartHelper
import com.zentetec.smoney_android.utils.CustomPieChartRenderer
import com.zentetec.smoney_android.utils.ItemDecorationUtils
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.view.PageRecyclerView
import com.zentetec.smoney_android.view.ReportDetailBarDialog
import com.zentetec.smoney_android.view.ReportDetailDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_report.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ReportActivity : AppCompatActivity() {

    val TAG: String = ReportActivity::class.java.simpleName

    /**螢幕標題 */
    private val screenTitle = "帳務報表"

    /**
     * Created on first access and scoped to this activity, so every read returns the same
     * ViewModel and the same LiveData.
     */
    val reportViewModel by lazy { ViewModelProvider(this@ReportActivity).get(ReportViewModel::class.java) }

    /** 主菜單 */
    var type: Int = 0
        set(value) {
            // Report tab: 0 expense, 1 income, 2 balance, matching the tab alignment in
            // changeTabViews. Assigning the current value is ignored; a new value refetches
            // view-model data and redraws the tabs through switchTab.
            if (field != value) {
                field = value
                switchTab()
            }
        }
    /**
     * Each assignment also rewrites the total label under the pie chart, so the resets to 0.0 in
     * refreshData and refreshViews clear the shown total before the new sum arrives.
     */
    var allSum = 0.0
        set(value) {
            field = value
            tv_piechart_sum.text = "$" + Utils.formatByThousandSeparator(value)
        }

    /** 時間區間 */
    enum class DATE_DURATION {
        MONTH, SIX_MONTHS, YEAR, CUSTOM
    }

    /**
     * The initializer bypasses the setter; every later assignment redraws the range label from
     * calStart, calEnd and the cached strings, which may still hold the previous range until
     * refreshCal updates them.
     */
    var thisDateDuration = DATE_DURATION.MONTH
        set(value) {
            field = value
            setTvCalDateText()
        }

    /** pie chart、bar chart 還是 line chart */
    enum class CHART_TYPE {
        PIE, BAR, LINE
    }

    /**
     * A new chart kind triggers a full refreshData; assigning the current kind does nothing, so
     * tapping the already active chart button does not reload.
     */
    var chartType = CHART_TYPE.PIE
        set(value) {
            if (field != value) {
                field = value
                refreshData()
            }
        }


    /**
     * The range bounds are mutated in place (add, timeInMillis) rather than replaced, and they are
     * passed by reference to the custom range dialogs and the view model.
     */
    var calStart = Calendar.getInstance()
    var calEnd = Calendar.getInstance()
    /**
     * Formatted copies of the bounds, shown only in the CUSTOM label of non-balance reports.
     * refreshCal rewrites both, and each write redraws the label.
     */
    var calStartStr = CalendarHelper.getCalendarYMD(calStart)
        set(value) {
            field = value
            setTvCalDateText()
        }
    var calEndStr = CalendarHelper.getCalendarYMD(calEnd)
        set(value) {
            field = value
            setTvCalDateText()
        }

    lateinit var pieDataSet: PieDataSet
    /**
     * Reused across pie rebuilds; initPiechart clears it first so slices never pile up.
     */
    private val pieEntries = ArrayList<PieEntry>()
    lateinit var pieData: PieData

    lateinit var percentListAdapter: ReportPercentAdapter

    /**
     * Current grouped records for the range and type. refreshData replaces this reference with a
     * new list, and detailIsReverse replaces it with a reversed view, so code that needs the
     * current records must read this field.
     */
    private var dbCombineModels = mutableListOf<DBCombineModel>()

    /** detail adapter 相關 */
    lateinit var detailListDetailAdapter: ReportDetailAdapter
    lateinit var detailListDetailBarAdapter: ReportDetailBarAdapter
    lateinit var detailListDetailLineAdapter: ReportDetailLineAdapter

    /** detail dialog 相關 */
    lateinit var reportDetailDialog: ReportDetailDialog
    lateinit var reportDetailBarDialog: ReportDetailBarDialog

    @BindView(R.id.piechart_analys)
    lateinit var pieChart: PieChart

    @BindView(R.id.barchart_analys)
    lateinit var barChart: BarChart

    @BindView(R.id.linechart_analys)
    lateinit var lineChart: LineChart

    /**
     * Replaced by a new pager adapter on every refreshViews; the one built in init only serves
     * until the first refresh.
     */
    lateinit var pageAdapter: PageRecyclerView.PageAdapter

    /** 是否反轉の排序 */
    var detailIsReverse = false
        set(value) {
            field = value
            // asReversed returns a reversed view backed by the current list, not a copy, so
            // toggling twice restores the original order without sorting again.
            dbCombineModels = dbCombineModels.asReversed()
            // The pie detail adapter receives the reversed list directly, while the bar and line
            // adapters reverse the lists they were given.
            when (chartType) {
                CHART_TYPE.PIE -> {
                    detailListDetailAdapter.setList(dbCombineModels)
                }
                CHART_TYPE.BAR -> {
                    detailListDetailBarAdapter.reversed()
                }
                CHART_TYPE.LINE -> {
                    detailListDetailLineAdapter.reversed()
                }
            }

            percentListAdapter.setList(dbCombineModels, allSum)

            // Slices are rebuilt in the new order. Colors come from position, so each category's
            // color follows its new index.
            initPiechart()

            rv_percent.update()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        ButterKnife.bind(this)

        AnalyticsHelper.sendScreen(this, "帳務報表頁面")

        // init runs first because it creates the dialogs, adapters and pager adapter that the
        // observers and listeners use. initCalendar then snaps the range to the current month
        // before the explicit refreshData. initIntent runs last, so a year request overrides the
        // month range.
        init()

        initObserver()

        initEmptyView()

        initListener()

        initCalendar()

        refreshData()

        initIntent()
    }

    private fun init() {
        // The dialogs are built before `type` is assigned below, because a changed type reaches
        // refreshData through switchTab, and refreshData reads both dialogs' isShowing.
        reportDetailDialog = ReportDetailDialog(this)
        reportDetailBarDialog = ReportDetailBarDialog(this)

        var newType = 0
        var duration = 0

        // Extra "type" picks the starting tab. Extra "duration" 0 means month and 1 means year;
        // any other value keeps the default month. Setting thisDateDuration here only changes the
        // label; initIntent applies the year range later.
        if (intent != null) {
            newType = intent.getIntExtra("type", 0)
            duration = intent.getIntExtra("duration", 0)
            type = newType
            when (duration) {
                0 -> thisDateDuration = DATE_DURATION.MONTH
                1 -> thisDateDuration = DATE_DURATION.YEAR
                else -> {
                    // do nothing
                }
            }
        }

        detailListDetailAdapter = ReportDetailAdapter(this, dbCombineModels)
        detailListDetailBarAdapter = ReportDetailBarAdapter(this)
        detailListDetailLineAdapter = ReportDetailLineAdapter(this)

        rv_detail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_detail.adapter = detailListDetailAdapter
        rv_detail.addItemDecoration(ItemDecorationUtils(Color.BLACK, -5, 0, 0, 0))

        // Built while allSum is still 0.0; refreshViews passes the real total through setList once
        // the data has loaded.
        percentListAdapter = ReportPercentAdapter(this, dbCombineModels, allSum)

        rv_percent.setIndicator(indicator)
        // 設置顯示幾行幾列

        rv_percent.setPageSize(3, 2)
        rv_percent.setPageMargin(30)
        // The pager leaves view creation and binding to percentListAdapter, so the data last given
        // to that adapter decides what each tile shows. Tile clicks and long clicks do nothing.
        pageAdapter =
            rv_percent.PageAdapter(
                dbCombineModels,
                object : PageRecyclerView.CallBack {
                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                        if (holder != null) {
                            percentListAdapter.onBindViewHolder(holder, position)
                        }
                    }

                    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                        return percentListAdapter.onCreateViewHolder(parent!!, viewType)
                    }

                    override fun onItemClickListener(view: View?, position: Int) {
                    }

                    override fun onItemLongClickListener(view: View?, position: Int) {
                    }

                })
        rv_percent.adapter = pageAdapter

        // Dismissing the detail dialog clears the pie highlight, so the tapped slice returns to
        // its normal size.
        reportDetailDialog = ReportDetailDialog(this)
        reportDetailDialog.setOnDismissListener {
            pieChart.highlightValues(null)
        }

        // On the balance tab the chart becomes LINE here, which triggers refreshData. Expense and
        // income keep the default pie.
        if (type == 2) {
            chartType = CHART_TYPE.LINE
        }

        // Results come back through the observers that initObserver registers.
        reportViewModel.fetchData(this, type)
    }

    private fun initObserver() {
        // Keeps the bar detail dialog's secondary category list in step with the view model.
        reportViewModel.secondaryCategoryList.observe(this, {
            reportDetailBarDialog.setSecondaryCategoryList(it)
        })

        // The pair arrives after initBarChart asks the view model for it. The chart is built with
        // the allSum and dbCombineModels current when the pair is delivered, not when it was
        // requested.
        reportViewModel.barChartCombinedData.observe(this, { pair ->
            if (pair != null) {
                BarChartHelper(allSum, dbCombineModels, pair.first, pair.second, this, barChart).createBarChart()
            }
        })

        // Each balance emission feeds the line detail list, the empty-page toggle, the three
        // totals and the line chart.
        reportViewModel.balanceList.observe(this, { balanceItemlist ->
            detailListDetailLineAdapter.submitList(balanceItemlist)

            // Only the line chart uses this data, so the empty page is set here only in LINE mode.
            // This overrides refreshViews, which passes true for LINE because refreshData has just
            // cleared the record list.
            if (chartType == CHART_TYPE.LINE) {
                if (balanceItemlist.size == 0) {
                    showEmptyPage(true)
                } else {
                    showEmptyPage(false)
                }
            }

            // Plain sums over all items; for example, expenses of 100 and 50 give 150.
            var expense = 0.0
            var income = 0.0
            var balance = 0.0
            for (item in balanceItemlist) {
                expense += item.expense
                income += item.income
                balance += item.balance
            }

            val expenseString = getString(R.string.text_expense) + "-" + Utils.formatByThousandSeparator(expense)
            val expenseSpanString = SpannableString(expenseString)
            val expenseColor = ResourseController.getExpenseColor(this)
            val expenseColorSpan = ForegroundColorSpan(expenseColor)
            // The color span runs from character index 3 to the end. The characters before it keep
            // the default color, and how much of the label that covers depends on the length of
            // the resource string.
            expenseSpanString.setSpan(expenseColorSpan, 3, expenseSpanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            val incomeString = getString(R.string.text_income) + "+" + Utils.formatByThousandSeparator(income)
            val incomeSpanString = SpannableString(incomeString)
            val incomeColor = ResourseController.getIncomeColor(this)
            val incomeColorSpan = ForegroundColorSpan(incomeColor)
            incomeSpanString.setSpan(incomeColorSpan, 3, incomeSpanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // Expense always gets a minus prefix and income a plus prefix, but balance gets a plus
            // only when above zero. Zero or negative balances get no sign from this code.
            val balanceString = if (balance > 0) {
                getString(R.string.text_balance) + "+" + Utils.formatByThousandSeparator(balance)
            } else {
                getString(R.string.text_balance) + Utils.formatByThousandSeparator(balance)
            }
            val balanceSpanString = SpannableString(balanceString)
            val balanceColor = ResourseController.getBalanceColor(this)
            val balanceColorSpan = ForegroundColorSpan(balanceColor)
            balanceSpanString.setSpan(balanceColorSpan, 3, balanceSpanString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            expense_textView.text = expenseSpanString
            income_textView.text = incomeSpanString
            balance_textView.text = balanceSpanString

            // Each emission builds a new helper that redraws the same lineChart.
            LineChartHelper(balanceItemlist, lineChart, this).createLineChart()
        })
    }

    private fun initEmptyView() {
        // Underlined call to action shown on the empty page.
        val spanStr = SpannableString("記一筆")
        spanStr.setSpan(UnderlineSpan(), 0, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_add_one.text = spanStr
        tv_add_one.setOnClickListener {
            // The text and the icon both open the bookkeeping screen on the current tab. A
            // RESULT_OK reply to REQ_ANA_TO_ADD reloads this report in onActivityResult.
            val intent = Intent(this, BookkeepActivity::class.java)
            intent.putExtra(BookkeepActivity.IS_EXPENSE_TAB, type)
            intent.putExtra(BookkeepActivity.FROM_WHICH_ACTIVITY, screenTitle)
            startActivityForResult(intent, IntentCode.REQ_ANA_TO_ADD)
        }
        iv_empty_icon.setOnClickListener {
            val intent = Intent(this, BookkeepActivity::class.java)
            intent.putExtra(BookkeepActivity.IS_EXPENSE_TAB, type)
            intent.putExtra(BookkeepActivity.FROM_WHICH_ACTIVITY, screenTitle)
            startActivityForResult(intent, IntentCode.REQ_ANA_TO_ADD)
        }

        iv_bar_left_btn.setOnClickListener {
            this.finish()
        }
    }

    private fun initListener() {
        /** 左右鍵 */
        cl_cal_pre.setOnClickListener {
            // Each arrow shifts the whole range by its own length, then refreshCal reloads.
            when (thisDateDuration) {
                DATE_DURATION.MONTH -> {
                    // Calendar.add clamps the day of month: moving Mar 31 back one month gives Feb
                    // 28 or 29, and moving Feb 28 forward gives Mar 28. Snapping to the month's
                    // first and last day keeps the range a whole month.
                    calStart.add(Calendar.MONTH, -1)
                    calEnd.add(Calendar.MONTH, -1)
                    calStart.timeInMillis = CalendarHelper.getMonthFirst(calStart).timeInMillis
                    this.calEnd.timeInMillis = CalendarHelper.getMonthLast(calEnd).timeInMillis
                }
                DATE_DURATION.SIX_MONTHS -> {
                    calStart.add(Calendar.MONTH, -6)
                    calEnd.add(Calendar.MONTH, -6)
                    calStart.timeInMillis = CalendarHelper.getMonthFirst(calStart).timeInMillis
                    calEnd.timeInMillis = CalendarHelper.getMonthLast(calEnd).timeInMillis
                }
                DATE_DURATION.YEAR -> {
                    // No snapping for years: a range from Jan 1 to Dec 31 stays whole, because
                    // both days exist in every year.
                    calStart.add(Calendar.YEAR, -1)
                    calEnd.add(Calendar.YEAR, -1)
                }
                DATE_DURATION.CUSTOM -> {
                    // Custom ranges shift by one month whatever their length, and keep their days
                    // of month.
                    calStart.add(Calendar.MONTH, -1)
                    calEnd.add(Calendar.MONTH, -1)
                }
            }
            // Rewrites the cached strings, which redraws the label, and then reloads data.
            refreshCal()
        }
        cl_cal_next.setOnClickListener {
            when (thisDateDuration) {
                DATE_DURATION.MONTH -> {
                    calStart.add(Calendar.MONTH, 1)
                    calEnd.add(Calendar.MONTH, 1)
                    calStart.timeInMillis = CalendarHelper.getMonthFirst(calStart).timeInMillis
                    this.calEnd.timeInMillis = CalendarHelper.getMonthLast(calEnd).timeInMillis
                }
                DATE_DURATION.SIX_MONTHS -> {
                    calStart.add(Calendar.MONTH, 6)
                    calEnd.add(Calendar.MONTH, 6)
                    calStart.timeInMillis = CalendarHelper.getMonthFirst(calStart).timeInMillis
                    calEnd.timeInMillis = CalendarHelper.getMonthLast(calEnd).timeInMillis
                }
                DATE_DURATION.YEAR -> {
                    calStart.add(Calendar.YEAR, 1)
                    calEnd.add(Calendar.YEAR, 1)
                }
                DATE_DURATION.CUSTOM -> {
                    calStart.add(Calendar.MONTH, 1)
                    calEnd.add(Calendar.MONTH, 1)
                }
            }
            refreshCal()
        }

        /** 點日期區間 */
        tv_month.setOnClickListener {
            // changeBtnBg shows the image at this child index of ll_btns_bg, so the number must
            // match the layout position of the month indicator.
            changeBtnBg(0)
            // Set before the range changes, so the label is first drawn from the old calStart;
            // refreshCal redraws it right after.
            thisDateDuration = DATE_DURATION.MONTH
            // Always jumps to the current month, not to the month being viewed.
            val cal = Calendar.getInstance()
            calStart.timeInMillis = CalendarHelper.getMonthFirst(cal).timeInMillis
            calEnd.timeInMillis = CalendarHelper.getMonthLast(cal).timeInMillis
            refreshCal()

            if (type == 2) {
                AnalyticsHelper.sendEventLog(this, "結餘報表-搜尋區間", "month")
            } else {
                AnalyticsHelper.sendEventLog(this, "切換搜尋區間", "month")
            }
        }
        tv_6month.setOnClickListener {
            changeBtnBg(1)
            thisDateDuration = DATE_DURATION.SIX_MONTHS

            // Six whole months ending with the current one. In July, end is the last day of July
            // and start is the first day of February, five months back.
            val cal = Calendar.getInstance()
            calEnd.timeInMillis = CalendarHelper.getMonthLast(cal).timeInMillis
            cal.timeInMillis = calEnd.timeInMillis
            cal.add(Calendar.MONTH, -5)
            cal.timeInMillis = CalendarHelper.getMonthFirst(cal).timeInMillis
            calStart.timeInMillis = cal.timeInMillis
            refreshCal()

            AnalyticsHelper.sendEventLog(this, "切換搜尋區間", "halfYear")
        }
        tv_year.setOnClickListener {
            changeBtnBg(2)
            thisDateDuration = DATE_DURATION.YEAR

            // Always the current calendar year.
            val cal = Calendar.getInstance()
            calStart.timeInMillis = CalendarHelper.getYearFirst(cal).timeInMillis
            calEnd.timeInMillis = CalendarHelper.getYearLast(cal).timeInMillis
            refreshCal()

            if (type == 2) {
                AnalyticsHelper.sendEventLog(this, "結餘報表-搜尋區間", "year")
            } else {
                AnalyticsHelper.sendEventLog(this, "切換搜尋區間", "year")
            }
        }
        tv_custom.setOnClickListener {
            changeBtnBg(3)
            thisDateDuration = DATE_DURATION.CUSTOM

            // Balance custom ranges are whole months picked in a month dialog; the other reports
            // pick exact dates.
            if (type == 2) {
                val endCal = Calendar.getInstance()
                // If the range covers a single month, start moves 11 months before end so the
                // dialog opens on a twelve-month span. For example, an end in July gives a start
                // in August of the previous year. Start keeps end's day and time, not the first of
                // the month.
                if (calStart[Calendar.YEAR] == calEnd[Calendar.YEAR] && calStart[Calendar.MONTH] == calEnd[Calendar.MONTH]) {
                    endCal.timeInMillis = calEnd.timeInMillis
                    endCal.add(Calendar.MONTH, -11)
                    calStart.timeInMillis = endCal.timeInMillis
                    refreshCal()
                } else {
                    refreshCal()
                }

                DialogHelper.showCustomMonthDialog(this, calStart, calEnd,
                    object : DialogHelper.CustomDateDelegate {
                        override fun onCallback(isOk: Boolean, startDate: Calendar, endDate: Calendar) {

                            // Rejects an end year before the start year and, within one year, any
                            // end month not after the start month, so a one-month balance range
                            // cannot be entered. On rejection the range stays unchanged. isOk is
                            // not checked.
                            if (endDate[Calendar.YEAR] < startDate[Calendar.YEAR]) {
                                Utils.showNormalToast(this@ReportActivity, "結束日需晚於起始日！")
                                return
                            } else if (endDate[Calendar.YEAR] == startDate[Calendar.YEAR]) {
                                if (endDate[Calendar.MONTH] <= startDate[Calendar.MONTH]) {
                                    Utils.showNormalToast(this@ReportActivity, "結束日需晚於起始日！")
                                    return
                                }
                            }

                            calStart.timeInMillis = startDate.timeInMillis
                            calEnd.timeInMillis = endDate.timeInMillis
                            refreshCal()


                        }
                    })
                //結餘報表-搜尋區間
                AnalyticsHelper.sendEventLog(this, "結餘報表-搜尋區間", "userDefault")
            } else {
                DialogHelper.showCustomDateDialog(this, calStart, calEnd, type,
                    object : DialogHelper.CustomDateDelegate {
                        override fun onCallback(isOk: Boolean, startDate: Calendar, endDate: Calendar) {
                            // Only an end strictly earlier than start is rejected; equal instants
                            // are accepted.
                            if (endDate.timeInMillis < startDate.timeInMillis) {
                                Utils.showNormalToast(this@ReportActivity, "結束日需晚於起始日！")
                                return
                            }
                            calStart.timeInMillis = startDate.timeInMillis
                            calEnd.timeInMillis = endDate.timeInMillis
                            refreshCal()
                        }
                    })
                //自訂日期範圍頁面
                AnalyticsHelper.sendScreen(this, "自訂日期範圍頁面")

                AnalyticsHelper.sendEventLog(this, "切換搜尋區間", "userDefault")
            }
            AnalyticsHelper.sendEvent(this, "報表頁- 點自訂區間")
        }

        /** 點支出收入結餘（換表格） */
        tv_expense.setOnClickListener {
            // type and chartType each trigger work only when they change. The six-month option is
            // shown again because the balance tab hides it, and the label is redrawn because the
            // CUSTOM format depends on type.
            type = 0
            chartType = CHART_TYPE.PIE
            tv_6month.visibility = View.VISIBLE
            iv_6month.visibility = View.INVISIBLE

            setTvCalDateText()

            //支出報表
            AnalyticsHelper.sendEventLog(this, "切換報表", "支出報表")
        }
        tv_income.setOnClickListener {
            type = 1
            chartType = CHART_TYPE.PIE
            tv_6month.visibility = View.VISIBLE
            iv_6month.visibility = View.INVISIBLE

            setTvCalDateText()

            //收入報表
            AnalyticsHelper.sendEventLog(this, "切換報表", "收入報表")
        }
        tv_balance.setOnClickListener {
            // The balance report has no six-month option, so the range first falls back to the
            // current month by clicking the month button.
            if (thisDateDuration == DATE_DURATION.SIX_MONTHS) {
                tv_month.performClick()
            }
            type = 2
            chartType = CHART_TYPE.LINE
            // Hidden entirely while balance is shown; the expense and income tabs restore it.
            tv_6month.visibility = View.GONE
            iv_6month.visibility = View.GONE

            setTvCalDateText()

            //結餘報表
            AnalyticsHelper.sendEventLog(this, "切換報表", "結餘報表")
        }

        /** 圓餅/長條 */
        btn_bar.setOnClickListener {
            // Per the chartType setter, a repeated tap on the active chart refreshes nothing.
            chartType = CHART_TYPE.BAR

            //圓餅圖/長條圖切換
            AnalyticsHelper.sendEventLog(this, "圓餅圖/長條圖切換", if (type == 0) "支出報表點擊切換長條圖" else "收入報表點擊切換長條圖")
        }
        btn_pie.setOnClickListener {
            chartType = CHART_TYPE.PIE

            //圓餅圖/長條圖切換
            AnalyticsHelper.sendEventLog(this, "圓餅圖/長條圖切換", if (type == 0) "支出報表點擊切換圓餅圖" else "收入報表點擊切換圓餅圖")
        }

        /** 排序 */
        iv_sort.setOnClickListener {
            // The toggle runs the detailIsReverse setter, which reverses the list and redraws.
            detailIsReverse = !detailIsReverse
        }
    }

    private fun initIntent() {
        if (intent != null) {
            // Same extra as in init. Duration 1 clicks the year button, so the current-year range,
            // button highlight and analytics event are applied exactly as for a user tap.
            if (intent.getIntExtra("duration", 0) == 1) {
                tv_year.performClick()
            }
        }
    }

    /**
     * Refetches view-model data for the new type, scrolls to the top, then redraws the tabs;
     * changeTabViews also reloads the records through refreshData.
     */
    private fun switchTab() {
        reportViewModel.fetchData(this, type)

        nested_ScrollView.fullScroll(View.FOCUS_UP)

        changeTabViews()
    }

    /** 改tab_bg位置與顏色 */
    private fun changeTabViews() {
        // Animates the constraint change made below, so the tab background slides to the chosen
        // tab.
        TransitionManager.beginDelayedTransition(cl_tab)

        val isExpense = type == 0
        // 背景
        val params = tv_tab_bg.layoutParams as ConstraintLayout.LayoutParams
        // 將背景左右對齊所選的 tab
        when (type) {
            0 -> {
                //out
                params.rightToRight = R.id.tv_expense
                params.leftToLeft = R.id.tv_expense
            }
            1 -> {
                //in
                params.rightToRight = R.id.tv_income
                params.leftToLeft = R.id.tv_income
            }
            2 -> {
                //balance
                params.rightToRight = R.id.tv_balance
                params.leftToLeft = R.id.tv_balance
            }
        }
        // Setting the params back on the view makes the new constraints take effect.
        tv_tab_bg.layoutParams = params

        tv_tab_bg.background = when (type) {
            0 -> resources.getDrawable(R.drawable.rec_left_rounded_corners_fill_yellow)
            1 -> resources.getDrawable(R.drawable.rec_fill_blue_2)
            2 -> resources.getDrawable(R.drawable.rec_right_rounded_conners_fill_pink)
            else -> null
        }

        tv_income.setTextColor(Color.BLACK)

        // Only type 0 gets the expense title; income and balance both get the income title.
        tv_piechart_title.text = if (isExpense) "總支出" else "總收入"

        // Records reload for the new type before the indicator tints change.
        refreshData()

        /** Change background color */

        ll_btns_bg.forEachIndexed { i, _ ->
            if (ll_btns_bg[i] is ImageView) {
                val imageView = ll_btns_bg[i] as ImageView
                if (imageView.drawable != null) {
                    // Every indicator image gets the tab color; an unknown type falls back to the
                    // expense color.
                    val color = when (type) {
                        0 -> ResourseController.getExpenseColor(this)
                        1 -> ResourseController.getIncomeColor(this)
                        2 -> ResourseController.getBalanceColor(this)
                        else -> ResourseController.getExpenseColor(this)
                    }

                    ResourseController.setDrawableTint(this, imageView, color)
                }
            }
        }
    }

    /**
     * Shows only the image at child index newPos, tinted with the tab color, and makes the others
     * invisible. Children that are not ImageViews or have no drawable are skipped but still count
     * toward the index.
     */
    private fun changeBtnBg(newPos: Int) {
        ll_btns_bg.forEachIndexed { i, _ ->
            if (ll_btns_bg[i] is ImageView) {
                val imageView = ll_btns_bg[i] as ImageView
                if (imageView.drawable != null) {
                    if (newPos == i) {
                        imageView.visibility = View.VISIBLE
                        val color = when (type) {
                            0 -> ResourseController.getExpenseColor(this)
                            1 -> ResourseController.getIncomeColor(this)
                            2 -> ResourseController.getBalanceColor(this)
                            else -> ResourseController.getExpenseColor(this)
                        }

                        ResourseController.setDrawableTint(this, imageView, color)
                    } else {
                        imageView.visibility = View.INVISIBLE
                        // On the balance tab, each unselected indicator also hides the six-month
                        // button and its indicator.
                        if (type == 2) {
                            tv_6month.visibility = View.GONE
                            iv_6month.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * MONTH shows calStart's month and YEAR shows calEnd's year. SIX_MONTHS and balance CUSTOM
     * show a month-to-month range. Other CUSTOM ranges show the cached day strings.
     */
    private fun setTvCalDateText() {
        when (thisDateDuration) {
            DATE_DURATION.MONTH -> {
                val thisDate = SimpleDateFormat("yyyy年 M 月", Locale.TAIWAN)
                tv_cal_date.text = thisDate.format(calStart.time)
            }

            DATE_DURATION.SIX_MONTHS -> {
                val fromDate = SimpleDateFormat("yyyy年 M 月", Locale.TAIWAN)
                val toDate = SimpleDateFormat("yyyy年 M 月", Locale.TAIWAN)
                tv_cal_date.text = fromDate.format(calStart.time) + "~" + toDate.format(calEnd.time)
            }

            DATE_DURATION.YEAR -> {
                val thisDate = SimpleDateFormat("yyyy 年", Locale.TAIWAN)
                tv_cal_date.text = thisDate.format(calEnd.time)
            }

            DATE_DURATION.CUSTOM -> {
                if (type == 2) {
                    val fromDate = SimpleDateFormat("yyyy年 M 月", Locale.TAIWAN)
                    val toDate = SimpleDateFormat("yyyy年 M 月", Locale.TAIWAN)
                    tv_cal_date.text = fromDate.format(calStart.time) + "~" + toDate.format(calEnd.time)
                } else {
                    // calStartStr and calEndStr match the bounds only after refreshCal has run.
                    tv_cal_date.text = calStartStr + "~" + calEndStr
                }
            }
        }
    }

    private fun refreshCal() {
        // Each assignment redraws the label through its setter; data then reloads for the new
        // range.
        calStartStr = CalendarHelper.getCalendarYMD(calStart)
        calEndStr = CalendarHelper.getCalendarYMD(calEnd)
        refreshData()
    }

    fun refreshData() {

        // Open detail dialogs show the old records, so they are closed first.
        if (reportDetailDialog.isShowing) reportDetailDialog.dismiss()
        if (reportDetailBarDialog.isShowing) reportDetailBarDialog.dismiss()
        // Cleared here so no stale records are shown while the background load prepares the new
        // list.
        dbCombineModels.clear()
        allSum = 0.0
        when (chartType) {
            CHART_TYPE.PIE -> GlobalScope.launch {
                // Bounds go to DBHelper as seconds since the epoch. The query runs in a
                // GlobalScope coroutine, and refreshViews is posted to the main thread once the
                // new list is assigned. BAR uses getPrimaryComineBKListByTime instead.
                dbCombineModels = DBHelper.getComineBKListByTime(this@ReportActivity, calStart.timeInMillis / 1000, calEnd.timeInMillis / 1000, type).toMutableList()
                runOnUiThread { refreshViews() }
            }
            CHART_TYPE.BAR -> GlobalScope.launch {
                dbCombineModels = DBHelper.getPrimaryComineBKListByTime(this@ReportActivity, calStart.timeInMillis / 1000, calEnd.timeInMillis / 1000, type).toMutableList()
                runOnUiThread { refreshViews() }
            }
            // Line data comes from the view model, so the views refresh at once with the cleared
            // list, and initLineChart requests the balance data.
            CHART_TYPE.LINE -> refreshViews()

        }
    }

    /**
     * Recomputes the total, orders the groups, rebinds the percent pager, and shows the views and
     * detail adapter for the current chart type.
     */
    private fun refreshViews() {
        // Only groups with a secondary category and a non-empty record list count. For example,
        // groups summing 300 and 200 give 500, while a group without a secondary category adds
        // nothing.
        allSum = 0.0
        dbCombineModels.forEach { model ->
            val bkModelList = model.bookkeepModelList
            val sum = bkModelList.sumByDouble { it.amount }
            if (model.secondaryCategoryModel != null && bkModelList != null && bkModelList.isNotEmpty()) {
                allSum += sum
            }
        }

        // Largest sortBySum first; any earlier reversal is replaced by this order.
        if (dbCombineModels.size > 1) dbCombineModels.sortByDescending { it.sortBySum }

        reportDetailDialog.dismiss()
        reportDetailBarDialog.dismiss()

        percentListAdapter.setList(dbCombineModels, allSum)
        pageAdapter.setDataList(dbCombineModels)

        pageAdapter = rv_percent.PageAdapter(
            dbCombineModels,
            object : PageRecyclerView.CallBack {
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                    if (holder != null) {
                        percentListAdapter.onBindViewHolder(holder, position)
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                    return percentListAdapter.onCreateViewHolder(parent!!, viewType)
                }

                override fun onItemClickListener(view: View?, position: Int) {
                }

                override fun onItemLongClickListener(view: View?, position: Int) {
                }
            })
        rv_percent.adapter = pageAdapter

        // For LINE this is true here, because refreshData cleared the list; the balance observer
        // later sets the real state.
        showEmptyPage(dbCombineModels.isEmpty())

        when (chartType) {
            // Pie leaves cl_percent as showEmptyPage set it; bar and line hide it.
            CHART_TYPE.PIE -> {
                cl_piechart.visibility = View.VISIBLE
                cl_barchart.visibility = View.GONE
                cl_linechart.visibility = View.GONE
                tv_type.text = "消費明細"
                rv_detail.adapter = detailListDetailAdapter
                detailListDetailAdapter.setList(dbCombineModels)
                initPiechart()
            }
            CHART_TYPE.BAR -> {
                cl_percent.visibility = View.GONE
                cl_piechart.visibility = View.GONE
                cl_barchart.visibility = View.VISIBLE
                cl_linechart.visibility = View.GONE
                tv_type.text = "分類明細"
                rv_detail.adapter = detailListDetailBarAdapter
                detailListDetailBarAdapter.submitList(dbCombineModels)
                initBarChart()
            }

            CHART_TYPE.LINE -> {
                cl_percent.visibility = View.GONE
                cl_piechart.visibility = View.GONE
                cl_barchart.visibility = View.GONE
                cl_linechart.visibility = View.VISIBLE
                tv_type.text = "日期明細"
                rv_detail.adapter = detailListDetailLineAdapter
                initLineChart()
            }
        }
    }


    /** 顯示空頁 */
    private fun showEmptyPage(isShowEmptyPage: Boolean) {
        // Each chart type hides its own chart and the detail list when empty and shows the
        // add-record prompt. In PIE mode the chart itself stays visible and shows initPiechart's
        // placeholder slice.
        when (chartType) {
            CHART_TYPE.PIE -> {
                iv_empty_icon.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                tv_add_one.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                cl_percent.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
                ll_detail.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
            }
            CHART_TYPE.BAR -> {
                barChart.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
                iv_empty_icon.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                tv_add_one.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                cl_percent.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
                ll_detail.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE

            }
            CHART_TYPE.LINE -> {
                lineChart.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
                iv_empty_icon.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                tv_add_one.visibility = if (isShowEmptyPage) View.VISIBLE else View.GONE
                ll_detail.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
                lineChartText_linearLayout.visibility = if (isShowEmptyPage) View.GONE else View.VISIBLE
            }
        }

    }

    /** 初始化日期區間 */
    private fun initCalendar() {
        // Both Calendars start at the current instant, so this snaps them to the current month.
        // refreshCal then loads data, and changeBtnBg(0) marks the month option.
        calStart.timeInMillis = CalendarHelper.getMonthFirst(calStart).timeInMillis
        calEnd.timeInMillis = CalendarHelper.getMonthLast(calEnd).timeInMillis
        refreshCal()
        changeBtnBg(0)
    }

    /** 初始化 長條圖 */
    private fun initBarChart() {
        // Skipped for an empty list, so the bar chart keeps its last drawing; showEmptyPage has
        // already hidden it.
        if (dbCombineModels.isNotEmpty()) {
            reportViewModel.setBarChartData(dbCombineModels)
        }
    }

    /** 初始化 折線圖 */
    private fun initLineChart() {
        // The result comes back through the balanceList observer.
        reportViewModel.setLineChartData(calStart, calEnd, thisDateDuration, this)
    }

    /** 初始化 圓餅圖*/
    private fun initPiechart() {
        // 帶入資料
        pieEntries.clear()
        val colors = ArrayList<Int>()

        if (dbCombineModels.isNotEmpty()) {
            for (i in dbCombineModels.indices) {
                // The slice value is the group's summed amount. The secondary category id is
                // stored as entry data, so a tap can find the group again.
                val amount = dbCombineModels[i].bookkeepModelList.sumByDouble { it.amount }.toFloat()
                val label = dbCombineModels[i].secondaryCategoryModel?.name
                val id = dbCombineModels[i].secondaryCategoryModel?.secondaryCateId
                pieEntries.add(PieEntry(amount, label, id))

                // Color is picked by type and position, so the first group in sort order takes the
                // first color.
                colors.add(ResourseController.getColorByPosition(this, type, i))
            }
        } else {
            // Empty data shows one full-circle gray slice with no entry data, so tapping it opens
            // nothing.
            val amount = 100f
            val label = "empty"
            pieEntries.add(PieEntry(amount, label))
            colors.add(resources.getColor(R.color.colorDarktGray))
        }

        if (colors.size == 0) {
            colors.add(resources.getColor(R.color.colorMainGray))
            pieEntries.add(PieEntry(0f, ""))
        }

        // 設定圓餅圖樣式
        pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.setColors(colors)

        pieData = PieData(pieDataSet)
        pieChart.data = pieData

        val renderer = CustomPieChartRenderer(pieChart)
        renderer.setStrokeColor(Color.BLACK)
        renderer.setStrokeWidth(resources.getDimension(R.dimen.rect_line_def))
        pieChart.setRenderer(renderer)

        pieChart.isRotationEnabled = true

        pieChart.setTransparentCircleAlpha(0)

        // 設置圓餅圖陰影
        pieChart.renderer.paintRender.setShadowLayer(3f, 0f, convertDpToPixel(1, this), ContextCompat.getColor(this, R.color.colorMainGray))
        pieChart.setEntryLabelColor(Color.BLACK)

        // 圓餅圖Description (在右下角)
        pieChart.description.isEnabled = false

        // 是否繪製在 PieChart 內部邊緣上的資料文字
        pieChart.setDrawEntryLabels(false)

        // 是否繪製中心孔
        pieChart.isDrawHoleEnabled = true

        // 設定圓餅圖中心的圓大小
        pieChart.holeRadius = 60f
        pieChart.setDrawMarkers(false)
        pieChart.setDrawCenterText(false)
        pieChart.setExtraOffsets(5f, 5f, 5f, 5f)

        pieDataSet.setDrawValues(false)
        pieDataSet.setDrawIcons(false)
        // The slice gap and the tap shift are both 2 dp converted to pixels.
        pieDataSet.sliceSpace = convertDpToPixel(2, this)
        pieDataSet.selectionShift = convertDpToPixel(2, this)
        pieDataSet.isAutomaticallyDisableSliceSpacing = false
        pieDataSet.axisDependency = YAxis.AxisDependency.RIGHT

        val legend = pieChart.legend
        legend.isEnabled = false

        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // Entry data holds the secondary category id set in initPiechart; it is parsed back to
            // Int for showDetailDialog. The placeholder slice has no data and is ignored.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.data?.let {
                    val cateId = it.toString().toInt()
                    showDetailDialog(cateId)
                }
            }

            override fun onNothingSelected() {
            }
        })

        pieChart.invalidate()
        // Called after invalidate, so every rebuild replays the 500 ms vertical reveal.
        pieChart.animateY(500, Easing.EasingOption.EaseInOutQuad)
    }


    /**
     * Closes an open dialog first, so a new tap replaces it. Then it finds the first group whose
     * secondary category id equals cateId and passes that group and its index to the dialog; with
     * no match nothing is shown.
     */
    fun showDetailDialog(cateId: Int) {
        if (reportDetailDialog.isShowing) {
            reportDetailDialog.dismiss()
        }
        for ((i, dbCombineModel) in dbCombineModels.withIndex()) {
            val detailCateId = dbCombineModel.secondaryCategoryModel?.secondaryCateId
            if (detailCateId != null && detailCateId == cateId) {
                reportDetailDialog.setData(dbCombineModels[i], i)
                reportDetailDialog.show()

                // 報表詳細資訊頁面
                AnalyticsHelper.sendScreen(this, "報表詳細資訊頁面")
                break
            }
        }
    }

    fun showDetailBarDialog(cateId: Int) {
        if (reportDetailBarDialog.isShowing) {
            reportDetailBarDialog.dismiss()
        }
        for ((i, dbCombineModel) in dbCombineModels.withIndex()) {
            // Matches on primaryCateId, so the first group of that primary category is shown. A
            // group without a secondary category never matches.
            if (dbCombineModel.secondaryCategoryModel?.primaryCateId == cateId) {
                reportDetailBarDialog.setData(dbCombineModels[i], i)
                reportDetailBarDialog.show()
                break
            }
        }
    }

    /**
     * runOnUiThread is called from a background coroutine, so it posts the call and
     * showDetailDialog runs in a later main-thread message, not inside the calling dialog's
     * callback.
     */
    fun showDetailDialogFromDialog(cateId: Int) {
        GlobalScope.launch {
            runOnUiThread { showDetailDialog(cateId) }
        }
    }

    /**
     * Adding a record, or returning from the detail screen with RESULT_OK, reloads the report;
     * other request codes and results only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IntentCode.REQ_ANA_TO_ADD) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    refreshData()
                }
            }
        } else if (requestCode == IntentCode.REQ_ANA_TO_DETAIL) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                refreshData()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
