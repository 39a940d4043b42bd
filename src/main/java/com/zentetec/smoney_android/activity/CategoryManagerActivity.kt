/*
 * Shows the user's secondary categories of one type, expense or income, in a four-column grid.
 * From the grid a category can be opened for editing, reordered by dragging or sorted by how often
 * it is used. onCreate builds the view model, then wires the top bar and the listeners, builds the
 * draggable RecyclerView, loads the list and adds swipe handling, in that order. Two shared flags
 * drive most behaviour: isExpenseMode picks which rows initList loads, and aiSortEnabled picks the
 * sort order and whether a long press starts a drag or shows a toast. Edits come back through
 * onActivityResult, which reloads the list.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.billy.android.swipe.SmartSwipe
import com.billy.android.swipe.SmartSwipeWrapper
import com.billy.android.swipe.SwipeConsumer
import com.billy.android.swipe.consumer.SpaceConsumer
import com.billy.android.swipe.listener.SimpleSwipeListener
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.isExpenseType
import com.zentetec.smoney_android.view.TopBarView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CategoryManagerActivity : AppCompatActivity() 
{
    val TAG    = javaClass.simpleName
    /**
     * Passed to the top bar as its title in initView.
     */
    val pageTitle = "分類管理"

    /**
     * Rows of the current tab. initList replaces this reference with a fresh list and gives the
     * same object to the adapter, so both work on one list.
     */
    var list: MutableList<SecondaryCategoryModel> = mutableListOf()
    lateinit var categoryManagerAdapter: CategoryManagerAdapter
    /**
     * True shows expense categories and false shows income. switchTab flips it, and every tab,
     * swipe and reload check reads it.
     */
    var isExpenseMode = true
    /**
     * Starts true, but initView overwrites it from the stored preference (default false) before
     * any list is loaded or sorted.
     */
    private var aiSortEnabled = true

    /**
     * Read from resources on first use, which is the first time the long-press toast is shown.
     */
    private val aiSortInfo: String by lazy {
        resources.getString(R.string.category_manager_ai_sort_info)
    }

    lateinit var viewModel: CategoryManagerViewModel

    // 用於拖曳
    lateinit var mRecyclerViewDragDropManager: RecyclerViewDragDropManager
    /**
     * The RecyclerView must receive this wrapper rather than the plain adapter, because drag
     * events are routed through it.
     */
    lateinit var mWrappedAdapter: RecyclerView.Adapter<*>

    override fun onCreate(savedInstanceState: Bundle?) 
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_manager)

        val viewModelFactory = CategoryManagerViewModelFactory(application)

        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryManagerViewModel::class.java]

        // initRv must run before initList, because initList's UI-thread callback writes to the
        // lateinit categoryManagerAdapter that initRv creates.
        initView()
        initListener()
        initRv()
        initList()
        addSwipeWrapper()
        AnalyticsHelper.sendScreen(this, "分類管理頁面")
    }

    private fun addSwipeWrapper() 
    {    // horizontal swipes switch between the expense and income tabs

        val rv = findViewById<RecyclerView>(R.id.rv_category);
        val wrapper = SmartSwipe.wrap(rv)
        wrapper.addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(object : SimpleSwipeListener() 
            {
                // Called many times while one swipe is in progress. switchTab flips isExpenseMode
                // at once, so after the first call the guard no longer matches, and each swipe
                // switches the tab at most once.
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int,
                    settling: Boolean,
                    progress: Float
                ) 
                {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)

                    // A left swipe moves from income to expense and a right swipe moves from
                    // expense to income. A swipe toward the tab already shown does nothing.
                    when (direction) 
                    {
                        //左滑
                        SwipeConsumer.DIRECTION_LEFT -> 
                        {
                            if (!isExpenseMode) 
                                switchTab()
                        }
                        //右滑
                        SwipeConsumer.DIRECTION_RIGHT -> 
                        {
                            if (isExpenseMode) 
                                switchTab()
                        }
                    }
                }
            })

        // The list's container gets the same handling, so swipes outside the grid cells still
        // switch tabs.
        val rv2 = findViewById<LinearLayout>(R.id.ll_rv);
        val wrapper2 = SmartSwipe.wrap(rv2)
        wrapper2.addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(object : SimpleSwipeListener() 
            {
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int,
                    settling: Boolean,
                    progress: Float
                ) 
                {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)

                    when (direction) 
                    {
                        //左滑
                        SwipeConsumer.DIRECTION_LEFT -> 
                        {
                            if (!isExpenseMode) 
                                switchTab()
                        }
                        //右滑
                        SwipeConsumer.DIRECTION_RIGHT -> 
                        {
                            if (isExpenseMode) 
                                switchTab()
                        }
                    }
                }
            })

        // A third wrapper with identical behaviour covers the separate swipe area.
        val rv3 = findViewById<LinearLayout>(R.id.ll_swipe_area);
        val wrapper3 = SmartSwipe.wrap(rv3)
        wrapper3.addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(object : SimpleSwipeListener() 
            {
                override fun onSwipeProcess(
                    wrapper: SmartSwipeWrapper?,
                    consumer: SwipeConsumer?,
                    direction: Int,
                    settling: Boolean,
                    progress: Float
                ) 
                {
                    super.onSwipeProcess(wrapper, consumer, direction, settling, progress)

                    when (direction) 
                    {
                        //左滑
                        SwipeConsumer.DIRECTION_LEFT -> 
                        {
                            if (!isExpenseMode) 
                                switchTab()
                        }
                        //右滑
                        SwipeConsumer.DIRECTION_RIGHT -> 
                        {
                            if (isExpenseMode) 
                                switchTab()
                        }
                    }
                }
            })
    }
    /**
     * Puts the sliding tab background on the selected side and gives only that side's label the
     * matching fill. switchTab calls it when the slide animation ends, so the views settle in
     * their final state only after the motion.
     */
    private fun changeTabViews() 
    {
        findViewById<TextView>(R.id.tv_cm_tab_bg).run {

            background =
                if (isExpenseMode)
                    resources.getDrawable(R.drawable.rec_left_rounded_corners_fill_yellow)
                else
                    resources.getDrawable(R.drawable.rec_right_rounded_corners_fill_blue)

            val params = layoutParams as ConstraintLayout.LayoutParams

            if (isExpenseMode) {
                // In ConstraintLayout, -1 is UNSET and 0 is PARENT_ID. Expense therefore pins the
                // background to the parent's left edge and income pins it to the right edge.
                params.rightToRight = -1
                params.leftToLeft = 0
            } else {
                params.rightToRight = 0
                params.leftToLeft = -1
            }

            // Reassigning the params makes the view lay out again with the changed constraints.
            layoutParams = params
        }

        findViewById<TextView>(R.id.tv_cm_expense).run {
            background =
                if (isExpenseMode)
                    resources.getDrawable(R.drawable.rec_left_rounded_corners_fill_yellow)
                else null

            setTextColor(Color.BLACK)
        }

        findViewById<TextView>(R.id.tv_cm_income).run {
            background =
                if (isExpenseMode) null
                else resources.getDrawable(R.drawable.rec_right_rounded_corners_fill_blue)

            setTextColor(Color.BLACK)
        }
    }

    private fun initList() 
    {
        // The database query runs in a background coroutine. Only the list swap and the redraw go
        // back to the UI thread.
        GlobalScope.launch 
        {
            val dao = AppDatabase(this@CategoryManagerActivity).secondaryCategoryDao

            // isExpenseMode is read when the coroutine runs. A reload started by switchTab
            // therefore loads the tab just switched to.
            if (isExpenseMode)
                list = dao.allExpense.toMutableList()
            else
                list = dao.allIncome.toMutableList()

            runOnUiThread {
                // The adapter must get the new reference. Without it, the adapter would keep
                // sorting and showing the old list.
                categoryManagerAdapter.list = list
                categoryManagerAdapter.sortAndNotifyDataSetChanged()
            }
        }
    }

    private fun initListener() 
    {
        findViewById<TextView>(R.id.tv_cm_expense).setOnClickListener 
        {
            // Tapping the tab already shown is ignored, so a tap can only move to the other tab.
            if (isExpenseMode) 
                return@setOnClickListener
            switchTab()
        }

        findViewById<TextView>(R.id.tv_cm_income).setOnClickListener 
        {
            if (!isExpenseMode) 
                return@setOnClickListener
            switchTab()
        }

        findViewById<LinearLayout>(R.id.ll_ai_sort).setOnClickListener 
        {
            DialogHelper.showOneOptionDialog(
                this,
                "智能排序",
                "開啟智能排序，分類將依照您記帳的使用頻率進行優先排序。",
                "確認",
                null
            )
        }

        // Changing the switch re-sorts at once, stores the choice under isAiSortActivated and logs
        // the new state. Whether dragging is allowed follows automatically, because
        // onCheckCanStartDrag reads aiSortEnabled.
        findViewById<Switch>(R.id.switch_ai_sort).setOnCheckedChangeListener 
        { _, isChecked ->
            aiSortEnabled = isChecked
            categoryManagerAdapter.sortAndNotifyDataSetChanged()

            // 存值
            Utils.setBooleanSet(this, "isAiSortActivated", aiSortEnabled)

            val detailInfo = if (aiSortEnabled) "分類管理頁面開啟" else "分類管理頁面關閉"
            AnalyticsHelper.sendEventLog(this, "智能排序", detailInfo)
        }
    }

    private fun initRv() 
    {
        // Four cells per row.
        val manager = GridLayoutManager(this, 4)

        categoryManagerAdapter = CategoryManagerAdapter(
            this,
            list,
            View.OnLongClickListener
            {
                val switchAiSort = findViewById<Switch>(R.id.switch_ai_sort)

                // The toast shows only while the switch is on. This callback returns false, but
                // the handler that onBindViewHolder attaches to each item returns true.
                if (switchAiSort.isChecked)
                    Utils.showNormalToast(this, getAI_SORT_TOAST_MSG())

                false
            })

        mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        mRecyclerViewDragDropManager.run 
        {
            // 拖動時的陰影
            setDraggingItemShadowDrawable(ContextCompat.getDrawable(this@CategoryManagerActivity, R.drawable.material_shadow_z3) as NinePatchDrawable?)
            // Start dragging after long press
            setInitiateOnLongPress(true)
            // Dragging starts only from a long press and never from plain movement, so a short tap
            // still reaches the item's click listener.
            setInitiateOnMove(false)
            // 長按多久之後進行拖曳的時間，單位是毫秒 (ms)
            setLongPressTimeout(750)
            // 開始拖動時的動畫時間
            setDragStartItemAnimationDuration(250)
            // item 被拖曳的時候的透明度 (透明到不透明是 0~1)
            setDraggingItemAlpha(0.8f)
            // 拖曳的時候它會放大，這邊可以控制放大倍數
            setDraggingItemScale(1.05f)
            // 拖曳的時候 item 會被旋轉一下，這邊可以控制旋轉角度
            setDraggingItemRotation(0.0f)
        }

        categoryManagerAdapter = CategoryManagerAdapter(
            this,
            list,
            View.OnLongClickListener
            {
                val switchAiSort = findViewById<Switch>(R.id.switch_ai_sort)

                if (switchAiSort.isChecked)
                    Utils.showNormalToast(this, getAI_SORT_TOAST_MSG())

                false
            })

        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(categoryManagerAdapter)      // wrap for dragging
        val animator = DraggableItemAnimator()

        findViewById<RecyclerView>(R.id.rv_category).run 
        {
            layoutManager = manager
            adapter = mWrappedAdapter  // requires *wrapped* adapter
            itemAnimator = animator

            // Each item gets 15 px on every side, so neighbouring cells sit 30 px apart. The empty
            // onDraw stops the divider line from being painted, which leaves only the spacing.
            addItemDecoration(object : DividerItemDecoration(this@CategoryManagerActivity, VERTICAL) 
            {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) 
                {
                    outRect.bottom = 15
                    outRect.top = 15
                    outRect.left = 15
                    outRect.right = 15
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) 
                {
                }
            })

            // The drag manager is attached to the same RecyclerView that holds its wrapped
            // adapter, so it receives that view's touches.
            mRecyclerViewDragDropManager.attachRecyclerView(findViewById<RecyclerView>(R.id.rv_category))
        }
    }

    private fun initView() 
    {
        // The lambda opens CategoryEditActivity in create mode with the current tab's type. Its
        // result returns to onActivityResult under REQ_CATEGORY_MANAGE_TO_EDIT.
        findViewById<TopBarView>(R.id.view_cm_top_bar).initBarAll(
            this,
            pageTitle,
            null,
            resources.getDrawable(R.drawable.ic_plus),
            null
        ) 
        {
            val intent = Intent().apply 
            {
                putExtra(CategoryEditActivity.IS_EDITNG_MODE, false)
                putExtra(CategoryEditActivity.IS_EXPENSE_MODE, isExpenseMode)
                putExtra(CategoryEditActivity.FROM_WHICH_ACTIVITY, "分類頁面")
                setClass(this@CategoryManagerActivity, CategoryEditActivity::class.java)
            }

            startActivityForResult(intent, IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT)
        }

        // 智能排序開啟讀值
        aiSortEnabled = Utils.getBooleanSet(this, "isAiSortActivated", false)
        // This runs before initListener attaches the change listener, so restoring the state
        // neither stores it again nor logs an event.
        findViewById<Switch>(R.id.switch_ai_sort).isChecked = aiSortEnabled

        // 預設是關閉狀態，除非先前有其他page開啟具有存在SharePref中
    }

    private fun switchTab() 
    {
        // The mode is flipped first, so the animation branch and initList both see the new tab.
        isExpenseMode = !isExpenseMode

        //go left
        if (isExpenseMode) {
            // The background slides while initList reloads in parallel. changeTabViews applies the
            // final colours and constraints only in onAnimationEnd.
            val enterAnimation = AnimationUtils.loadAnimation(this, R.anim.go_left_tab)
            enterAnimation.setAnimationListener(object : Animation.AnimationListener
            {
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    changeTabViews()
                }

                override fun onAnimationStart(p0: Animation?) {}
            })

            findViewById<TextView>(R.id.tv_cm_tab_bg).startAnimation(enterAnimation)
        } else {
            val exitAnimation = AnimationUtils.loadAnimation(this, R.anim.go_right_tab)
            exitAnimation.setAnimationListener(object : Animation.AnimationListener
            {
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    changeTabViews()
                }

                override fun onAnimationStart(p0: Animation?) {}
            })

            findViewById<TextView>(R.id.tv_cm_tab_bg).startAnimation(exitAnimation)
        }

        // The reload runs on every switch, so each tab always shows fresh rows from the database.
        initList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) 
    {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK triggers a reload. A cancelled create or edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) 
        {
            when (requestCode) 
            {
                // Both the top bar's create action and an item click use this request code, so new
                // and edited categories reload the same way.
                IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT -> 
                {
                    initList()
                }
            }
        }
    }

    /**
     * Binds categories to grid cells and handles the drag callbacks, moving items inside its list
     * as they are dragged. As an inner class it reads the activity's aiSortEnabled, viewModel and
     * TAG directly.
     */
    inner class CategoryManagerAdapter(
        val activity: Activity,
        var list: MutableList<SecondaryCategoryModel>,
        val clicker: View.OnLongClickListener?
    ) : RecyclerView.Adapter<CategoryManagerAdapter.CategoryVH>(),
        DraggableItemAdapter<CategoryManagerAdapter.CategoryVH>
    {
        inner class CategoryVH(itemView: View) : AbstractDraggableItemViewHolder(itemView) {
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_vcv_icon)
            val ivBg: ImageView = itemView.findViewById(R.id.iv_vcv_bg)
            val tvName: TextView = itemView.findViewById(R.id.tv_vcv_name)
        }

        init {
            // Stable ids tie each row to its category, so a row keeps its identity while positions
            // change during a drag and across notifyDataSetChanged.
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            // Ids come from secondaryCateId, so each category in the list must have a different
            // one.
            return list[position].secondaryCateId.toLong()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: CategoryVH, position: Int) {
            val item = list[position]

            holder.itemView.background =
                resources.getDrawable(R.drawable.btn_rounded_corners_white_stroke_black_10)

            holder.ivIcon.setImageDrawable(
                ResourseController.getDrawableByName(
                    activity,
                    item.iconUrl
                )
            )
            // The background image is always hidden. Only the icon and the name are shown.
            holder.ivBg.visibility = View.GONE
            holder.tvName.text = item.name

            // The long-press handler is attached only while usage sorting is on. It runs the
            // supplied callback and returns true to consume the press.
            if (aiSortEnabled) {
                holder.itemView.setOnLongClickListener {
                    clicker?.onLongClick(it)

                    true
                }
            }

            // The edit screen gets the item itself, and its mode comes from the item's own type
            // rather than from the current tab.
            holder.itemView.setOnClickListener {
                val intent = Intent().apply {
                    putExtra(CategoryEditActivity.IS_EDITNG_MODE, true)
                    putExtra(CategoryEditActivity.IS_EXPENSE_MODE, item.type.isExpenseType())
                    putExtra(CategoryEditActivity.EDITING_BUNDLE, item)
                    setClass(activity, CategoryEditActivity::class.java)
                }

                activity.startActivityForResult(intent, IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT)
                AnalyticsHelper.sendEventLog(this@CategoryManagerActivity, "點擊修改類別", "點擊類別")
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.view_category_view, null)
            return CategoryVH(view)
        }

        // 回傳 null 表示不限制拖曳範圍
        override fun onGetItemDraggableRange(holder: CategoryVH, position: Int): ItemDraggableRange? {
            return null
        }

        // 是不是可以拖曳的位置，但是這個功能預設開的，能不能拖是看 onCheckCanStartDrag
        override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
            return true
        }

        // 判斷是不是可以開始拖曳
        override fun onCheckCanStartDrag(holder: CategoryVH, position: Int, x: Int, y: Int): Boolean {
            // Dragging is allowed only while usage sorting is off, so a manual order is never
            // built on top of the usage order.
            return !aiSortEnabled
        }

        // 當開始拖曳時
        override fun onItemDragStarted(position: Int) {
            notifyDataSetChanged()
        }

        // 正在拖曳時
        override fun onMoveItem(fromPosition: Int, toPosition: Int) {
            // Called at each step of a drag, one neighbouring move at a time.
            Log.e(TAG, "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")")
            // Remove-then-insert keeps every other item in order. For example, [A,B,C,D] moved
            // from 0 to 2 becomes [B,C,D] and then [B,C,A,D].
            val movedItem = list.removeAt(fromPosition)
            list.add(toPosition, movedItem)
        }

        // 當結束拖曳時
        override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
            // After the drop, the whole reordered list goes to the view model inside
            // lifecycleScope, and the rows redraw only after that call returns. The coroutine is
            // cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                viewModel.onItemDragFinished(list)
                notifyDataSetChanged()
            }
        }

        /**
         * Sorts the shared list in place, so the grid and any later drag work on the sorted order,
         * and then redraws every row.
         */
        fun sortAndNotifyDataSetChanged() {
            if (aiSortEnabled) {
                // Sorts by usedTimes, highest first, with ties broken by lower id. For example,
                // ids 3, 1 and 2 used 5, 5 and 9 times come out as 2, 1, 3.
                list.sortWith(compareByDescending<SecondaryCategoryModel> { it.usedTimes }.thenBy { it.secondaryCateId })
            } else {
                if (list.size > 1)
                    // Manual order is the ascending sc_extra_int_2 value. Lists of zero or one
                    // item are left unchanged.
                    list.sortBy { it.sc_extra_int_2 }
            }
            notifyDataSetChanged()
        }
    }

    private fun getAI_SORT_TOAST_MSG(): String {
        return aiSortInfo
    }
}
