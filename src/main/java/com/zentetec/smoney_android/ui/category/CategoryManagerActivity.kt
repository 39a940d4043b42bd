/*
 * Shows the secondary categories of one type, expense or income, in a four-column grid that the
 * user can reorder, edit or delete. onCreate wires the views and listeners and builds the
 * drag-enabled adapter, then reads the mode extra and loads the list from the view model in a
 * coroutine. The inner adapter orders rows either by usage count or by each row's stored sort
 * value, depending on the AI-sort switch. The activity and adapter share manageState: it decides
 * whether a tap opens the detail or edit screen, whether remove buttons show and whether a long
 * press starts a drag. Tapping the inactive tab or swiping horizontally flips isExpenseMode and
 * reloads the list, and an OK result from the edit screen reloads it as well.
 */
package com.zentetec.smoney_android.ui.category

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.ext.setMutateColorFilter
import com.zentetec.smoney.core.data.model.database.INVOICE_CATEGORY_ICON_URL
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.databinding.ActivityCategoryManagerBinding
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.ui.category.detail.CategoryDetailActivity
import com.zentetec.smoney_android.ui.category.edit.CategoryEditActivity
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.utils.ScreenUtil
import com.zentetec.smoney_android.utils.isExpenseType
import com.zentetec.smoney_android.utils.setTextColorByTopic
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryManagerActivity : AppCompatActivity() {

    val TAG = CategoryManagerActivity::class.java.simpleName

    private lateinit var binding: ActivityCategoryManagerBinding

    /**
     * Built in initRv, which must run before initList or the enable switch listener touch it,
     * since both use this lateinit field.
     */
    lateinit var categoryManagerAdapter: CategoryManagerAdapter

    /**
     * Long-press dragging is turned off at first and switched on only while manageState is
     * Editable.
     */
    lateinit var mRecyclerViewDragDropManager: RecyclerViewDragDropManager

    /**
     * Wraps categoryManagerAdapter for drag and drop, and it is the adapter the RecyclerView uses,
     * so whole-grid refreshes on a state toggle go through this wrapper.
     */
    lateinit var mWrappedAdapter: RecyclerView.Adapter<*>

    /**
     * Handed to the adapter at construction, and initList later replaces it together with the
     * adapter's own list.
     */
    var list: MutableList<CategorySecondary> = mutableListOf()

    /**
     * Picks the tab: true loads expense categories and false loads income ones. It defaults to
     * true when the intent carries no extra.
     */
    var isExpenseMode = true

    internal val viewModel by viewModel<CategoryManagerViewModel>()

    internal val analyticsHelper: AnalyticsHelper by inject()

    private var aiSortEnabled = true

    /**
     * lazy defers the resource lookup until first use, when the activity's resources are
     * available, not at field initialisation.
     */
    private val AI_SORT_TOAST_MSG: String by lazy {
        resources.getString(R.string.category_manager_ai_sort_info)
    }

    /**
     * Read when a click happens rather than when a row is bound, so item taps follow the current
     * state. The remove button visibility is fixed at bind time, which is why each toggle rebinds
     * the grid.
     */
    private var manageState: CategoryManageState = CategoryManageState.Normal

    /**
     * The order of calls matters here. initView sets the switch's checked state before
     * initListener attaches its listener, so restoring the preference does not trigger a re-sort
     * before the adapter exists. initRv creates the adapter before initList needs it. The mode
     * extra is read before changeTabViews and initList use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView(binding, this)
        initListener(binding)
        initRv(binding, this)
        isExpenseMode = intent.getBooleanExtra(
            EXTRA_IS_EXPENSE_MODE_KEY,
            true // 預設為支出模式
        )
        changeTabViews(this)
        initList()
        addSwipeWrapper()
        // The flag is cleared right after the walkthrough is built, so the tutorial shows only on
        // the first visit.
        if (SharedPreferenceManager.getInstance().isFirstEnterCategory) {
            createFancyShowCaseView()
            SharedPreferenceManager.getInstance().isFirstEnterCategory = false
        }
    }

    /**
     * Three views get the same horizontal swipe handling, so a swipe over the grid or over either
     * tab label changes tabs.
     */
    private fun addSwipeWrapper() {
        SmartSwipe.wrap(binding.categoryRecycler)
            .addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(
                object : SimpleSwipeListener() {
                    // Called repeatedly while a swipe progresses. The isExpenseMode guard makes
                    // each direction switch only away from one specific tab, so after the first
                    // switch later callbacks in the same swipe no longer match and do not flip
                    // back.
                    override fun onSwipeProcess(
                        wrapper: SmartSwipeWrapper?,
                        consumer: SwipeConsumer?,
                        direction: Int,
                        settling: Boolean,
                        progress: Float
                    ) {
                        super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                        when (direction) {
                            // Direction 1 leaves the income tab only. Direction 2 below leaves the
                            // expense tab only.
                            1 -> {
                                if (!isExpenseMode) {
                                    switchTab()
                                }
                            }
                            2 -> {
                                if (isExpenseMode) {
                                    switchTab()
                                }
                            }
                        }
                    }
                }
            )
        SmartSwipe.wrap(binding.expenseLayout)
            .addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(
                object : SimpleSwipeListener() {
                    override fun onSwipeProcess(
                        wrapper: SmartSwipeWrapper?,
                        consumer: SwipeConsumer?,
                        direction: Int,
                        settling: Boolean,
                        progress: Float
                    ) {
                        super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                        when (direction) {
                            1 -> {
                                if (!isExpenseMode) {
                                    switchTab()
                                }
                            }
                            2 -> {
                                if (isExpenseMode) {
                                    switchTab()
                                }
                            }
                        }
                    }
                }
            )
        SmartSwipe.wrap(binding.incomeLayout)
            .addConsumer(SpaceConsumer())
            .enableHorizontal()
            .addListener(
                object : SimpleSwipeListener() {
                    override fun onSwipeProcess(
                        wrapper: SmartSwipeWrapper?,
                        consumer: SwipeConsumer?,
                        direction: Int,
                        settling: Boolean,
                        progress: Float
                    ) {
                        super.onSwipeProcess(wrapper, consumer, direction, settling, progress)
                        when (direction) {
                            1 -> {
                                if (!isExpenseMode) {
                                    switchTab()
                                }
                            }
                            2 -> {
                                if (isExpenseMode) {
                                    switchTab()
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Swaps which label uses the topic colour and moves the selected-tab background to the left
     * for expense or the right for income.
     */
    private fun changeTabViews(context: Context) {
        val backgroundDrawable = if (isExpenseMode) {
            setTextColorByTopic(binding.emptyText, 0)
            binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.color_segment_text))
            ContextCompat.getDrawable(context, R.drawable.rec_left_rounded_corners_fill_yellow)
        } else {
            binding.emptyText.setTextColor(ContextCompat.getColor(context, R.color.color_segment_text))
            setTextColorByTopic(binding.footerText, 1)
            ContextCompat.getDrawable(context, R.drawable.rec_right_rounded_corners_fill_blue)
        }
        binding.totalText.background = backgroundDrawable
        val layoutParams = binding.totalText.layoutParams as ConstraintLayout.LayoutParams

        // Move the selected-tab background to the side of the active tab
        if (isExpenseMode) {
            // In ConstraintLayout params, 0 is the parent id and -1 is unset, so this anchors the
            // background to the parent's left edge only.
            layoutParams.rightToRight = -1
            layoutParams.leftToLeft = 0
        } else {
            layoutParams.rightToRight = 0
            layoutParams.leftToLeft = -1
        }
        binding.totalText.layoutParams = layoutParams
    }

    /**
     * Queues two overlays: the first highlights the top bar's right icon and the second highlights
     * the category grid. FancyShowCaseQueue shows the second after the first is dismissed.
     */
    private fun createFancyShowCaseView() {
        val firstViewShowCase =
            FancyShowCaseView.Builder(this@CategoryManagerActivity)
                .title("Edit Teach")
                .focusOn(binding.topBar.ivRight)
                .backgroundColor(
                    ContextCompat.getColor(
                        this@CategoryManagerActivity,
                        R.color.colorTransparent80
                    )
                )
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(
                    R.layout.layout_custom_info,
                    object : OnViewInflateListener {
                        override fun onViewInflated(view: View) {
                            var infoLayout = view.findViewById<TextView>(R.id.tv_description)!!
                            infoLayout.text = getString(R.string.category_manager_edit_teach)
                            // Posted so the text view has been measured. Before layout,
                            // measuredWidth and measuredHeight would be 0 and the offsets would be
                            // wrong.
                            infoLayout.post(
                                Runnable {
                                    infoLayout.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                    val layoutParams = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                                    // Puts the text just left of the icon. For example, an icon at
                                    // left 900 with text 300 wide gives a margin of 600, so the
                                    // text ends at the icon's left edge.
                                    layoutParams.leftMargin =
                                        binding.topBar.ivRight.left - infoLayout.measuredWidth
                                    layoutParams.topMargin =
                                        binding.topBar.ivRight.top + infoLayout.measuredHeight
                                    infoLayout.layoutParams = layoutParams
                                }
                            )
                        }
                    }
                )
                .build()
        val secondViewShowCase =
            FancyShowCaseView.Builder(this)
                .title("Detail Teach")
                .focusOn(binding.categoryRecycler)
                .backgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorTransparent80
                    )
                )
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .customView(
                    R.layout.layout_custom_info,
                    object : OnViewInflateListener {
                        override fun onViewInflated(view: View) {
                            var infoLayout = view.findViewById<TextView>(R.id.tv_description)!!
                            infoLayout.text = getString(R.string.category_manager_detail_teach)
                            infoLayout.post(
                                Runnable {
                                    infoLayout.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                    val layoutParams = infoLayout.layoutParams as ConstraintLayout.LayoutParams
                                    // Centres the text horizontally. For example, a screen 1080
                                    // wide and text 400 wide gives 540 minus 200, which is 340.
                                    layoutParams.leftMargin = ScreenUtil.getScreenWidthInPixel(this@CategoryManagerActivity) / 2 - infoLayout.measuredWidth / 2
                                    layoutParams.topMargin = binding.titleText.top
                                    infoLayout.layoutParams = layoutParams
                                }
                            )
                        }
                    }
                )
                .build()
        FancyShowCaseQueue()
            .add(firstViewShowCase)
            .add(secondViewShowCase)
            .show()
    }

    companion object {
        const val EXTRA_IS_EXPENSE_MODE_KEY = "isExpenseMode"

        /**
         * The default of true matches the default onCreate uses when the extra is missing.
         */
        fun createIntent(context: Context, isExpenseMode: Boolean = true): Intent =
            Intent(context, CategoryManagerActivity::class.java).apply {
                putExtra(EXTRA_IS_EXPENSE_MODE_KEY, isExpenseMode)
            }
    }

    /**
     * Runs in lifecycleScope, so the load is cancelled if the activity is destroyed. Both the
     * activity field and the adapter get the new list before sorting and a full refresh. Each call
     * replaces the list as a whole rather than merging into it.
     */
    private fun initList() {
        lifecycleScope.launch {
            list = if (!isExpenseMode) {
                viewModel.getSecondaryIncomeCategories().toMutableList()
            } else {
                viewModel.getSecondaryExpenseCategories().toMutableList()
            }
            categoryManagerAdapter.list = list
            categoryManagerAdapter.sortAndNotifyDataSetChanged()
        }
    }

    private fun initListener(binding: ActivityCategoryManagerBinding) {
        // emptyText acts as the expense tab label and footerText as the income tab label. Each one
        // switches only when its own tab is not already active.
        binding.emptyText.setOnClickListener {
            if (!isExpenseMode) {
                switchTab()
            }
        }

        binding.footerText.setOnClickListener {
            if (isExpenseMode) {
                switchTab()
            }
        }

        // Both dialog callbacks only dismiss it, so this dialog is purely informational.
        binding.headerLayout.setOnClickListener {
            val smartSortHintDialog = SMoneyOneOptionDialog.getInstance(
                getString(R.string.category_auto_sort),
                getString(R.string.category_sort_notify),
                getString(SMoneyStrings.confirm),
                { it.dismiss() },
                { it.dismiss() }
            )
            smartSortHintDialog.show(supportFragmentManager, "SmartSortHintDialog")
        }

        // Opens the edit screen in add mode for the current tab. An OK result comes back through
        // onActivityResult and reloads the list.
        binding.saveButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra("isEditingMode", false)
            intent.putExtra(EXTRA_IS_EXPENSE_MODE_KEY, isExpenseMode)
            intent.setClass(this@CategoryManagerActivity, CategoryEditActivity::class.java)
            analyticsHelper.logAddButtonClicked(isExpenseMode)
            startActivityForResult(intent, IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT)
        }

        // 開關
        binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            aiSortEnabled = isChecked
            categoryManagerAdapter.sortAndNotifyDataSetChanged()
            SharedPreferenceManager.getInstance().isAiSortActivated = isChecked
        }
    }

    /**
     * The dragging item effects are set on the manager before createWrappedAdapter and
     * attachRecyclerView. The RecyclerView receives the wrapped adapter, not the raw one.
     */
    private fun initRv(binding: ActivityCategoryManagerBinding, activity: Activity) {
        val layoutManager = GridLayoutManager(activity, 4)
        categoryManagerAdapter = CategoryManagerAdapter(activity, list)
        // drag & drop manager
        mRecyclerViewDragDropManager = RecyclerViewDragDropManager()
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.material_shadow_z3
            ) as NinePatchDrawable?
        )
        mRecyclerViewDragDropManager.setInitiateOnLongPress(false)
        mRecyclerViewDragDropManager.setInitiateOnMove(false)
        // The timeout is in milliseconds and applies once long-press starting is enabled in
        // Editable state.
        mRecyclerViewDragDropManager.setLongPressTimeout(750)
        // setup dragging item effects (NOTE: DraggableItemAnimator is required)
        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(250)
        mRecyclerViewDragDropManager.setDraggingItemAlpha(0.8f)
        mRecyclerViewDragDropManager.setDraggingItemScale(1.05f)
        mRecyclerViewDragDropManager.setDraggingItemRotation(0.0f)

        categoryManagerAdapter = CategoryManagerAdapter(activity, list)
        // wrap for dragging
        mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(categoryManagerAdapter)
        val animator = DraggableItemAnimator()

        binding.categoryRecycler.apply {
            this.layoutManager = layoutManager
            adapter = mWrappedAdapter
            itemAnimator = animator
        }

        // attachRecyclerView is called last, after the layout manager, wrapped adapter and
        // animator are in place.
        binding.categoryRecycler.addItemDecoration(
            InitRvItemDecoration(activity)
        )
        mRecyclerViewDragDropManager.attachRecyclerView(binding.categoryRecycler)
    }

    /**
     * The top bar's right icon toggles manageState. Entering Editable shows the check icon and the
     * extra content, and enables long-press drag. Leaving it restores the pencil, hides the
     * content and scrolls back to the top. Each branch rebinds every row so remove buttons appear
     * or disappear.
     */
    private fun initView(binding: ActivityCategoryManagerBinding, context: Context) {
        binding.topBar.initBarAll(
            context,
            title = getString(R.string.side_bar1),
            rightImgDrawable = ContextCompat.getDrawable(
                context,
                R.drawable.ic_pencil_24dp
            )
        ) {
            when (manageState) {
                CategoryManageState.Normal -> {
                    (it as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_check_24dp
                        )
                    )
                    binding.apply {
                        subtitleText.text = resources.getText(R.string.category_manager_title_editable)
                        contentLayout.visibility = View.VISIBLE
                    }
                    mRecyclerViewDragDropManager.setInitiateOnLongPress(true)
                    mWrappedAdapter.notifyDataSetChanged()
                    manageState = CategoryManageState.Editable
                }
                CategoryManageState.Editable -> {
                    (it as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_pencil_24dp
                        )
                    )
                    binding.apply {
                        subtitleText.text = resources.getText(R.string.category_manager_title_normal)
                        contentLayout.visibility = View.GONE
                    }
                    mRecyclerViewDragDropManager.setInitiateOnLongPress(false)

                    binding.scrollView.scrollTo(0, 0)
                    mWrappedAdapter.notifyDataSetChanged()
                    manageState = CategoryManageState.Normal
                }
            }
        }
        aiSortEnabled = SharedPreferenceManager.getInstance().isAiSortActivated
        binding.enableSwitch.isChecked = aiSortEnabled
    }

    /**
     * Binds each CategorySecondary to a removable tile and implements the drag callbacks. It reads
     * the activity's aiSortEnabled, manageState, viewModel and analyticsHelper directly, because
     * it is an inner class.
     */
    inner class CategoryManagerAdapter(val activity: Activity, var list: MutableList<CategorySecondary>) :
        RecyclerView.Adapter<CategoryManagerAdapter.CategoryVH>(),
        DraggableItemAdapter<CategoryManagerAdapter.CategoryVH> {

        /**
         * Stable ids let the drag wrapper track rows while they move, so each secondaryCateId must
         * be unique within the list.
         */
        init {
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long {
            return list[position].secondaryCateId.toLong()
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * With AI sort on, rows are ordered by usedTimes from most to least, and ties go by
         * smaller secondaryCateId. For example, (id 3, used 5), (id 1, used 5) and (id 2, used 9)
         * become id 2, id 1, id 3. Otherwise rows are ordered by their stored sort value in
         * ascending order. Lists of zero or one item are left as they are.
         */
        fun sortAndNotifyDataSetChanged() {
            if (aiSortEnabled) {
                list.sortWith(compareByDescending<CategorySecondary> { it.usedTimes }.thenBy { it.secondaryCateId })
            } else {
                if (list.size > 1) {
                    list.sortBy { it.sort }
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Icon, name and tint are set on every bind because recycled holders keep the previous
         * row's views.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: CategoryVH, position: Int) {
            val categorySecondaryEntity = list[position]
            holder.ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    activity,
                    activity.getIconResId(categorySecondaryEntity.iconUrl)
                )
            )
            holder.ivBg.visibility = View.GONE
            holder.tvName.text = categorySecondaryEntity.name
            holder.ivIcon.setMutateColorFilter(
                ContextCompat.getColor(
                    activity,
                    R.color.color_category_manager_ic
                )
            )

            // In Normal state a tap opens the read-only detail screen. In Editable state it opens
            // the edit screen, unless the row is the invoice category, which only gets an
            // explanatory dialog.
            holder.contentLayout.setOnClickListener {
                val intent = Intent()
                when (manageState) {
                    CategoryManageState.Normal -> {
                        intent.putExtra("editingBundle", categorySecondaryEntity)
                        intent.setClass(activity, CategoryDetailActivity::class.java)
                        activity.startActivity(intent)
                        analyticsHelper.logCategoryDetailScreenOpened()
                    }
                    CategoryManageState.Editable -> {
                        if (categorySecondaryEntity.iconUrl != CategorySecondary.INVOICE_CATEGORY_ICON_URL) {
                            intent.putExtra("isEditingMode", true)
                            // The mode passed comes from the row's own type, while the analytics
                            // call below uses the activity's current tab.
                            intent.putExtra(
                                EXTRA_IS_EXPENSE_MODE_KEY,
                                isExpenseType(categorySecondaryEntity.type)
                            )
                            intent.putExtra("editingBundle", categorySecondaryEntity)

                            intent.setClass(activity, CategoryEditActivity::class.java)
                            activity.startActivityForResult(
                                intent,
                                IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT
                            )
                            analyticsHelper.logCategoryEditScreenOpened(isExpenseMode)
                        } else {
                            // invoice not editable
                            SMoneyOneOptionDialog.getInstance(
                                getString(R.string.category_manager_invoice_not_editable_title),
                                getString(R.string.category_manager_invoice_not_editable_message),
                                getString(R.string.category_manager_invoice_not_editable_action),
                                { it.dismiss() },
                                { it.dismiss() }
                            ).show(supportFragmentManager, "NotEditableCategoryDialog")
                        }
                    }
                }
            }

            // Hidden outside Editable state and always hidden for the invoice category, so that
            // row can never be deleted from here.
            val removeButton = holder.removeButton
            removeButton.visibility =
                if (
                    manageState == CategoryManageState.Editable &&
                    categorySecondaryEntity.iconUrl != CategorySecondary.INVOICE_CATEGORY_ICON_URL
                ) View.VISIBLE else View.GONE
            // The position is the one captured at this bind and is handed to DeleteCategoryAction
            // together with the row.
            removeButton.setOnClickListener {
                deleteCategory(
                    categorySecondaryEntity,
                    categorySecondaryEntity.secondaryCateId,
                    categorySecondaryEntity.name,
                    position
                )
            }
        }

        /**
         * Asks for confirmation through a cancel/confirm dialog. DeleteCategoryAction receives the
         * activity, the row, this adapter and the position to act on.
         */
        private fun deleteCategory(
            categorySecondaryEntity: CategorySecondary,
            initSecondaryId: Int,
            initName: String,
            position: Int
        ) {
            val title = getString(R.string.category_delete)
            val notice = getString(R.string.category_delete_notice)
            DialogHelper.showTwoOptionWarnDialog(
                this@CategoryManagerActivity,
                title,
                notice,
                getString(R.string.cancel),
                getString(R.string.confirm),
                DeleteCategoryAction(
                    this@CategoryManagerActivity,
                    categorySecondaryEntity,
                    this,
                    position
                )
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
            val inflatedView = LayoutInflater.from(activity).inflate(
                R.layout.view_category_view_removeable,
                null
            )
            return CategoryVH(inflatedView)
        }

        /**
         * Removes the row and notifies the adapter so the following tiles shift and rebind.
         */
        fun removeItem(position: Int) {
            list.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, list.size)
        }

        /**
         * A drag also needs the long-press start, which is enabled only in Editable state, so
         * reordering requires both Editable state and AI sort off.
         */
        override fun onCheckCanStartDrag(
            holder: CategoryVH,
            position: Int,
            x: Int,
            y: Int
        ): Boolean {
            // x, y --- relative from the itemView's top-left
            return !aiSortEnabled
        }

        /**
         * Returning null puts no range limit on where an item may be dragged.
         */
        override fun onGetItemDraggableRange(holder: CategoryVH, position: Int): ItemDraggableRange? {
            // no drag-sortable range specified
            return null
        }

        /**
         * Moves one element. For example, [A, B, C, D] with from 0 and to 2 becomes [B, C, D]
         * after removal and then [B, C, A, D].
         */
        override fun onMoveItem(fromPosition: Int, toPosition: Int) {
            list.add(
                toPosition,
                list.removeAt(fromPosition)
            )
        }

        override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
            return true
        }

        override fun onItemDragStarted(position: Int) {
        }

        /**
         * Rewrites every row's sort to its current index, so the order above gives B=0, C=1, A=2,
         * D=3. The copies then replace the adapter's list and are handed to the view model. This
         * runs whatever the result flag is.
         */
        override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
            val entityList = list.mapIndexed { index, categorySecondaryEntity ->
                categorySecondaryEntity.copy(
                    sort = index
                )
            }.toMutableList()
            list = entityList
            viewModel.onItemDragFinished(entityList)
            notifyDataSetChanged()
        }

        /**
         * The non-null assertions make a missing view id fail as soon as the holder is created.
         */
        inner class CategoryVH(itemView: View) : AbstractDraggableItemViewHolder(itemView) {
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)!!
            val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)!!
            val tvName: TextView = itemView.findViewById(R.id.tv_name)!!
            val contentLayout: ConstraintLayout = itemView.findViewById(R.id.content_constraintLayout)!!
            val removeButton: ImageView = itemView.findViewById(R.id.iv_remove_button)!!
        }
    }

    /**
     * An OK result from the edit request reloads the list from the view model. Any non-OK result
     * only rebinds the current rows, keeping their order and contents.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == IntentCode.REQ_CATEGORY_MANAGE_TO_EDIT) {
                initList()
            }
        } else {
            categoryManagerAdapter.notifyItemRangeChanged(0, categoryManagerAdapter.list.size)
        }
    }

    /**
     * beginDelayedTransition is called before changeTabViews, so the background's layout change
     * animates. The list is then reloaded for the new mode.
     */
    private fun switchTab() {
        isExpenseMode = !isExpenseMode
        // Data 的切換
        // Animate
        TransitionManager.beginDelayedTransition(binding.emptyLayout)
        changeTabViews(this)
        initList()
    }
}
