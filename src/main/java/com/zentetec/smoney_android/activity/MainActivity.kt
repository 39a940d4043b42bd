/*
 * Drives the home screen, which shows one month of bookkeeping either as an income/expense pie
 * chart with a list or as a calendar with the records of a selected day. The shown month is held
 * in startCalendar and endCalendar, and the selected day is held in viewModel.calendarChoose. The
 * month buttons, year arrows, calendar page swipes, the today button and results from the booking
 * screen all move these values and then call setAllData, which reloads data for the active
 * SHOW_MODE. In pie mode, totals are summed on a background coroutine and drawn on the main
 * thread. In calendar mode, the view model fetches the month and the calendarBookkeepList observer
 * paints markers and the day's figures; onCreate must create the view model and bind views before
 * any init step runs.
 */
package com.zentetec.smoney_android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.CalendarWeekDay
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.MainCalendarListAdapter
import com.zentetec.smoney_android.adapter.MainListAdapter
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.DaoDefaultHelper
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.InAppReviewHelper
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.model.BookkeepByDate
import com.zentetec.smoney_android.utils.CustomPieChartRenderer
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.utils.GlideCircleBorderTransform
import com.zentetec.smoney_android.utils.ItemDecorationUtils
import com.zentetec.smoney_android.utils.NotificationsUtils
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import com.zentetec.smoney_android.view.SideSheetView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {

    /**
     * Lower bound of the shown range; setAllData reads its time as the query start, and every
     * month change re-derives endCalendar from it through CalendarHelper.getMonthLast.
     */
    private var startCalendar = CalendarHelper.setDHMSToZero(Calendar.getInstance(Locale.TAIWAN))
    /**
     * Upper bound of the shown range; it is replaced with a fresh
     * CalendarHelper.getMonthLast(startCalendar) result whenever startCalendar moves, so the two
     * must be updated together.
     */
    private var endCalendar = CalendarHelper.setDHMSToZero(Calendar.getInstance(Locale.TAIWAN))
    /**
     * Pending month jump, -1 meaning none; setCalendarByIntent stores the year and month of a
     * returned booking when it lies outside the shown month, and onResume applies the jump once
     * and clears both back to -1.
     */
    var changeYear = -1
    var changeMonth = -1
    lateinit var viewModel: MainViewModel
    /**
     * Set only by the menu button just before it opens the drawer, so onDrawerOpened can log a
     * click rather than a swipe; it is cleared after every open so the next swipe logs correctly.
     */
    private var isOpenedByClick = false
    val homeTitle = "首頁"
    /**
     * Chosen in onCreate from the stored "mainStartViewMode" and flipped by the right bar button;
     * setAllData, initShowMode, the search button and the add button all branch on it.
     */
    private var showMode: SHOW_MODE = SHOW_MODE.PIE_CHART_MODE
    /**
     * Replaced with a new adapter on every pie-mode refresh, so it always reflects the window that
     * was current at that refresh.
     */
    lateinit var listAdapter: MainListAdapter
    lateinit var calendarListAdapter: MainCalendarListAdapter

    @BindView(R.id.cl_calendar)
    lateinit var clCalendar: ConstraintLayout

    @BindView(R.id.drawer_layout)
    lateinit var drawerLayout: DrawerLayout

    @BindView(R.id.tv_bar_title)
    lateinit var tvBarTitle: TextView

    @BindView(R.id.pieChart_main)
    lateinit var pieChart: PieChart

    @BindView(R.id.pieChart_main_empty)
    lateinit var pieChartEmpty: PieChart

    @BindView(R.id.rv_main_list)
    lateinit var rvMainList: RecyclerView

    @BindView(R.id.gl_calendar)
    lateinit var glCalendar: GridLayout

    @BindView(R.id.list_recycleView)
    lateinit var listRecyclerView: RecyclerView

    /**
     * Rebuilt by whichever of initPieChart and initHollowPie ran last, so they may belong to
     * either chart view.
     */
    lateinit var pieDataSet: PieDataSet
    lateinit var pieData: PieData

    /**
     * One entry list shared by both charts; each builder clears it before adding its own slices.
     */
    private val pieEntries: MutableList<PieEntry> = ArrayList()

    val TAG: String = javaClass.simpleName

    /**
     * Last totals shown on screen; changeCoinIcon and the chart choice in setAllData read
     * incomeAmount and expenseAmount, so the setters must run before them.
     */
    private var sum: Double = 0.0
    private var incomeAmount: Double = 0.0
    private var expenseAmount: Double = 0.0

    @BindView(R.id.ll_side_sheet)
    lateinit var llSideSheet: LinearLayout

    /**
     * Stored index in 0..6 that onResume maps to Monday through Sunday; any other value leaves the
     * calendar's first weekday unchanged.
     */
    private var firstDayOfWeek = 0

    /**
     * Bar title format: a calendar in the fifth month formats as the four-digit year followed by
     * 年, then 05 followed by 月.
     */
    val dateFormatTvBarTitle = SimpleDateFormat("yyyy 年 MM 月", Locale.TAIWAN)

    override fun onResume() {
        super.onResume()
        // The cover stays visible over the content whenever PasswordProtectHelper reports that the
        // password has not been verified, and it is re-checked on every resume.
        cover.visibility = if (PasswordProtectHelper.isPasswordVerified()) View.GONE else View.VISIBLE
        println("${PasswordProtectHelper.isPasswordVerified().toString()} -------")

        // 抓 db
        GlobalScope.launch {
            // Runs once per install state: while the stored flag is false, every primary category
            // gets its colour from DaoDefaultHelper.primaryCateColorList and is written back, then
            // the flag is set so later resumes skip the work. The coroutine runs concurrently with
            // the rest of onResume.
            val db = AppDatabase(this@MainActivity)
            if (!Utils.getBooleanSet(this@MainActivity, "hasUpdateColor0911", false)) {
                val primaryCateList = db.getPrimaryCategoryDao().getAll()
                primaryCateList.forEach {
                    // default pri name color
                    it.color = DaoDefaultHelper.primaryCateColorList[it.primaryCateId]
                    db.getPrimaryCategoryDao().update(it)
                }
                Utils.setBooleanSet(this@MainActivity, "hasUpdateColor0911", true)
            }
        }

        // Re-read on each resume so a change made on the settings screen takes effect on return.
        firstDayOfWeek = Utils.getIntSet(this, "firstDayOfWeek", 0)
        when (firstDayOfWeek) {
            0 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.MONDAY)
            1 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.TUESDAY)
            2 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.WEDNESDAY)
            3 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.THURSDAY)
            4 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.FRIDAY)
            5 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.SATURDAY)
            6 -> calendarView.setFirstDayOfWeek(CalendarWeekDay.SUNDAY)
        }

        DialogHelper.showVersionUpdateDialog(this)

        // With no pending jump, this is a plain reload of the current window. Otherwise the
        // calendar moves to the stored month and the pending values are cleared so the jump
        // happens only once; for example, changeYear=Y and changeMonth=2 select year Y and then
        // trigger the third month button.
        if (changeYear == -1 && changeMonth == -1) {
            setAllData()
        } else {
            setCalendarAndRefresh(changeYear, changeMonth)
            changeMonth = -1
            changeYear = -1
        }

        checkNotificationPermission()
    }

    /**
     * Two one-shot branches keyed on stored flags. While notifications are disabled, the user is
     * asked at most once whether to open the permission settings. Once they are enabled,
     * NotificationsUtils.schedulePeriodicNotification is called a single time with 60.
     */
    private fun checkNotificationPermission() {
        if (!NotificationsUtils.isNotificationEnabled(this)) {
            if (!Utils.getBooleanSet(this, "hasCheckPushPermission", false)) {
                DialogHelper.showTwoOptionDialog(
                    this,
                    "系統通知",
                    "是否開啟推播權限以接收通知",
                    "取消",
                    "確認",
                    true,
                    object : DialogHelper.CustomDialogInterface {
                        override fun onCallback(isOK: Boolean) {
                            if (isOK) {
                                NotificationsUtils.openPush(this@MainActivity)
                            }
                        }
                    }
                )
                // The flag is set as soon as the dialog is shown, not in its callback, so
                // cancelling still counts as having asked and the dialog never returns.
                Utils.setBooleanSet(this, "hasCheckPushPermission", true)
            }
        } else {
            if (!Utils.getBooleanSet(this, "hasSetFirstPush", false)) {
                NotificationsUtils.schedulePeriodicNotification(this, 60)
                Utils.setBooleanSet(this, "hasSetFirstPush", true)
            }
        }
    }

    /**
     * Reloads whatever the active mode displays for startCalendar..endCalendar. Pie mode reads the
     * sums on a background coroutine and posts the UI update to the main thread. Calendar mode
     * hides the default layout and asks the view model to fetch; its result arrives later through
     * the calendarBookkeepList observer set up in initObserver.
     */
    fun setAllData() {
        when (showMode) {
            SHOW_MODE.PIE_CHART_MODE -> {
                var pieSum: Double = 0.0
                var incomeSum: Double = 0.0
                var expenseSum: Double = 0.0
                GlobalScope.launch {
                    val bookkeepRepository = BookkeepRepository(application)
                    // The range is captured when the coroutine starts, so a window change made
                    // while the query runs is picked up only by the next call.
                    val startD = startCalendar.time
                    val endD = endCalendar.time
                    // A null sum, such as for a range with no matching records, becomes 0.0 so the
                    // arithmetic and the chart choice below never see null.
                    incomeSum = bookkeepRepository.sumIncomeBookkeeps(startD, endD) ?: 0.0
                    expenseSum = bookkeepRepository.sumExpenseBookkeeps(startD, endD) ?: 0.0
                    // Balance is income minus expense; for example, 5000 − 3200 gives 1800, and
                    // 2000 − 3500 gives −1500.
                    pieSum = incomeSum - expenseSum

                    withContext(Dispatchers.Main) {
                        // The three setters must run first, because changeCoinIcon and the check
                        // below read the fields they assign.
                        setSum(pieSum)
                        setIncomeAmount(incomeSum)
                        setExpenseAmount(expenseSum)
                        changeCoinIcon()

                        // When both totals are zero, a two-slice chart would have nothing to draw,
                        // so the grey placeholder chart is built instead.
                        if (incomeAmount != 0.0 || expenseAmount != 0.0) {
                            initPieChart()
                        } else {
                            initHollowPie()
                        }

                        // A fresh adapter is built with the current window and 0 and swapped into
                        // the list, instead of updating the old one.
                        listAdapter =
                                MainListAdapter(
                                        this@MainActivity,
                                        startCalendar,
                                        endCalendar,
                                        0
                                )
                        rvMainList.adapter = listAdapter
                    }
                }
            }
            SHOW_MODE.CALENDAR_MODE -> {
                cl_default.visibility = View.GONE
                // The view model receives the same window; the calendar is repainted when its
                // calendarBookkeepList emits.
                viewModel.fetchBookkeepList(this@MainActivity, startCalendar, endCalendar)
            }
        }
    }

    private fun init() {
    }

    /**
     * Wires the four top-bar controls: the drawer, the month-picker toggle, search, and the
     * pie/calendar switch.
     */
    private fun initTopBar() {
        iv_bar_left_btn.setOnClickListener {
            isOpenedByClick = true
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        ll_bar_title.setOnClickListener {
            // While the side sheet is open, title taps are ignored so the month picker cannot open
            // behind the drawer.
            if (drawer_layout.isDrawerOpen(ll_side_sheet)) {
                return@setOnClickListener
            }
            val isShow = cl_calendar.visibility != View.VISIBLE
            showCalendar(isShow)
        }

        iv_bar_search_btn.setOnClickListener {
            when(showMode) {
                // The logged page name follows the current mode, so search use is told apart by
                // screen.
                SHOW_MODE.PIE_CHART_MODE ->     AnalyticsHelper.sendEventLog( this@MainActivity,"搜尋列","首頁")
                SHOW_MODE.CALENDAR_MODE ->     AnalyticsHelper.sendEventLog( this@MainActivity, "搜尋列","日曆頁")
            }
            startActivity(Intent(this@MainActivity, SearchActivity::class.java))
        }
        // The right button swaps the mode; its icon then shows the mode that the next tap switches
        // to. initShowMode(true) swaps the layouts, reloads and logs the switch.
        iv_bar_right_btn.setOnClickListener {
            when (showMode) {
                SHOW_MODE.PIE_CHART_MODE -> {
                    setMode(SHOW_MODE.CALENDAR_MODE)
                    iv_bar_right_btn.setImageResource(R.drawable.icon_piechart)
                    initShowMode(true)
                }
                SHOW_MODE.CALENDAR_MODE -> {
                    setMode(SHOW_MODE.PIE_CHART_MODE)
                    iv_bar_right_btn.setImageResource(R.drawable.icon_calendar)
                    initShowMode(true)
                }
            }

        }
    }

    private fun initSideBar() {

        // Shared by the avatar and the login text: a logged-in user only sees a toast, and anyone
        // else is sent to LoginActivity.
        val onClickAction = View.OnClickListener {
            if (UserHelper.isLogin_2()) {
                Utils.showNormalToast(this@MainActivity, "已是登入狀態")
                return@OnClickListener
            } else {
        AnalyticsHelper.sendEventLog(  this@MainActivity, "登入視窗觸發入口","側滑欄點擊頭像")
                val intent = Intent(this@MainActivity, LoginActivity::class.java)
                startActivity(intent)
            }
        }
        view_side_sheet.apply {
            findViewById<ImageView>(R.id.img_profile).setOnClickListener(onClickAction)
            findViewById<TextView>(R.id.tv_login).setOnClickListener(onClickAction)

            // Backup needs a login. Without one, LoginActivity opens for result with automatic
            // restore turned off, and onActivityResult starts the backup on RESULT_OK. With one,
            // the backup starts at once.
            findViewById<LinearLayout>(R.id.btn_cloud_backup).setOnClickListener {
                if (!UserHelper.isLogin_2()) {
                    val intent = Intent(this@MainActivity, LoginActivity::class.java)
                    intent.putExtra(LoginActivity.IS_AUTO_RESTORE_DB, false)
                    startActivityForResult(intent, IntentCode.REQ_MAIN_TO_LOGIN)
            AnalyticsHelper.sendEventLog( this@MainActivity, "登入視窗觸發入口", "（未登入）一鍵備份")
                    return@setOnClickListener
                }
                DatabaseBackupRestoreHelper.backUpToServer(this@MainActivity)
            AnalyticsHelper.sendEventLog( this@MainActivity,"備份", "側滑欄點擊備份")
            }
        }

        (view_side_sheet as SideSheetView).init(
            this,
            listOf(
                View.OnClickListener {
            // The five listeners are handed over in this order: report, category manager, regular
            // income, settings and rate dialog. SideSheetView.init receives them as a list, so
            // their order must stay in step with how it uses them.
            AnalyticsHelper.sendEventLog( this@MainActivity, "側邊欄－帳務報表", "側邊欄－帳務報表")
                    val intent = Intent(this@MainActivity, ReportActivity::class.java)
                    startActivityForResult(intent, IntentCode.REQ_MAIN_TO_ANALYSTIC)
                },
                View.OnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity,"側邊欄－分類管理", "側邊欄－分類管理")
                    val intent = Intent(this@MainActivity, CategoryManagerActivity::class.java)
                    startActivityForResult(intent, IntentCode.REQ_MAIN_TO_CATEGORY)
                },
                View.OnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity, "側邊欄－固定收支","側邊欄－固定收支")
                    val intent = Intent(this@MainActivity, RegularIncomeActivity::class.java)
                    startActivity(intent)
                },
                View.OnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity, "側邊欄－功能設定", "側邊欄－功能設定")
                    val intent = Intent(this@MainActivity, SettingActivity::class.java)
                    startActivityForResult(intent, IntentCode.REQ_MAIN_TO_NOTIFY)
                },
                View.OnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity, "側邊欄－給予鼓勵", "側邊欄－給予鼓勵")
                    DialogHelper.showRateDialog(this@MainActivity)
                }
            )
        )

        // Logs how the drawer was opened and shifts the main content while the drawer slides.
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // isOpenedByClick is true only when the menu button opened the drawer, so a swipe
                // logs "sidebar_slide" and a button tap logs "sidebar_click".
                if (!isOpenedByClick)
                    AnalyticsHelper.sendEventLog(this@MainActivity, "側邊欄右滑", "sidebar_slide")
                else
                    AnalyticsHelper.sendEventLog( this@MainActivity, "側邊欄右滑", "sidebar_click")
                Log.e(TAG, "開啟側邊選單欄")
                isOpenedByClick = false
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // move the main content along with the left drawer
                if (drawerView.tag == "left") {
                    // Only the drawer tagged "left" moves the content; the first child of the
                    // DrawerLayout shifts by drawer width times offset, so a 600 px drawer half
                    // open moves it 300 px.
                    val mContent = drawer_layout.getChildAt(0)
                    mContent.translationX = (drawerView.width * slideOffset).toInt().toFloat()
                }
            }
        })

        val sideSheetView = view_side_sheet
        val slideLayoutParams = sideSheetView.layoutParams
        val window = windowManager
        val display = window.defaultDisplay
        // The side sheet takes 66% of the display width, truncated to whole pixels; a 1080 px
        // display gives 712 px.
        slideLayoutParams.width = (display.width * 0.66).toInt()
    }

    /**
     * Opens or closes the month picker with an animation. When showing, visibility is set at
     * animation start so the panel is visible as it slides down. When hiding, GONE is applied only
     * at animation end so the panel stays visible while it collapses. The title triangle is turned
     * 180° while the panel is open and back to 0° otherwise.
     */
    private fun showCalendar(isShow: Boolean) {
        if (isShow) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.release_down)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    clCalendar.visibility = View.VISIBLE
                    // The dimmed cover appears together with the panel; initCalendar makes a tap
                    // on it toggle the panel closed.
                    tv_blur_screen.visibility = View.VISIBLE
                    iv_title_triangle.rotation = if (isShow) 180f else 0f
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            clCalendar.startAnimation(animation)
        } else {
            val animation = AnimationUtils.loadAnimation(this, R.anim.collapse_up)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    cl_calendar.visibility = View.GONE
                    tv_blur_screen.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                    iv_title_triangle.rotation = if (isShow) 180f else 0f
                }

            })
            clCalendar.startAnimation(animation)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initCalendar() {
        // Sets the end of the first window before anything queries it, so the first load covers
        // the whole month.
        endCalendar = CalendarHelper.getMonthLast(startCalendar)
        tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)
        tv_year.text = "${startCalendar.get(Calendar.YEAR)} 年"

        cl_left_arrow.setOnClickListener {
            // Changing only the year keeps the month, so moving back a year from month index 4
            // lands on month index 4 of the previous year.
            startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) - 1)
            endCalendar = CalendarHelper.getMonthLast(startCalendar)
            tv_year.text = "${startCalendar.get(Calendar.YEAR)} 年"
            tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)

            // The selected day moves by the same year, keeping the calendar view and the shown
            // window in step.
            viewModel.calendarChoose.set(Calendar.YEAR, viewModel.calendarChoose.get(Calendar.YEAR) - 1)
            chooseDayChange()
            setAllData()
        }

        cl_right_arrow.setOnClickListener {
            startCalendar.set(Calendar.YEAR, startCalendar.get(Calendar.YEAR) + 1)
            endCalendar = CalendarHelper.getMonthLast(startCalendar)
            tv_year.text = "${startCalendar.get(Calendar.YEAR)} 年"
            tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)

            viewModel.calendarChoose.set(Calendar.YEAR, viewModel.calendarChoose.get(Calendar.YEAR) + 1)
            chooseDayChange()
            setAllData()
        }

        val drawableWhite = resources.getDrawable(R.drawable.round_white)
        val drawableMainColor = resources.getDrawable(R.drawable.round_main)

        // One button per month with view id 1..12, so a button's id equals Calendar.MONTH + 1.
        // Buttons are added in month order, which makes child index k the button for month index
        // k, as setCalendarAndRefresh relies on.
        for (i in 1..12) {
            val textView = TextView(this)
            textView.id = i
            textView.text = "$i 月"
            textView.setTypeface(null, Typeface.BOLD)
            if (i == startCalendar.get(Calendar.MONTH) + 1) {
                textView.background = resources.getDrawable(R.drawable.round_main)
            } else {
                textView.background = resources.getDrawable(R.drawable.round_white)
            }
            // Each of the twelve buttons observes calendarLiveData itself. On each emission, the
            // button updates the year text and marks itself only if it is the emitted month; for
            // example, a calendar in month index 4 marks the button with id 5.
            viewModel.calendarLiveData.observe(
                this@MainActivity,
                object : Observer<Calendar> {
                    override fun onChanged(calendar: Calendar) {
                        tv_year.text = "${calendar.get(Calendar.YEAR)} 年"
                        if (i == calendar.get(Calendar.MONTH) + 1) {
                            textView.background = drawableMainColor
                        } else {
                            textView.background = drawableWhite
                        }
                    }
                }
            )
            // Compares the shown month, 1-based, with the tapped button's id; tapping the month
            // already shown does nothing. Otherwise the month is set, the highlight is redrawn,
            // the end is recomputed and the view model is told before the reload.
            textView.setOnClickListener {
                val year = startCalendar.get(Calendar.MONTH) + 1
                if (year == it.id) {
                    return@setOnClickListener
                }

                startCalendar.set(Calendar.MONTH, i - 1)
                tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)
                // Walks every grid child so exactly one button, the tapped one, keeps the
                // main-colour background.
                for (i in 0 until glCalendar.childCount) {
                    (glCalendar.getChildAt(i)).apply {
                        if (this != it) {
                            this.background = resources.getDrawable(R.drawable.round_white)
                        } else {
                            it.background = resources.getDrawable(R.drawable.round_main)
                        }
                    }
                }

                endCalendar = CalendarHelper.getMonthLast(startCalendar)
                endCalendar = CalendarHelper.getMonthLast(startCalendar)
                viewModel.setChooseMonth(i - 1)
                chooseDayChange()
                setAllData()
            }
            textView.setPadding(
                convertDpToPixel(10, this), convertDpToPixel(5, this),
                convertDpToPixel(10, this), convertDpToPixel(5, this)
            )
            textView.setTextColor(resources.getColor(R.color.colorBlack))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            textView.gravity = Gravity.CENTER
            // Width 0 with a column weight of 1f lets GridLayout split the spare row width evenly
            // among the columns instead of sizing each button to its text.
            val params = GridLayout.LayoutParams().apply {
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1)
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
                this.bottomMargin = convertDpToPixel(10, this@MainActivity)
                this.leftMargin = convertDpToPixel(5, this@MainActivity)
                this.rightMargin = convertDpToPixel(5, this@MainActivity)
            }
            textView.layoutParams = params
            glCalendar.addView(textView)
        }

        // Brings the panel above sibling views so it draws over the content while open.
        clCalendar.bringToFront()
        tv_blur_screen.setOnClickListener {
            var isShow = clCalendar.visibility != View.VISIBLE
            showCalendar(isShow)
        }

        // Setting any click listener makes the panel clickable, so taps inside it are consumed and
        // never reach the blur cover or the views behind.
        cl_calendar.setOnClickListener {
            // 空的就是 no op
        }
    }

    /**
     * Picks one of eleven coin images from the ratio (income − expense) / income. Zero income
     * shows coins0 before the ratio is used. A ratio from −100 up to 0.1 also shows coins0. Above
     * that, each 0.1-wide band maps to coins1 through coins9, and anything above 1.0 shows
     * coins10. For example, income 5000 and expense 3200 give 0.36, which falls in the 0.3..0.4
     * band and shows coins3.
     */
    internal fun changeCoinIcon() {
        var incomElast = ((this.incomeAmount - this.expenseAmount) / this.incomeAmount).toFloat()
        var incomElast_double = incomElast.toDouble()
        if (this.incomeAmount == 0.0) {
            iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins0))
            return
        } else if (incomElast_double >= -100.0 && incomElast_double <= 0.1) {
            iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins0))
            return
        } else {
            // The bands share their boundary values, and the first matching branch wins, so a
            // ratio of exactly 0.2 takes coins1 rather than coins2.
            if (incomElast_double >= 0.1 && incomElast_double <= 0.2) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins1))
            } else if (incomElast_double >= 0.2 && incomElast_double <= 0.3) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins2))
            } else if (incomElast_double >= 0.3 && incomElast_double <= 0.4) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins3))
            } else if (incomElast_double >= 0.4 && incomElast_double <= 0.5) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins4))
            } else if (incomElast_double >= 0.5 && incomElast_double <= 0.6) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins5))
            } else if (incomElast_double >= 0.6 && incomElast_double <= 0.7) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins6))
            } else if (incomElast_double >= 0.7 && incomElast_double <= 0.8) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins7))
            } else if (incomElast_double >= 0.8 && incomElast_double <= 0.9) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins8))
            } else if (incomElast_double >= 0.9 && incomElast_double <= 1.0) {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins9))
            } else {
                iv_coins.setImageDrawable(resources.getDrawable(R.drawable.icon_coins10))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setSum(value: Double) {
        sum = value
        view_main_content.findViewById<TextView>(R.id.tv_sum).text = FormatterUtil.amountFormatter(sum, 1)
    }

    @SuppressLint("SetTextI18n")
    internal fun setIncomeAmount(value: Double) {
        incomeAmount = value
        tv_income_sum.text = FormatterUtil.amountFormatter(incomeAmount, 1)
    }

    @SuppressLint("SetTextI18n")
    internal fun setExpenseAmount(value: Double) {
        expenseAmount = value
        tv_expense_sum.text = FormatterUtil.amountFormatter(expenseAmount, 1)
    }

    /**
     * Builds the two-slice chart. Entry 0 is expense and entry 1 is income, and colours are
     * applied in entry order, so expense gets the yellow colour and income the blue one. Labels,
     * values, legend and description are hidden, so only the ring shows. A tap on a slice opens
     * the report for that slice.
     */
    internal fun initPieChart() {
        pieEntries.clear()
        pieEntries.add(PieEntry(expenseAmount.toFloat(), "支出"))
        pieEntries.add(PieEntry(incomeAmount.toFloat(), "收入"))

        pieDataSet = PieDataSet(pieEntries, "")
        pieData = PieData(pieDataSet)

        pieChart.data = pieData
        // The custom renderer is given a black stroke with the rect_line_def width, which outlines
        // each slice.
        val pieChartRenderer = CustomPieChartRenderer(pieChart)
        pieChartRenderer.setStrokeColor(Color.BLACK)
        pieChartRenderer.setStrokeWidth(resources.getDimension(R.dimen.rect_line_def))
        pieChart.setRenderer(pieChartRenderer)
        pieChart.setTransparentCircleAlpha(0)
        pieChart.setEntryLabelColor(Color.BLACK)
        pieChart.description.isEnabled = false
        pieChart.setDrawEntryLabels(false) // hide pie text
        pieChart.isDrawHoleEnabled = true
        // With the hole enabled, a radius of 60 leaves a ring of the outer 40 percent of the chart
        // radius.
        pieChart.holeRadius = 60f
        pieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChart.setDrawMarkers(false)
        pieChart.setDrawCenterText(false)
        pieDataSet.colors = mutableListOf(
            resources.getColor(R.color.colorMainYellow),
            resources.getColor(R.color.colorMainBlue),
            resources.getColor(R.color.colorMainPink)
        )
        pieDataSet.setDrawValues(false) // hide pie amount

        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 5f
        // A selected slice grows by only 1 dp, which keeps the tap feedback subtle.
        pieDataSet.selectionShift = convertDpToPixel(1, this).toFloat()
        pieDataSet.isAutomaticallyDisableSliceSpacing = false
        pieDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)


        val l = pieChart.legend
        l.isEnabled = false

        pieChart.invalidate() // refresh
        // The slices sweep in over 500 ms.
        pieChart.animateY(500, Easing.EasingOption.EaseInOutQuad)

        pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(es: Entry?, h: Highlight?) {
                if(h != null) {
                    // For a pie chart, the highlight's x is the entry index, so 0 means the
                    // expense slice, which opens report type 0, and any other index means the
                    // income slice, which opens type 1.
                    if (h.x.compareTo(0.0) == 0) {
                        AnalyticsHelper.sendEventLog( this@MainActivity,"報表觸發入口","支出-首頁圓餅圖")
                        intentReportActivity(0)

                    } else {
                        AnalyticsHelper.sendEventLog( this@MainActivity,"報表觸發入口","收入-首頁圓餅圖")
                        intentReportActivity(1)
                    }
                }
            }

            override fun onNothingSelected() {

            }

        })
    }

    // zero body
    internal fun initHollowPie() {
        // Draws on the separate pieChartEmpty view one full grey slice with value 100, because a
        // chart whose entries are all zero has nothing to draw.
        pieEntries.clear()
        pieEntries.add(PieEntry(100f, "空的"))

        pieDataSet = PieDataSet(pieEntries, "")
        pieData = PieData(pieDataSet)

        pieChartEmpty.data = pieData
        val pieChartRenderer = CustomPieChartRenderer(pieChartEmpty)
        pieChartRenderer.setStrokeColor(Color.BLACK)
        pieChartRenderer.setStrokeWidth(resources.getDimension(R.dimen.rect_line_def))
        pieChartEmpty.setRenderer(pieChartRenderer)

        pieChartEmpty.setTransparentCircleAlpha(0)
        pieChartEmpty.setEntryLabelColor(Color.BLACK)
        pieChartEmpty.description.isEnabled = false
        pieChartEmpty.setDrawEntryLabels(false) // hide pie text
        pieChartEmpty.isDrawHoleEnabled = true
        pieChartEmpty.holeRadius = 60f
        pieChartEmpty.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChartEmpty.setDrawMarkers(false)
        pieChartEmpty.setDrawCenterText(false)
        pieDataSet.colors = mutableListOf(
            resources.getColor(R.color.colorDarktGray)
        )
        pieDataSet.setDrawValues(false) // hide pie amount

        pieDataSet.setDrawIcons(false)
        pieDataSet.sliceSpace = 5f
        // A selection shift of 0 keeps the placeholder from growing when tapped; no value listener
        // is attached here.
        pieDataSet.selectionShift = convertDpToPixel(0, this).toFloat()
        pieDataSet.isAutomaticallyDisableSliceSpacing = false
        pieDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT)


        val l = pieChartEmpty.legend
        l.isEnabled = false

        pieChartEmpty.invalidate() // refresh
        pieChartEmpty.animateY(500, Easing.EasingOption.EaseInOutQuad)
    }

    /**
     * Sets the today button image by comparing the selected day with the current day through
     * CalendarHelper.getCalendarYMD. When the selection is already today, it shows the unclicked
     * image; otherwise it shows the clicked one. It returns nothing.
     */
    private fun isToday() {
        val today = Calendar.getInstance()
        val clickDay = CalendarHelper.getCalendarYMD(viewModel.calendarChoose)
        val isToday = clickDay == CalendarHelper.getCalendarYMD(today)
        if (isToday) {
            findViewById<ImageView>(R.id.iv_bar_tmp_btn)
                .setImageResource(R.drawable.btn_today_unclicked)
        } else {
            findViewById<ImageView>(R.id.iv_bar_tmp_btn)
                .setImageResource(R.drawable.btn_today_clicked)
        }
    }

    /**
     * Swaps between the day's data block and the no-data image. INVISIBLE keeps the data block's
     * space reserved when data is shown, and GONE removes it when there is none.
     */
    private fun initCalendarView(isHaveData: Boolean) {
        if (isHaveData) {
            findViewById<ConstraintLayout>(R.id.data_constraintLayout).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.noData_imageView).visibility = View.INVISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.data_constraintLayout).visibility = View.GONE
            findViewById<ImageView>(R.id.noData_imageView).visibility = View.VISIBLE
        }
    }

    /**
     * Sets up both lists. The pie-mode list gets an adapter for the current window, and the
     * calendar-mode list gets a MainCalendarListAdapter fed later through submitList. The
     * calendar-mode list also gets a light-grey divider decoration.
     */
    private fun initRv() {
        listAdapter = MainListAdapter(
            this@MainActivity,
            startCalendar,
            endCalendar,
            0
        )
        rvMainList.layoutManager = LinearLayoutManager(
            this@MainActivity,
            RecyclerView.VERTICAL,
            false
        )
        rvMainList.adapter = listAdapter

        // main page calendar list rv
        calendarListAdapter = MainCalendarListAdapter(this@MainActivity)
        listRecyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.VERTICAL,
            false
        )
        listRecyclerView.adapter = calendarListAdapter

        val dividerDecoration = ItemDecorationUtils(
            ContextCompat.getColor(this, R.color.colorLightGray),
            -3,
            10,
            0,
            -10
        )
        listRecyclerView.addItemDecoration(dividerDecoration)
    }

    /**
     * Shows the layout of the current mode and reloads it. The default of false keeps the startup
     * call in onCreate from logging a mode switch; only the bar button passes true.
     */
    private fun initShowMode(isUserClicked: Boolean = false) {
        when (showMode) {
            SHOW_MODE.PIE_CHART_MODE -> {
                findViewById<ConstraintLayout>(R.id.pieChart_ConstantLayout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.calendar_ConstantLayout).visibility = View.GONE
                // The today button exists only in calendar mode; INVISIBLE keeps its place in the
                // bar.
                findViewById<ImageView>(R.id.iv_bar_tmp_btn).visibility = View.INVISIBLE
                setAllData()

                if (isUserClicked) {
                    AnalyticsHelper.sendEventLog( this@MainActivity, "日曆/首頁切換", "首頁")
                }
            }
            SHOW_MODE.CALENDAR_MODE -> {
                findViewById<ConstraintLayout>(R.id.pieChart_ConstantLayout).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.calendar_ConstantLayout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_bar_tmp_btn).visibility = View.VISIBLE
                // The calendar's own header is hidden because the bar title already shows the
                // month.
                findViewById<CalendarView>(R.id.calendarView).setHeaderVisibility(View.GONE)
                // Calendar mode first syncs the calendar widget to the selected day, then reloads.
                chooseDayChange()
                setAllData()

                if (isUserClicked) {
                    AnalyticsHelper.sendEventLog( this@MainActivity, "日曆/首頁切換", "日曆頁")
                }
            }
        }
    }

    //called again when user clicks other day
    fun showDataView(calendarBookkeepList: List<BookkeepByDate>) {
        // Looks for the entry whose date string equals the selected day formatted by
        // CalendarHelper.getCalendarYMDE. The first match fills the list and the three labels and
        // stops the scan. With no match, the no-data view is shown.
        var hasBookkeepList = false
        for (bookkeepByDate in calendarBookkeepList) {
            val listDate = bookkeepByDate.date
            val chooseDate = CalendarHelper.getCalendarYMDE(viewModel.calendarChoose.timeInMillis)
            if (listDate == chooseDate) {
                hasBookkeepList = true
                initCalendarView(true)
                calendarListAdapter.submitList(bookkeepByDate.bookkeepList.toMutableList())
                var spannableString =
                    SpannableString(getString(R.string.text_expense) + "-" + Utils.formatByThousandSeparator(bookkeepByDate.expense))
                // Colouring starts at character index 3, so the first three characters keep the
                // default colour and everything after them, the sign and the amount included,
                // takes the expense colour.
                spannableString.setSpan(
                    ForegroundColorSpan(ResourseController.getExpenseColor(this)),
                    3,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                var spannableString2 =
                    SpannableString(getString(R.string.text_income) + "+" + Utils.formatByThousandSeparator(bookkeepByDate.income))
                spannableString2.setSpan(
                    ForegroundColorSpan(ResourseController.getIncomeColor(this)),
                    3,
                    spannableString2.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // A positive balance gets an explicit "+"; a zero or negative balance is appended
                // with no sign added here.
                var spannableString3 = if (bookkeepByDate.balance > 0) {
                    SpannableString(getString(R.string.text_balance) + "+" + Utils.formatByThousandSeparator(bookkeepByDate.balance))
                } else {
                    SpannableString(getString(R.string.text_balance) +  Utils.formatByThousandSeparator(bookkeepByDate.balance))
                }
                spannableString3.setSpan(
                    ForegroundColorSpan(ResourseController.getBalanceColor(this)),
                    3,
                    spannableString3.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                findViewById<TextView>(R.id.expense_textView).text =
                    spannableString
                findViewById<TextView>(R.id.income_textView).text =
                    spannableString2
                findViewById<TextView>(R.id.balance_textView).text =
                    spannableString3
                break
            }
        }
        if (hasBookkeepList == false)
            initCalendarView(false)
    }

    private fun initObserver() {
        // For each list the view model emits, one pink-oval EventDay is built per entry, the
        // markers are set on the calendar, the today button is refreshed, and the day-click
        // listener is installed again so it captures the latest list.
        viewModel.calendarBookkeepList.observe(this, Observer<List<BookkeepByDate>> { b ->
            var events: MutableList<EventDay> = ArrayList()

            // An empty or null list shows the no-data view.
            if (b.isNullOrEmpty()) {
                initCalendarView(false)
            }

            for (i in b) {
                // Each marker gets its own Calendar instance carrying the entry's time.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = i.calendar.timeInMillis
                events.add(EventDay(calendar, R.drawable.oval_pink))
                events[0].isEnabled
                showDataView(b)
            }

            calendarView.setEvents(events)
            isToday()
            calendarView.setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(eventDay: EventDay) {
                    // A tap first moves the selection to the tapped day, keeping the selection's
                    // time of day.
                    viewModel.calendarChoose.set(
                        eventDay.calendar.get(Calendar.YEAR),
                        eventDay.calendar.get(Calendar.MONTH),
                        eventDay.calendar.get(Calendar.DAY_OF_MONTH)
                    )

                    // A tap on a day outside the shown month, such as a leading or trailing day of
                    // the grid, moves the window to that day's month and reloads; a tap inside the
                    // month only changes the selection.
                    if (eventDay.calendar.get(Calendar.MONTH) != startCalendar.get(Calendar.MONTH) ||
                        eventDay.calendar.get(Calendar.YEAR) != startCalendar.get(Calendar.YEAR)
                    ) {

                        // Cloning keeps startCalendar from being the same object as
                        // calendarChoose, so later edits to one never shift the other.
                        startCalendar = viewModel.calendarChoose.clone() as Calendar
                        startCalendar = CalendarHelper.getMonthFirst(startCalendar)
                        endCalendar = CalendarHelper.getMonthLast(startCalendar)
                        tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)

                        setAllData()
                    }

                    viewModel.notifyCalendarChange()
                    chooseDayChange()
                    isToday()
                    // The day's figures are looked up in the list captured when this listener was
                    // installed.
                    showDataView(b)
                }

            })
        })
    }

    /**
     * Pushes the selected day into the calendar widget. The selection, start and end are cloned
     * before setDate and then assigned back, so after the call the three hold the values they had
     * before setDate, whatever ran during it. The view model is then notified, the title is
     * updated, the data is reloaded, and setDate runs again with the restored selection.
     */
    private fun chooseDayChange() {
        val todayCalendar = (viewModel.calendarChoose.clone() as Calendar)
        val startCalendar = (startCalendar.clone() as Calendar)
        val endCalendar = (endCalendar.clone() as Calendar)
        calendarView.setDate(viewModel.calendarChoose)
        this.startCalendar = startCalendar.clone() as Calendar
        this.endCalendar = endCalendar.clone() as Calendar
        viewModel.calendarChoose = todayCalendar.clone() as Calendar  // reset for choose day view
        viewModel.notifyCalendarChange()

        tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)

        setAllData()

        calendarView.setDate(viewModel.calendarChoose)
        isToday()
    }

    private fun initListener() {
        // Report types used across this screen: 0 for expense, 1 for income, and 2 for balance.
        cl_income_bg.setOnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity, "報表觸發入口", "收入-首頁上方標籤")
            intentReportActivity(1)
        }
        cl_expense_bg.setOnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity,"報表觸發入口", "支出-首頁上方標籤")
            intentReportActivity(0)
        }
        ll_piechart_center.setOnClickListener {
            AnalyticsHelper.sendEventLog( this@MainActivity,"報表觸發入口","結餘-首頁圓餅圖")
            intentReportActivity(2)
        }

        // After a forward swipe, the window moves one month ahead. Calendar.set with month 12
        // rolls over to January of the next year under the default lenient calendar.
        calendarView.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) + 1)
                endCalendar = CalendarHelper.getMonthLast(startCalendar)
                tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)
                // Calendar.add clamps the day of month, so a selection on the 31st moves to the
                // last day of a shorter following month.
                viewModel.calendarChoose.add(Calendar.MONTH, 1)
                viewModel.notifyCalendarChange()
                Log.e("Forward", CalendarHelper.getCalendarYMD(viewModel.calendarChoose).toString())
                setAllData()
            }

        })

        // Mirror of the forward listener: both the window and the selection move back one month,
        // and the data is reloaded.
        calendarView.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH) - 1)
                endCalendar = CalendarHelper.getMonthLast(startCalendar)
                tvBarTitle.text = dateFormatTvBarTitle.format(startCalendar.time)
                viewModel.calendarChoose.add(Calendar.MONTH, -1)
                viewModel.notifyCalendarChange()
                Log.e("Previous", CalendarHelper.getCalendarYMD(viewModel.calendarChoose).toString())
                setAllData()
            }
        })

        // Jumps back to today: the window becomes the current month, the selection becomes today's
        // date, then the widget is synced, the title is set from the selection, and the data is
        // reloaded.
        iv_bar_tmp_btn.setOnClickListener {
            val nowCal = Calendar.getInstance()
            startCalendar = CalendarHelper.getMonthFirst(nowCal)
            endCalendar = CalendarHelper.getMonthLast(startCalendar)
            viewModel.calendarChoose.set(
                nowCal.get(Calendar.YEAR),
                nowCal.get(Calendar.MONTH),
                nowCal.get(Calendar.DAY_OF_MONTH)
            )
            chooseDayChange()
            tvBarTitle.text = dateFormatTvBarTitle.format(viewModel.calendarChoose.time)
            setAllData()
            AnalyticsHelper.sendEventLog( this@MainActivity,"回到今日", "點擊今日按鈕")
        }
    }

    /**
     * Handles launches from home-screen widgets through the intent action. The today and week
     * actions only log. The month and year actions open the balance report with duration 0 or 1.
     * The memo action forwards four extras to BookkeepActivity; missing ones fall back to 0.0 for
     * the amount and 1 for both categories. Any other action does nothing.
     */
    private fun initWidgetJump() {
        if (intent != null) {
            when (intent.action) {
                "todayJump" -> AnalyticsHelper.sendEventLog( this@MainActivity, "點擊widget打開APP", "android-今日結餘")
                "thisweekJump" -> {
                    AnalyticsHelper.sendEventLog( this@MainActivity, "點擊widget打開APP", "android-本周結餘")
                }
                "thismonthJump" -> {
                    AnalyticsHelper.sendEventLog( this@MainActivity, "點擊widget打開APP", "android-本月結餘")
                    intentReportActivity(2, 0)
                }
                "thisyearJump" -> {
                    AnalyticsHelper.sendEventLog( this@MainActivity,"點擊widget打開APP", "android-今年結餘")
                    intentReportActivity(2, 1)
                }
                "memoWidget" -> {
                    val memoString = intent.getStringExtra("memoString")
                    val memoAmount = intent.getDoubleExtra("memoAmount", 0.0)
                    val memoPrimary = intent.getIntExtra("memoPrimary", 1)
                    val memoSecondary = intent.getIntExtra("memoSecondary", 1)
                    AnalyticsHelper.sendEventLog( this,"點擊widget打開APP", "android-智能備註")
                    // go to add with data
                    val intent =
                        Intent(this@MainActivity, BookkeepActivity::class.java)
                    intent.putExtra("memoString", memoString)
                    intent.putExtra("memoAmount", memoAmount)
                    intent.putExtra("memoPrimary", memoPrimary)
                    intent.putExtra("memoSecondary", memoSecondary)
                    intent.putExtra(
                        BookkeepActivity.FROM_WHICH_ACTIVITY,
                        "智能備註小工具"
                    )
                    startActivityForResult(intent, IntentCode.REQ_MAIN_TO_BOOK_WIDGET)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Opens the report screen with a type (0 expense, 1 income, 2 balance) and a duration that
     * defaults to 0. The result comes back under REQ_MAIN_TO_ANALYSTIC.
     */
    private fun intentReportActivity(type: Int, dateDuration: Int = 0) {
        val intentActivity = Intent(this@MainActivity, ReportActivity::class.java)
        intentActivity.putExtra("type", type)
        intentActivity.putExtra("duration", dateDuration)
        startActivityForResult(intentActivity, IntentCode.REQ_MAIN_TO_ANALYSTIC)
    }

    private fun resetMonthBtnBack() {
        for (i in 0 until glCalendar.childCount) {
            glCalendar.getChildAt(i).background = resources.getDrawable(R.drawable.round_white)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCalendarAndRefresh(year: Int, month: Int) {
        if (year != -1) {
            startCalendar.set(Calendar.YEAR, year)
            tv_year.text = "${startCalendar.get(Calendar.YEAR)} 年"
            endCalendar = CalendarHelper.getMonthLast(startCalendar)

            viewModel.calendarChoose.set(Calendar.YEAR, year)
            viewModel.calendarChoose.set(Calendar.MONTH, month)

            chooseDayChange()
        }

        // This relies on the grid holding exactly the twelve month buttons in month order, so
        // month must be in 0..11.
        val monthBtn = glCalendar.getChildAt(month)
        monthBtn.callOnClick()
    }

    /**
     * Reads the returned booking time in epoch milliseconds, -1 when absent. When its year or
     * month differs from the shown window, it only stores changeYear and changeMonth; since
     * onActivityResult runs before onResume, the following onResume performs the jump. The current
     * window is reloaded right away either way.
     */
    private fun setCalendarByIntent(data: Intent?) {
        val lastBookkeepiTimeLong =
            data?.getLongExtra(BookkeepActivity.LASTEST_BOOK_TIME, -1L) ?: -1L
        val bookTime = lastBookkeepiTimeLong

        val bookTimeCal = Calendar.getInstance()
        bookTimeCal.timeInMillis = bookTime

        val startCalendarYear = startCalendar.get(Calendar.YEAR)
        val startCalendarMonth = startCalendar.get(Calendar.MONTH)
        if (bookTimeCal.get(Calendar.YEAR) != startCalendarYear
            || bookTimeCal.get(Calendar.MONTH) != startCalendarMonth
        ) {
            changeYear = bookTimeCal.get(Calendar.YEAR)
            changeMonth = bookTimeCal.get(Calendar.MONTH)
        }

        setAllData()
    }

    /**
     * Dispatches finished child screens. Added or edited bookings that return RESULT_OK reposition
     * and reload. A successful login starts the backup the user asked for before logging in. Other
     * request codes are only logged in debug builds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Constants.DEBUG) {
            Log.e(TAG, "$requestCode, resultCode: $resultCode")
        }
        if (requestCode == IntentCode.REQ_MAIN_TO_BOOK_ADD) {
            if (resultCode == Activity.RESULT_OK) {
                setCalendarByIntent(data)
            }
        } else if (requestCode == IntentCode.REQ_MAIN_TO_BOOK_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                setCalendarByIntent(data)
            }
        } else if (requestCode == IntentCode.REQ_MAIN_TO_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // start backup
                DatabaseBackupRestoreHelper.backUpToServer(this)
            AnalyticsHelper.sendEventLog( this@MainActivity,"備份", "側滑欄點擊備份")
            }
        } else {
            if (Constants.DEBUG) Log.e(TAG, "onActivityResult: req: $requestCode, res: $resultCode")
        }
    }

    /**
     * Every mode change also scrolls the content back to the top, so the new layout is never shown
     * half-scrolled.
     */
    private fun setMode(value: SHOW_MODE) {
        showMode = value
        nestedScrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * These observers are tied to this activity's lifecycle, so they stop when it is destroyed.
     * The user observer refreshes the side-sheet avatar, drawn with a black circular border, and
     * the name. Non-empty backup messages are toasted. A successful restore or a finished
     * regular-income check triggers a reload so the new records appear.
     */
    private fun registerLifeCycleObserver() {
        UserHelper.user.observe(this, Observer {
            view_side_sheet.apply {
                Glide.with(findViewById<ImageView>(R.id.img_profile))
                    .load(it.avatar)
                    .placeholder(R.drawable.img_profile_default)
                    .transform(GlideCircleBorderTransform(5f,
                                ContextCompat.getColor(this@MainActivity, R.color.colorBlack)))
                    .into(findViewById<ImageView>(R.id.img_profile))

                findViewById<TextView>(R.id.tv_login).text = it.formattedName
            }
        })

        DatabaseBackupRestoreHelper.toastText.observe(this, Observer {
            // A null or empty message is skipped, so clearing toastText does not show a blank
            // toast.
            if (it != null && it.isNotEmpty()) {
                Utils.showNormalToast(this@MainActivity, it)
            }
        })

        DatabaseBackupRestoreHelper.restoreSuccess.observe(this, Observer {
            if (it == true) {
                setAllData()
            }
        })

        viewModel.hasRegularIncomeCheckFinished.observe(this, Observer {
            if (it) {
                setAllData()

                if (Constants.DEBUG) {
                    Utils.showNormalToast(this@MainActivity, "固定收支檢查完畢")
                }
            }
        })
    }

    /**
     * In calendar mode, the selected year, month (zero-based) and day are passed so a new booking
     * defaults to that day. The source page is always sent, and the result returns as
     * REQ_MAIN_TO_BOOK_ADD.
     */
    private fun initAddBtn() {
        findViewById<LinearLayout>(R.id.ll_add_btn).setOnClickListener {
            val intent = Intent(this, BookkeepActivity::class.java)
            if (showMode == SHOW_MODE.CALENDAR_MODE) {
                intent.putExtra(BookkeepActivity.YEAR, viewModel.calendarChoose.get(Calendar.YEAR))
                intent.putExtra(BookkeepActivity.MONTH, viewModel.calendarChoose.get(Calendar.MONTH))
                intent.putExtra(BookkeepActivity.DATE, viewModel.calendarChoose.get(Calendar.DAY_OF_MONTH))
            }
            val fromWhere = when (showMode) {
                SHOW_MODE.PIE_CHART_MODE -> "首頁"
                SHOW_MODE.CALENDAR_MODE -> "日曆頁"
            }
            intent.putExtra(BookkeepActivity.FROM_WHICH_ACTIVITY, fromWhere)
            startActivityForResult(intent, IntentCode.REQ_MAIN_TO_BOOK_ADD)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the view model must exist before initObserver and initCalendar register
        // observers on it. ButterKnife.bind must run before any step that touches a bound field.
        // initCalendar sets endCalendar before initShowMode triggers the first load.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val factory = MainViewModelFactory(
            this@MainActivity.application,
            RegularIncomeRepository(this.application),
            BookkeepRepository(this.application)
        )
        viewModel = ViewModelProvider(this, factory).get(MainViewModel::class.java)

        ButterKnife.bind(this)

        AnalyticsHelper.sendScreen( this,"首頁頁面")
        AnalyticsHelper.sendScreen( this,homeTitle)

        // Stored 0 starts in pie mode and 1 in calendar mode; any other value falls back to pie
        // mode.
        val modeInt: Int = Utils.getIntSet(this, "mainStartViewMode", 0)

        setMode(
            when (modeInt) {
                0 -> SHOW_MODE.PIE_CHART_MODE
                1 -> SHOW_MODE.CALENDAR_MODE
                else -> SHOW_MODE.PIE_CHART_MODE
            }
        )

        init()
        initObserver()
        initTopBar()
        initAddBtn()
        initSideBar()
        initCalendar()
        initRv()
        initShowMode()
        initListener()
        registerLifeCycleObserver()
        initWidgetJump()
    }

    enum class SHOW_MODE {
        PIE_CHART_MODE, CALENDAR_MODE
    }

    object NoOpClickListener : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View?) {
        }
    }

    // 加载数据库数据
    private suspend fun loadBookkeeps(expenseAmount: Ref.DoubleRef, incomeAmount: Ref.DoubleRef, sum: Ref.DoubleRef) {
        try {
            val db = AppDatabase(this)
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData endCalendar: " + endCalendar.timeInMillis)
            }
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData endCalendar: " + CalendarHelper.getCalendarYMDHMS(endCalendar.timeInMillis))
            }
            val bkList = db.getBookkeepDao().findAllByBookTime(startCalendar.timeInMillis / 1000, endCalendar.timeInMillis / 1000)
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData: bkList.size: " + bkList.size)
            }
            runOnUiThread {
                // The in-app review is offered once, the first time a window holds more than 9
                // records; the stored flag stops it from appearing again.
                if (!Utils.getBooleanSet(this, "haveShowedRate", false) && bkList.size > 9) {
                    InAppReviewHelper.showInAppReviewUserInterface(this)
                    Utils.setBooleanSet(this, "haveShowedRate", true)
                }
                for (book in bkList) {
                    if (book.type == 0) {
                        expenseAmount.element = book.amount + expenseAmount.element
                    } else if (book.type == 1) {
                        incomeAmount.element = book.amount + incomeAmount.element
                    }
                }
                sum.element = incomeAmount.element - expenseAmount.element
                // 是否有记录显示默认布局
                if (bkList.isEmpty()) {
                    cl_default.setVisibility(View.VISIBLE)
                    cl_default.bringToFront()
                    ll_add_btn.bringToFront()
                    clCalendar.bringToFront()
                    initHollowPie()
                } else {
                    cl_default.setVisibility(View.GONE)
                    // The fields are updated only when records exist, before changeCoinIcon and
                    // initPieChart read them.
                    this.incomeAmount = incomeAmount.element
                    this.expenseAmount = expenseAmount.element
                    this.sum = sum.element
                    changeCoinIcon()
                    initPieChart()
                }
            }
            listAdapter.setList(startCalendar, endCalendar, 0)
        } catch (e: IllegalStateException) {
            // 处理数据库读取异常，使用Utils.showNormalToast显示错误提示
            withContext(Dispatchers.Main) {
                val errorMessage = this@MainActivity.resources.getString(R.string.read_db_error)
                Utils.showNormalToast(this@MainActivity, errorMessage)
            }
        }
    }
}
