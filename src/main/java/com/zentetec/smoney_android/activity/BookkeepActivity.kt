/*
 * Runs a bookkeeping entry screen: it reads intent extras into a BookkeepModel, loads expense or
 * income secondary categories from the database into a four-column grid, and passes the chosen
 * category and a sorted memo list to a CalculatorView. onCreate wires the top bar, tab taps and
 * horizontal swipe, then initList loads categories off the main thread and, back on the UI thread,
 * picks the grid selection and the calculator category. Switching mode goes only through
 * setSwitchExpense, which animates the tab background and reloads the list. The fields
 * expenseMode, expensePair and incomePair carry state between those steps, and isEditingBK and
 * isWidget decide whether the selection comes from bookkeepModel or from the last tap.
 * calculatorView must be bound and viewModel created before getIntentData and initList run.
 */
package com.zentetec.smoney_android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import butterknife.ButterKnife
import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.CategoryViewAdapter
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.isExpenseType
import com.zentetec.smoney_android.view.CalculatorView
import com.zentetec.smoney_android.view.CategoryItemView
import kotlinx.android.synthetic.main.activity_bookkeep.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import java.util.Calendar
import kotlin.math.roundToInt

class BookkeepActivity : AppCompatActivity() {

    val TAG = BookkeepActivity::class.java.simpleName
    /**
     * True when the intent's IS_EDIT_BK extra is set; it switches the top bar to a trash can and
     * makes the selection come from bookkeepModel.
     */
    var isEditingBK: Boolean
        get() = editingBK
        set(value: Boolean) {
            editingBK = value
        }
    /**
     * Set to true by getIntentData when the intent carries a non-blank "memoString"; like editing,
     * it makes the selection follow bookkeepModel instead of the last tap.
     */
    var isWidget: Boolean
        get() = widget
        set(value: Boolean) {
            widget = value
        }
    /**
     * Bound by ButterKnife in onCreate; getIntentData assigns it a model and shows or dismisses
     * it, so binding has to come first.
     */
    @BindView(R.id.view_add_data_machine)
    lateinit var calculatorView: CalculatorView

    lateinit var adapter: CategoryViewAdapter
    /**
     * True means the expense tab. Change it only through setSwitchExpense, so the tab animation
     * and the list reload run with it.
     */
    internal var expenseMode = true
    /**
     * Grid position and model last tapped in expense mode. Null until the first tap, and then new
     * records fall back to position 0 and the list's first element.
     */
    internal var expensePair: Pair<Int, SecondaryCategoryModel>? = null
    /**
     * Same as expensePair, but for income mode.
     */
    internal var incomePair: Pair<Int, SecondaryCategoryModel>? = null

    private lateinit var viewModel: BookkeepViewModel
    private var expenseModelList: List<SecondaryCategoryModel> = ArrayList()
    private var incomeModelList: List<SecondaryCategoryModel> = ArrayList()
    private var editingBK: Boolean = false
    private var widget: Boolean = false

    /**
     * After getIntentData this is never null: it holds the edited record, a widget prefill, or a
     * fresh model.
     */
    var bookkeepModel: BookkeepModel? = null
    /**
     * Replaced by a new queue when a hint is dismissed or skipped, so the next showResaveHint
     * starts an empty queue. onBackPressed checks its current item.
     */
    var fancyShowCaseQueue: FancyShowCaseQueue = FancyShowCaseQueue()

    private var defaultCategoryName: String = "常用分類"

    /**
     * Intent extra keys, exposed through read-only getters so other screens build intents with the
     * same names.
     */
    companion object {
        private var isEditBkKey = "isEditBk"
        val IS_EDIT_BK: String
            get() { return isEditBkKey }

        private var isExpenseTabKey = "isExpenseTab"
        val IS_EXPENSE_TAB: String
            get() { return isExpenseTabKey }

        private var bkInBundleKey = "bkInBundle"
        val BK_IN_BUNDLE: String
            get() { return bkInBundleKey }

        private var lastestBookTimeKey = "lastestBookTime"
        val LASTEST_BOOK_TIME: String
            get() { return lastestBookTimeKey }

        private var yearKey = "year"
        val YEAR: String
            get() { return yearKey }

        private var monthKey = "month"
        val MONTH: String
            get() { return monthKey }

        private var dateKey = "date"
        val DATE: String
            get() { return dateKey }

        private var fromWhichActivityKey = "fromWhichActivity"
        val FROM_WHICH_ACTIVITY: String
            get() { return fromWhichActivityKey }
    }

    /**
     * Walks only the RecyclerView's attached child views and clears the highlight of each
     * CategoryItemView. It runs before a tap sets the new selection.
     */
    internal fun resetAllIconBg() {
        for (child in rv_bk_category) {
            if (child is CategoryItemView) {
                child.selected(false)
            }
        }
    }

    /**
     * Chooses the category the calculator shows and loads its memo suggestions. It works in a
     * lifecycle coroutine because getSortedMemoList is called from a coroutine here.
     */
    private fun setCalculatorCategory(secondaryCategoryModelList: List<SecondaryCategoryModel>) {
        lifecycleScope.launch {
            if (!(isEditingBK || isWidget)) {
                val pair = if (expenseMode) {
                    expensePair
                } else {
                    incomePair
                }
                val model = pair?.second
                        ?: secondaryCategoryModelList[0]
                // A new record has no memo or amount yet, so null and 0.0 are passed with the
                // limit 10.
                val memoList = viewModel.getSortedMemoList(model, null, 0.0, 10)
                calculatorView.setCategory(model, memoList, true)
                return@launch
            }

            // Edit or widget path: the category must match on both the primary and the secondary
            // id. If none matches, the calculator keeps its current category.
            try {
                val primaryCateId = bookkeepModel!!.primaryCateId
                val secondaryCateId = bookkeepModel!!.secondaryCateId
                val model = secondaryCategoryModelList.firstOrNull {
                    it.primaryCateId == primaryCateId && it.secondaryCateId == secondaryCateId
                } ?: return@launch
                // The existing memo is passed instead of an amount, so suggestions are ranked
                // against what the record already says.
                val memoList = viewModel.getSortedMemoList(model, bookkeepModel!!.memo, null,10)
                calculatorView.setCategory(model, memoList, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses which grid cell is highlighted, following the same new-versus-existing split as
     * setCalculatorCategory.
     */
    private fun setSecondCategoryPosition(secondaryCategoryModelList: List<SecondaryCategoryModel>) {
        lifecycleScope.launch {
            // If New
            if (!(isEditingBK || isWidget)) {
                val pair = if (expenseMode) {
                    expensePair
                } else {
                    incomePair
                }

                // With the auto_show_keyboard preference on (the default), the remembered position
                // for the current mode is restored, or 0 if nothing was tapped. With it off, -1 is
                // passed instead of a position.
                if (Utils.getBooleanSet(this@BookkeepActivity, "auto_show_keyboard", true)) {
                    val modelPosition = pair?.first ?: 0
                    adapter.setSelectedPosition(modelPosition)
                }
                else {

                    adapter.setSelectedPosition(-1)
                }
                return@launch
            }

            // If no model matches both ids, the loop ends without a call and the adapter keeps its
            // previous selection.
            try {
                // foreach list to find the target model then get index
                val primaryCateId = bookkeepModel!!.primaryCateId
                val secondaryCateId = bookkeepModel!!.secondaryCateId
                for (model in secondaryCategoryModelList) {
                    if (model.primaryCateId == primaryCateId
                            && model.secondaryCateId == secondaryCateId) {
                        // indexOf searches again from the start and returns the first element
                        // equal to this model.
                        val index = secondaryCategoryModelList.indexOf(model)
                        adapter.setSelectedPosition(index)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception text itself is used as the analytics event name.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this@BookkeepActivity)
                firebaseAnalytics.logEvent(e.toString(), null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
    }

    /**
     * Order matters here: the edit record is read first, a widget memo then replaces bookkeepModel
     * even in edit mode, and only if neither applied is a fresh model built.
     */
    private fun getIntentData() {
        editingBK = intent.getBooleanExtra(IS_EDIT_BK, false)

        val year = intent.getIntExtra(YEAR, 0)
        val month = intent.getIntExtra(MONTH, 0)
        val date = intent.getIntExtra(DATE, 0)
        val memo = intent.getStringExtra("memoString")
        val amount = intent.getDoubleExtra("memoAmount", 0.0)
        // The primary and secondary ids default to 1 when the extras are missing.
        val primary = intent.getIntExtra("memoPrimary", 1)
        val secondary = intent.getIntExtra("memoSecondary", 1)

        if (editingBK) {
            bookkeepModel = intent.getSerializableExtra(BK_IN_BUNDLE) as BookkeepModel
            showCalculator(true)
        }
        else {
            // Do not show calculator if key is false
            showCalculator(Utils.getBooleanSet(this, "auto_show_keyboard", true))
        }

        // A widget prefill always opens the calculator, whatever the auto_show_keyboard preference
        // says.
        if (!memo.isNullOrBlank()) {
            showCalculator(true)
            isWidget = true
            bookkeepModel = BookkeepModel().apply {
                this.memo = memo
                this.amount = amount
                primaryCateId = primary
                secondaryCateId = secondary
            }
        }

        if (bookkeepModel == null) {
            bookkeepModel = BookkeepModel()
            // Year 0 means no date extra, so bookDate keeps the model's default. The month goes
            // straight into Calendar.MONTH, which counts from zero, and the time of day stays the
            // current time.
            if (year != 0) {
                // Stored in seconds: for example, 1700000000123 ms divided by 1000 gives
                // 1700000000.
                bookkeepModel!!.bookDate = Calendar.getInstance().apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, date)
                }.timeInMillis / 1000
            }
        }
        // Passed to the calculator only after every branch above has settled which model to use.
        calculatorView.bookkeepModel = bookkeepModel
    }

    /**
     * In edit mode the right bar button is the delete action, so it stays visible. It only shows
     * or hides with the calculator for new entries.
     */
    fun showCalculator(show: Boolean) {
        if (!editingBK) {
            switchInfoBtn(show)
        }

        if (show) {
            calculatorView.show()
        } else {
            calculatorView.dismiss()
        }
    }

    fun switchInfoBtn(isVisible: Boolean) {
        val rightItem = findViewById<ImageView>(R.id.iv_bar_right_btn)
        rightItem.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * When the calculator's show animation ends, the resave hint is shown once. The
     * showedFirstResaveTutorial flag is written right after queueing it, so later opens skip it.
     */
    fun setAnimationDelegate() {
        calculatorView.showAction = object : CalculatorView.ShowAction {
            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {

                if (!Utils.getBooleanSet(this@BookkeepActivity, "showedFirstResaveTutorial", false)) {
                    showResaveHint()
                    Utils.setBooleanSet(this@BookkeepActivity, "showedFirstResaveTutorial", true)
                }
            }
        }

        calculatorView.dismissAction = object : CalculatorView.DismissAction {
            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {
            }
        }

        calculatorView.showKeyboardAction = object : CalculatorView.ShowKeyboardAction {
            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {
            }
        }

        calculatorView.dismissKeyboardAction = object : CalculatorView.DismissKeyboardAction {
            override fun onAnimationStart() {
            }

            override fun onAnimationEnd() {
            }
        }
    }

    /**
     * Horizontal swipes over the grid switch tabs. onSwipeProcess fires many times during one
     * swipe, but setSwitchExpense ignores calls that don't change the mode, so the tab switches
     * only once.
     */
    private fun addSwipeWrapper() {
        SmartSwipe.wrap(rv_bk_category).addConsumer(SpaceConsumer())
                .enableHorizontal()
                .addListener(object : SimpleSwipeListener() {
                    override fun onSwipeProcess(
                            wrapper: SmartSwipeWrapper?,
                            consumer: SwipeConsumer?,
                            direction: Int,
                            settling: Boolean,
                            progress: Float
                    ) {
                        super.onSwipeProcess(wrapper, consumer, direction, settling, progress)

                        when (direction) {
                            SwipeConsumer.DIRECTION_LEFT -> {
                                setSwitchExpense(true)
                            }

                            SwipeConsumer.DIRECTION_RIGHT -> {
                                setSwitchExpense(false)
                            }

                            else -> {
                            }
                        }
                    }
                })
    }

    /**
     * The left button closes the screen. The right button deletes when editing and shows the hint
     * otherwise. editingBK must already be read from the intent.
     */
    private fun initTopBar() {
        val leftItem = findViewById<ImageView>(R.id.iv_bar_left_btn)
        leftItem.setOnClickListener {
            finish()
        }

        val rightItem = findViewById<ImageView>(R.id.iv_bar_right_btn)
        if (editingBK) {
            rightItem.setImageResource(R.drawable.ic_trashcan)
            rightItem.setOnClickListener {
                DialogHelper.showDeleteBkDialog(this@BookkeepActivity, bookkeepModel!!, object : DialogHelper.CustomDialogInterface {
                    override fun onCallback(isOK: Boolean) {
                        val returnIntent = Intent()
                        // bookDate is in seconds and the result is sent in milliseconds, so
                        // 1700000000 becomes 1700000000000.
                        returnIntent.putExtra(LASTEST_BOOK_TIME, (bookkeepModel!!.bookDate * 1000))
                        setResult(Activity.RESULT_OK, returnIntent)
                        AnalyticsHelper.sendEventLog(this@BookkeepActivity, "刪除記帳紀錄", "編輯頁面內刪除")
                        finish()
                    }
                })
            }
        } else {
            rightItem.setImageResource(R.drawable.ic_info)
            rightItem.setOnClickListener {
                AnalyticsHelper.sendEventLog(this@BookkeepActivity, "App說明", "長按記帳說明")
                showResaveHint()
            }
        }
    }

    /**
     * Returning early when the mode is unchanged keeps repeated taps and swipe callbacks from
     * restarting the animation and reloading the list.
     */
    private fun setSwitchExpense(isExpense: Boolean) {
        if (isExpense != expenseMode) {
            expenseMode = isExpense
            switchTab()
        }
    }

    private fun initListener() {
        val income = findViewById<TextView>(R.id.tv_income)
        income.setOnClickListener {
            setSwitchExpense(false)
        }
        val expense = findViewById<TextView>(R.id.tv_expense)
        expense.setOnClickListener {
            setSwitchExpense(true)
        }
    }

    /**
     * The adapter starts with an empty list and initList fills it. A tap clears the visible
     * highlights, loads memos for the current calculator amount, and remembers the position and
     * model for the current mode.
     */
    private fun initRv() {
        val aLinearLayoutManager = GridLayoutManager(this, 4)
        adapter = CategoryViewAdapter(
                this,
                emptyList(),
                object : CategoryViewAdapter.CategoryViewDelegate {
                    override fun onClick(secondaryCategoryModel: SecondaryCategoryModel, view: View, position: Int) {
                        resetAllIconBg()
                        lifecycleScope.launch {
                            val memoList = viewModel.getSortedMemoList(secondaryCategoryModel, null, calculatorView.getAmountFinal(), 10)
                            // Passes false here, while the selection paths above pass true.
                            calculatorView.setCategory(secondaryCategoryModel, memoList, false)

                            // Written after the memo load finishes, inside the coroutine, so it
                            // records the tap under whatever mode is active at that moment.
                            if (expenseMode) expensePair = Pair(position, secondaryCategoryModel)
                            else incomePair = Pair(position, secondaryCategoryModel)
                        }
                    }
                },
                expenseMode
        )
        rv_bk_category.adapter = adapter
        rv_bk_category.layoutManager = aLinearLayoutManager


        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The custom divider is applied only if the drawable resolves; otherwise the decoration
        // keeps its default divider.
        val drawable: Drawable? = applicationContext.getDrawable(R.drawable.recyclerview_divider)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }
        rv_bk_category.addItemDecoration(itemDecoration)
    }

    /**
     * The mode is captured before the background load. If the tab changed while it ran, the UI
     * step drops the stale result, so an older load can't overwrite the current tab's list.
     */
    private fun initList() {
        val mode = expenseMode
        GlobalScope.launch {
            val db = AppDatabase(this@BookkeepActivity)
            val secondaryCategoryDao = db.secondaryCategoryDao

            expenseModelList = secondaryCategoryDao.allExpense.toMutableList()
            incomeModelList = secondaryCategoryDao.allIncome.toMutableList()

            val sortedList = if (mode) {
                secondaryCategoryDao.allExpense.toMutableList()
            } else {
                secondaryCategoryDao.allIncome.toMutableList()
            }

            if (Utils.getBooleanSet(this@BookkeepActivity, "isAiSortActivated", false)) {
                // Smart sort orders by usage count, highest first, with ties by secondary id
                // ascending. For example, (used 5, id 3), (used 9, id 7) and (used 5, id 1) come
                // out as id 7, id 1, id 3.
                sortedList.sortWith(compareByDescending<SecondaryCategoryModel> { it.usedTimes }
                        .thenBy { it.secondaryCateId })
            } else {
                // Otherwise categories follow sc_extra_int_2 ascending.
                sortedList.sortBy { it.sc_extra_int_2 }
            }

            val list = sortedList

            runOnUiThread {
                if (mode != expenseMode) return@runOnUiThread
                // Selection and calculator category are set from the same list that goes to the
                // adapter, so positions and models line up.
                setSecondCategoryPosition(list)
                setCalculatorCategory(list)
                adapter.setList(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Updates the adapter's mode and slides the tab background left for expense or right for
     * income. The list reload starts right away and doesn't wait for the animation.
     */
    private fun switchTab() {
        adapter.setExpenseMode(expenseMode)
        if (expenseMode) {
            val goLeftTab = AnimationUtils.loadAnimation(this, R.anim.go_left_tab)
            goLeftTab.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    // The background's final drawable and constraints are applied only when the
                    // slide finishes.
                    changeTabViews()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
            val tvTabBg = findViewById<TextView>(R.id.tv_tab_bg)
            tvTabBg.startAnimation(goLeftTab)
        } else {
            val goRightTab = AnimationUtils.loadAnimation(this, R.anim.go_right_tab)
            goRightTab.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    changeTabViews()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

            })
            val tvTabBg = findViewById<TextView>(R.id.tv_tab_bg)
            tvTabBg.startAnimation(goRightTab)
        }
        initList()
    }

    /**
     * Fixes the tab background to the active side and restyles both tab labels to match
     * expenseMode.
     */
    private fun changeTabViews() {
        val tvTabBg = findViewById<TextView>(R.id.tv_tab_bg)
        tvTabBg.background = if (expenseMode) {
            resources.getDrawable(R.drawable.rec_left_rounded_corners_fill_yellow)
        } else {
            resources.getDrawable(R.drawable.rec_right_rounded_corners_fill_blue)
        }
        // 更新背景
        val lp = findViewById<TextView>(R.id.tv_tab_bg).layoutParams as ConstraintLayout.LayoutParams
        if (expenseMode) {
            // In ConstraintLayout, 0 is the parent id and -1 unsets a constraint, so this pins the
            // background to the parent's left edge and frees its right edge.
            lp.leftToLeft = 0
            lp.rightToRight = -1
        } else {
            lp.leftToLeft = -1
            lp.rightToRight = 0
        }
        // Assigning the params back makes the layout apply the changed constraints.
        findViewById<TextView>(R.id.tv_tab_bg).layoutParams = lp

        val expense = findViewById<TextView>(R.id.tv_expense)
        expense.background = if (expenseMode) {
            expense.resources.getDrawable(R.drawable.rec_left_rounded_corners_fill_yellow)
        } else {
            null
        }
        expense.setTextColor(if (expenseMode) {
            Color.BLACK
        } else {
            Color.BLACK
        })
        val income = findViewById<TextView>(R.id.tv_income)
        income.background = if (!expenseMode) {
            income.resources.getDrawable(R.drawable.rec_right_rounded_corners_fill_blue)
        } else {
            null
        }
        income.setTextColor(if (expenseMode) {
            Color.BLACK
        } else {
            Color.BLACK
        })
    }

    /**
     * Spotlights the calculator's memo text and shows a label near the bottom right of the screen.
     */
    private fun showResaveHint() {

        val cl_footer_root = calculatorView.findViewById<ConstraintLayout>(R.id.cl_footer_root)
        val tv_memo_content = calculatorView.findViewById<TextView>(R.id.tv_memo_content)


        // For Guide Location
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        //Screen dimensions
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels

        val fancyShowCaseView = FancyShowCaseView.Builder(this)
                .focusOn(tv_memo_content)
                .backgroundColor(resources.getColor(R.color.colorTransparent80))
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(50)
                .focusBorderSize(20)
                .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val tvHint = view.findViewById<TextView>(R.id.tv_info)
                        tvHint.text = "長按OK「再記一筆」"
                        val lp = tvHint.layoutParams as ConstraintLayout.LayoutParams
                        // The margins are set in post because the label has no measured size until
                        // it has been laid out.
                        tvHint.post {
                            // Keeps the label's right edge 10 px from the screen edge: for
                            // example, a 1080 px screen and a 300 px label give 1080 - 300 - 10 =
                            // 770.
                            lp.leftMargin = displayWidth - tvHint.measuredWidth - 10
                            // Puts the label above the footer: for example, a 2000 px screen
                            // height, footer y at 1500 and a 60 px label give 2000 - 1500 - 60 -
                            // 20 = 420.
                            lp.topMargin = (displayHeight - cl_footer_root.y - tvHint.measuredHeight - 20).roundToInt()
                            tvHint.layoutParams = lp
                        }
                    }
                })
                .closeOnTouch(true)
                .dismissListener(object : DismissListener {
                    override fun onDismiss(s: String?) {
                        fancyShowCaseQueue = FancyShowCaseQueue()
                    }

                    override fun onSkipped(s: String?) {
                        fancyShowCaseQueue = FancyShowCaseQueue()
                    }
                }).build()
        fancyShowCaseQueue.add(fancyShowCaseView).show()
    }

    /**
     * Setup order matters: the views are bound, the view model is created, and the intent is read
     * before the top bar, grid and first list load. The mode is switched only afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bookkeep)
        ButterKnife.bind(this)
        AnalyticsHelper.sendScreen(this, "記帳頁面")

        val factory = BookkeepViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory).get(BookkeepViewModel::class.java)

        getIntentData()
        init()
        initTopBar()
        initListener()
        initRv()
        initList()
        addSwipeWrapper()

        lastProcessOutOfLifeCycle()

        registerLifeCycleObserver()
    }

    /**
     * An IS_EXPENSE_TAB extra of -1 (missing) takes the mode from the record's type, where 0 means
     * expense. Otherwise 0 means expense. Switching to income here starts a second load, and the
     * first load's result is then dropped by initList's mode check.
     */
    private fun lastProcessOutOfLifeCycle() {
        val isExpense = intent.getIntExtra(IS_EXPENSE_TAB, -1)
        if (isExpense == -1) {
            setSwitchExpense(bookkeepModel!!.type == 0)
        } else {
            setSwitchExpense(isExpense == 0)
        }
    }

    /**
     * Each time the calculator's final amount changes, the memo tags are reloaded for that amount
     * and category, with expense or income styling taken from the category type.
     */
    private fun registerLifeCycleObserver() {
        // Update memo list
        calculatorView.hasFinalAmountChanged.observe(this, Observer { it: Pair<Double, SecondaryCategoryModel>? ->
            it?.let {
                lifecycleScope.launch {
                    val memoList = viewModel.getSortedMemoList(it.second, null, it.first,10)
                    calculatorView.initMemoTags(memoList, it.second.type.isExpenseType())
                }
            }
        })
    }

    /**
     * Categories are reloaded only when the REQ_BOOKKEEP_MANAGE_TO_EDIT request comes back with
     * RESULT_OK. The request and result codes are logged only when Constants.DEBUG is on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Constants.DEBUG) {
            Log.e(TAG, "onActivityResult: requestCode: $requestCode")
            Log.e(TAG, "onActivityResult: resultCode: $resultCode")
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntentCode.REQ_BOOKKEEP_MANAGE_TO_EDIT) {
                initList()
            }
        }
    }

    /**
     * Back is handled in this order: an open tutorial is closed first, then a visible calculator
     * handles back itself, and only otherwise does the screen close.
     */
    override fun onBackPressed() {
        if (fancyShowCaseQueue.current != null) {
            fancyShowCaseQueue.cancel(true)
            // Clearing current means the next back press goes on to the calculator or closes the
            // screen.
            fancyShowCaseQueue.current = null
        } else {
            if (calculatorView.visibility == View.VISIBLE) {
                calculatorView.onBackPressed()
            } else {
                finish()
            }
        }
    }
}
