/*
 * Lets the user add a new secondary category, or rename, re-parent, re-icon or delete an existing
 * one, by picking a name, a parent primary category (a tag) and an icon. onCreate reads the intent
 * extras and builds the icon list. It then loads the primary categories through the view model in
 * a coroutine, and only after that sets up the views and the two RecyclerViews. The category being
 * edited is held in categorySecondary, which tag clicks, icon clicks and checkData replace with
 * modified copies. tagColor is shared so the selected icon's background matches the chosen tag.
 * Add mode also builds a queue of showcase overlays that explain the screen, shown automatically
 * on the first visit.
 */
package com.zentetec.smoney_android.ui.category.edit

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.model.database.CategoryPrimary
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.databinding.ActivityCategoryEditBinding
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.ui.category.logCategoryAdded
import com.zentetec.smoney_android.ui.category.logCategoryDeleted
import com.zentetec.smoney_android.ui.category.logCategoryNameModified
import com.zentetec.smoney_android.ui.category.logInfoButtonClicked
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.utils.convertDpToPixel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

class CategoryEditActivity : AppCompatActivity() {

    private val viewModel: CategoryEditViewModel by viewModel()
    private val analyticsHelper: AnalyticsHelper by inject()
    val TAG = "CategoryEditActivity"

    private lateinit var binding: ActivityCategoryEditBinding
    lateinit var tagAdapter: TagAdapter
    lateinit var iconAdapter: CategoryViewNoNameAdapter
    /**
     * Set in getIntentData before any other method reads it, and never mutated in place: each
     * change replaces it with a copy(), and the latest copy is what gets inserted, updated or
     * deleted.
     */
    lateinit var categorySecondary: CategorySecondary
    /**
     * True when an existing category was passed in; it decides the top bar button, the bottom
     * button action and whether the tutorial may run.
     */
    var isEditingMode = false
    /**
     * Chooses the INCOME or EXPENSE type for a new category, the icon ordering and which primary
     * categories are loaded.
     */
    var isExpenseMode = false
    var initSecondaryId = 0
    /**
     * Color of the selected tag, read by the icon grid when it tints the background of the
     * selected icon; set in initList and again on every tag click.
     */
    var tagColor = 0
    /**
     * Name at entry in edit mode, compared in saveSetting so a rename is logged only when the name
     * really changed.
     */
    var initName = ""

    /**
     * [addCategory] Insert category to DB.
     */
    private fun addCategory() {
        // checkData also copies the typed name into categorySecondary, so the lookup below sees
        // the current text.
        if (!checkData()) return

        lifecycleScope.launch {
            // If the same-name lookup itself fails, the coroutine just stops: no toast, no insert,
            // and the screen stays open.
            val isExist = viewModel.getIsExistSameName(categorySecondary.name).getOrElse {
                return@launch
            }

            // A duplicate name blocks the insert and leaves the screen open so the user can change
            // it.
            if (isExist) {
                Utils.showNormalCenterToast(
                    this@CategoryEditActivity,
                    getString(R.string.category_repeat)
                )
                return@launch
            }

            // Everything below runs only when the insert succeeds; on failure nothing is shown and
            // the activity stays open.
            viewModel.insert(categorySecondary).onSuccess {
                analyticsHelper.logCategoryNameModified(binding.nameEditText.text.toString())
                // The English name array is indexed by primaryCateId - 1, so ids count from 1: a
                // primaryCateId of 3 reads index 2.
                analyticsHelper.logCategoryAdded(
                    isExpenseMode,
                    resources.getStringArray(R.array.pc_name_en)[categorySecondary.primaryCateId - 1]
                )
                Utils.showNormalCenterToast(
                    this@CategoryEditActivity,
                    getString(SMoneyStrings.addSuccess)
                )
                // RESULT_OK lets the caller know the category list changed.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * A null argument leaves that part of the preview unchanged: tag clicks pass only a color,
     * icon clicks pass only an icon.
     */
    private fun changeSelectedIcon(icon: Drawable?, color: Int?) {
        if (icon != null) binding.editIconView.iconImageView.setImageDrawable(icon)
        if (color != null) ResourceController.setDrawableTint(
            this,
            binding.editIconView.iconBackgroundImageView,
            color
        )
    }

    /**
     * Writes the current text of the name field into categorySecondary and rejects only the exact
     * empty string, so a name made of spaces still passes.
     */
    private fun checkData(): Boolean {
        categorySecondary = categorySecondary.copy(
            name = binding.nameEditText.text.toString()
        )
        if (categorySecondary.name == "") {
            Utils.showNormalCenterToast(this, getString(R.string.category_input_name))
            return false
        }
        return true
    }

    /**
     * [deleteCategory] Delete category from database
     */
    private fun deleteCategory() {
        // Asks for confirmation first; the two option labels are cancel and confirm, and only the
        // positive answer reaches the delete.
        DialogHelper.showTwoOptionWarnDialog(
            this,
            getString(R.string.category_delete),
            getString(R.string.category_delete_notice),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : DialogHelper.CustomDialogInterface {
                override fun onCallback(positive: Boolean) {
                    if (positive) {
                        lifecycleScope.launch {
                            // Deletes the current categorySecondary, including any tag or icon
                            // changes made on screen; the toast, result and finish happen only on
                            // success.
                            viewModel.delete(categorySecondary).onSuccess {
                                analyticsHelper.logCategoryDeleted(true)
                                Utils.showNormalCenterToast(
                                    this@CategoryEditActivity,
                                    getString(SMoneyStrings.deleteSuccess)
                                )
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns the view's rectangle in screen coordinates: for example, a view at (0, 200) that is
     * 1080 wide and 150 high gives left 0, top 200, right 1080, bottom 350.
     */
    private fun getBoundingBox(v: View): Rect {
        val location = IntArray(2)
        val boundRect = Rect()
        v.getLocationOnScreen(location)
        boundRect.apply {
            left = location[0]
            top = location[1]
            right = left + v.width
            bottom = top + v.height
        }
        return boundRect
    }

    /**
     * Must run before initList, which reads isExpenseMode and categorySecondary.
     */
    private fun getIntentData() {
        isEditingMode = intent.getBooleanExtra(EXTRA_EDITING_MODE, false)
        isExpenseMode = intent.getBooleanExtra(EXTRA_EXPENSE_MODE, false)
        // An existing category in the extras means edit mode. Otherwise a blank category is made
        // whose type follows isExpenseMode, and its empty iconUrl later makes initView fill in
        // defaults.
        if (intent.getSerializableExtra(EXTRA_EDITING_BUNDLE) != null) {
            categorySecondary = intent.getSerializableExtra(EXTRA_EDITING_BUNDLE) as CategorySecondary
            initSecondaryId = categorySecondary.secondaryCateId
            initName = categorySecondary.name
        } else categorySecondary = CategorySecondary(type = if (isExpenseMode) BookkeepTypeValue.EXPENSE.type else BookkeepTypeValue.INCOME.type)
    }

    /**
     * Measures only the glyphs of the text as drawn with the view's Paint, so the height is the
     * tight ink height without padding; the tutorials use it to place the description above a
     * target.
     */
    private fun getTextBoundingBox(tv: TextView): Rect {
        val boundingRect = Rect()
        val paint: Paint = tv.getPaint()
        // get the actual text bounding box
        paint.getTextBounds(tv.text.toString(), 0, tv.text.length, boundingRect)
        return boundingRect
    }

    /**
     * [initInformation] Initial tutorial view.
     */
    private fun initInformation() {
        // Screen width in pixels, used to center each description horizontally.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // A fresh queue on every call keeps steps from earlier showings from piling up.
        showcaseQueue = FancyShowCaseQueue()

        // The first step, on the top bar's right button, is queued only while the first-time flag
        // is unset; onCreate sets that flag right after the automatic showing, so later
        // info-button showings start at the name field.
        val firstItem = !SharedPreferenceManager.getInstance().isShowedFirstCategoryTutorial

        if (firstItem) {
            val tutorial1 = FancyShowCaseView.Builder(this)
                .title("First Queue Item")
                .focusOn(binding.topBar.ivRight)
                .backgroundColor(ContextCompat.getColor(this, R.color.colorTransparent80))
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(50)
                .focusBorderSize(10)
                .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val tvDescription = view.findViewById<View>(R.id.tv_description) as TextView
                        tvDescription.text = getString(R.string.txt_illustrate_tab)
                        val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams)
                        // post defers the margin math until the description has been measured, so
                        // measuredWidth and measuredHeight are no longer zero.
                        tvDescription.post {
                            // Puts the description to the left of the info button, with its right
                            // edge at the button's x: a button at x 980 and text 400 wide give a
                            // left margin of 580.
                            layoutParams.leftMargin =
                                (binding.topBar.ivRight.x - tvDescription.measuredWidth).roundToInt()
                            layoutParams.topMargin = binding.topBar.ivRight.y.roundToInt()
                            tvDescription.layoutParams = layoutParams
                        }
                    }
                })
                .closeOnTouch(true)
                .build()
            showcaseQueue.add(tutorial1)
        }

        val tutorial2 = FancyShowCaseView.Builder(this)
            .title("Second Queue Item")
            .focusOn(binding.nameLayout)
            .backgroundColor(ContextCompat.getColor(this, R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(convertDpToPixel(10, this))
            .focusBorderSize(10)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tvDescription = view.findViewById<View>(R.id.tv_description) as TextView
                    tvDescription.text = getString(R.string.txt_name_input)
                    val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams)
                    tvDescription.post {
                        layoutParams.leftMargin =
                            width / 2 - tvDescription.measuredWidth / 2
                        // Places the text below the name field with a gap of 0.2 text heights:
                        // text 60 high and a field bottom at 300 + 150 give 72 + 450 = 522.
                        layoutParams.topMargin =
                            (tvDescription.measuredHeight * 1.2 + (binding.nameLayout.y + binding.nameLayout.measuredHeight)).roundToInt()
                        tvDescription.layoutParams = layoutParams
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        val tutorial3 = FancyShowCaseView.Builder(this)
            .title("Third Queue Item")
            .focusOn(binding.tagRecycler)
            .backgroundColor(ContextCompat.getColor(this, R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(convertDpToPixel(10, this))
            .focusBorderSize(5)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tvDescription = view.findViewById<View>(R.id.tv_description) as TextView
                    tvDescription.text = getString(R.string.txt_this_category)
                    val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams)
                    // Screen rectangles of the top bar and the tag list, taken when the custom
                    // view inflates; the top bar height is subtracted from the list's screen top
                    // below.
                    val boundTv = getBoundingBox(binding.topBar)
                    val boundRv = getBoundingBox(binding.tagRecycler)
                    tvDescription.post {
                        val boundView = getTextBoundingBox(tvDescription)
                        layoutParams.leftMargin =
                            width / 2 - tvDescription.measuredWidth / 2
                        // Puts the text above the tag list: list top 800, top bar 150 high and
                        // text ink 40 high give 800 - 150 - 60 = 590.
                        layoutParams.topMargin =
                            (boundRv.top - boundTv.height() - boundView.height() * 1.5f).roundToInt()
                        tvDescription.layoutParams = layoutParams
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        val tutorial4 = FancyShowCaseView.Builder(this)
            .title("Four Queue Item")
            .focusOn(binding.iconRecycler)
            .backgroundColor(ContextCompat.getColor(this, R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(convertDpToPixel(10, this))
            .focusBorderSize(5)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tvDescription = view.findViewById<View>(R.id.tv_description) as TextView
                    tvDescription.text = getString(R.string.txt_this_icon)
                    val layoutParams = (tvDescription.layoutParams as ConstraintLayout.LayoutParams)
                    val boundTv = getBoundingBox(binding.topBar)
                    val boundRv = getBoundingBox(binding.iconRecycler)
                    tvDescription.post {
                        val boundView = getTextBoundingBox(tvDescription)
                        layoutParams.leftMargin =
                            width / 2 - tvDescription.measuredWidth / 2
                        // Same placement as the tag step, but measured against the icon grid's
                        // screen top.
                        layoutParams.topMargin =
                            (boundRv.top - boundTv.height() - boundView.height() * 1.5f).roundToInt()
                        tvDescription.layoutParams = layoutParams
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        // Steps run in the order added: the optional first step, then name field, tag list and
        // icon grid.
        showcaseQueue
            .add(tutorial2)
            .add(tutorial3)
            .add(tutorial4)
            .setCompleteListener(object : OnCompleteListener {
                // Replaces the finished queue with a new one, so the next showInformation or back
                // press does not act on the completed queue.
                override fun onComplete() {
                    showcaseQueue = FancyShowCaseQueue()
                }
            })
    }

    /**
     * Replaced by initInformation and by the completion listener; onBackPressed checks its current
     * step.
     */
    private var showcaseQueue = FancyShowCaseQueue()

    private fun initList() {
        // Cleared first so a repeated call does not append the icons twice.
        iconList.clear()
        // Both branches add the same three sets in a different order. Expense mode puts expense
        // names, then income names, then the common names; income mode swaps the first two. Either
        // way index 0 is the mode's first own icon, which initView uses as the default.
        if (isExpenseMode) {
            for (url in expenseIconUrlsWithCommon) {
                iconList.add(Icon(url, true))
            }
            for (url2 in commonIconUrls) {
                iconList.add(Icon(url2, true))
            }
        } else {
            for (url in incomeIconUrlsWithCommon) {
                iconList.add(Icon(url, true))
            }
            for (url2 in commonIconUrls) {
                iconList.add(Icon(url2, true))
            }
        }
        // The primary categories come from the view model asynchronously, so all view setup that
        // needs them waits inside this coroutine.
        lifecycleScope.launch {
            val list = if (!isExpenseMode) {
                viewModel.getAllPrimaryCategory(BookkeepTypeValue.INCOME.type)
            } else {
                viewModel.getAllPrimaryCategory(BookkeepTypeValue.EXPENSE.type)
            }

            primaryCategoryList = list.toMutableList()
            // initView must run first: in add mode it fills in the default primaryCateId and
            // iconUrl that the selection loops below look for.
            initView()
            // Creates the lateinit adapters; the loops below write their selectedPosition, so this
            // has to come before them.
            initRv()

            tagAdapter.list = primaryCategoryList
            // Selects the tag whose id matches the category and takes its color for the icon
            // highlight; when no name color resolves, light gray is used. When no tag matches,
            // selectedPosition stays -1 and tagColor keeps its old value.
            for (j in primaryCategoryList.indices) {
                if (primaryCategoryList[j].primaryCateId == categorySecondary.primaryCateId) {
                    tagAdapter.selectedPosition = j
                    tagColor = ResourceController.getColorByName(
                        this@CategoryEditActivity,
                        primaryCategoryList[j].color
                    ) ?: resources.getColor(R.color.colorLightGray2)
                    break
                }
            }
            // An iconUrl not found in iconList leaves the icon selection at its default of 0, the
            // first icon.
            for (i in iconList.indices) {
                if (iconList[i].iconUrl == categorySecondary.iconUrl) {
                    iconAdapter.selectedPosition = i
                    break
                }
            }
            // Rebinds the tags so the selection chosen above is drawn.
            tagAdapter.notifyDataSetChanged()
        }
    }

    private fun initRv() {
        // Tags wrap across rows, with leftover space spread between them on each row.
        val layoutManager = FlexboxLayoutManager(this).apply {
            justifyContent = JustifyContent.SPACE_BETWEEN
        }
        // Icons are laid out four per row.
        val girdLayoutManager =
            GridLayoutManager(this, 4)
        tagAdapter =
            TagAdapter(this, primaryCategoryList, View.OnClickListener { })
        iconAdapter =
            CategoryViewNoNameAdapter(this, iconList, View.OnClickListener { })
        binding.tagRecycler.run {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = tagAdapter
        }
        binding.iconRecycler.run {
            this.layoutManager = girdLayoutManager
            adapter = iconAdapter
        }
    }

    /**
     * [initView] Initial views according to isExpenseMode and isEditingMode.
     */
    private fun initView() {
        // Edit mode shows a trash button that runs deleteCategory and saves through saveSetting.
        // The preview takes the stored icon and the color of the stored primary category.
        if (isEditingMode) {
            binding.topBar.initBarAll(
                this,
                getString(R.string.category_edit),
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_trashcan_black_24dp),
                null
            ) { deleteCategory() }
            binding.bottomButton.text = getString(R.string.confirm)
            binding.bottomButton.setOnClickListener { saveSetting() }
            // The preview color comes from the primary id here, while the icon grid's highlight
            // uses tagColor from the tag list.
            val color = ResourceController.getCategoryColorByPrimaryId(
                this,
                categorySecondary.primaryCateId
            )
            val d = ContextCompat.getDrawable(this, getIconResId(categorySecondary.iconUrl))
            changeSelectedIcon(d, color)
            binding.nameEditText.setText(categorySecondary.name)
        } else {
            val title: String = if (isExpenseMode) {
                getString(R.string.category_expense_add)
            } else {
                getString(R.string.category_income_add)
            }
            binding.topBar.initBarAll(
                this,
                title,
                null,
                ContextCompat.getDrawable(this, R.drawable.ic_info_30dp),
                null
            ) {
                showInformation()
                analyticsHelper.logInfoButtonClicked()
            }
            binding.bottomButton.text = getString(R.string.confirm)
            binding.bottomButton.setOnClickListener { addCategory() }
            // Only a new category with no icon yet gets defaults: the first loaded primary
            // category and the first icon. This needs primaryCategoryList and iconList to be
            // non-empty.
            if (categorySecondary.iconUrl == "") {
                categorySecondary = categorySecondary.copy(
                    primaryCateId = (primaryCategoryList[0].primaryCateId),
                    iconUrl = iconList[0].iconUrl
                )
                val color = ResourceController.getCategoryColorByPrimaryId(
                    this,
                    categorySecondary.primaryCateId
                )
                val d =
                    ContextCompat.getDrawable(this, getIconResId(categorySecondary.iconUrl))
                changeSelectedIcon(d, color)
            }
        }
        // Pressing Next on the keyboard hides it.
        binding.nameEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val view = this.currentFocus
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            // Returning false also lets the system carry out its usual handling of the editor
            // action.
            return@setOnEditorActionListener false
        }
    }

    /**
     * [saveSetting] Edit category setting to database.
     */
    private fun saveSetting() {
        // Unlike addCategory, no same-name lookup runs before the update.
        if (!checkData()) return

        lifecycleScope.launch {
            // The update writes the whole current copy, so a tag or icon change is saved together
            // with the name; the log, toast, result and finish happen only on success.
            viewModel.update(categorySecondary).onSuccess {
                if (initName != categorySecondary.name) {
                    analyticsHelper.logCategoryNameModified(categorySecondary.name)
                }

                Utils.showNormalCenterToast(
                    this@CategoryEditActivity,
                    getString(SMoneyStrings.editSuccess)
                )

                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Rebuilds the queue each time, so the step positions are computed from the current layout
     * before it is shown.
     */
    fun showInformation() {
        initInformation()
        showcaseQueue.show()
    }

    override fun onBackPressed() {
        // While a tutorial step is showing, Back closes the whole queue instead of leaving the
        // screen.
        if (showcaseQueue.current != null) {
            showcaseQueue.cancel(true);
            showcaseQueue.current = null;
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Binding must be set before getIntentData and initList, whose later steps touch views.
        getIntentData()
        initList()
        // The automatic tutorial runs only when adding a category and only until the flag is
        // stored, which happens right after the first showing.
        if (!isEditingMode && !SharedPreferenceManager.getInstance().isShowedFirstCategoryTutorial) {
            // Waits half a second, then switches to the main thread, since showing the overlays
            // touches views and their positioning reads measured view positions.
            GlobalScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    showInformation()
                    SharedPreferenceManager.getInstance().isShowedFirstCategoryTutorial = true
                }
            }
        }
    }

    /**
     * Grid of icons with no labels. The selected icon is drawn in the selected color over a
     * background tinted with the activity's tagColor; the others are drawn in the unselected color
     * with no background.
     */
    inner class CategoryViewNoNameAdapter(
        val activity: Activity,
        var list: List<Icon>,
        var itemClicker: View.OnClickListener?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Index into list of the highlighted icon; 0 by default, so the first icon is highlighted
         * until initList or a click changes it.
         */
        var selectedPosition = 0

        inner class CategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)!!
            val ivBg: ImageView = itemView.findViewById(R.id.iv_icon_bg)!!

            fun clearBg() {
                ivBg.visibility = View.GONE
            }

            /**
             * Reads tagColor at bind time, so the icon grid has to be rebound after a tag change
             * for the highlight to follow.
             */
            fun setBgColor() {
                ResourceController.setDrawableTint(activity, ivBg, tagColor)
                ivBg.visibility = View.VISIBLE

            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CategoryVH) {
                val icon = list[position]
                val params = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                // Each item is sized to fill its grid cell's width and wrap its height.
                holder.itemView.layoutParams = params

                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        activity.getIconResId(icon.iconUrl)
                    )
                )
                // Each bind sets both the tint and the background, so a recycled holder never
                // keeps the look of a previous position.
                if (selectedPosition != position) {
                    holder.ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_category_edit_unselect_ic
                        )
                    )
                    holder.clearBg()
                } else {
                    holder.ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_category_edit_ic
                        )
                    )
                    holder.setBgColor()
                }
                // A click calls the optional clicker, swaps the preview icon but keeps its color,
                // and stores the icon's name in the category.
                holder.itemView.setOnClickListener { v: View? ->
                    itemClicker?.onClick(v)
                    changeSelectedIcon(
                        ContextCompat.getDrawable(
                            activity,
                            activity.getIconResId(icon.iconUrl)
                        ), null
                    )
                    // Only iconUrl changes here; the parent category and the name are untouched.
                    categorySecondary =
                        categorySecondary.copy(iconUrl = icon.iconUrl)
                    selectedPosition = position
                    // Rebinds all items so the previously highlighted icon loses its background.
                    notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.item_category_edit_icon, null)
            return CategoryVH(view)
        }
    }

    /**
     * Flexbox list of primary categories. A click makes that category the parent and recolors the
     * preview and the icon highlight.
     */
    inner class TagAdapter(
        val context: Context,
        var list: List<CategoryPrimary>,
        var clicker: View.OnClickListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * -1 means nothing is selected yet, and in that state every tag is drawn in its own color.
         */
        var selectedPosition = -1

        inner class TagVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName: TextView = itemView.findViewById(R.id.tv_tag)!!
            val tvBg: TextView = itemView.findViewById(R.id.tv_bg)!!
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TagVH) {
                val category = list[position]
                holder.tvName.text = category.name
                // A color name that ResourceController cannot resolve falls back to light gray.
                val color = ResourceController.getColorByName(context, category.color)
                    ?: ContextCompat.getColor(
                        context,
                        R.color.colorLightGray2
                    )
                // With no selection every tag looks selected; once one is chosen, only it keeps
                // white text on its color, and the others get the plain text color with a
                // background tint of 0.
                if (selectedPosition == -1) {
                    holder.tvName.setTextColor(Color.WHITE)
                    with(ResourceController) { holder.tvBg.setBackgroundTintCompat(color) }
                } else {
                    if (selectedPosition == position) {
                        holder.tvName.setTextColor(Color.WHITE)
                        with(ResourceController) { holder.tvBg.setBackgroundTintCompat(color) }
                    } else {
                        holder.tvName.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_category_edit_text
                            )
                        )
                        with(ResourceController) { holder.tvBg.setBackgroundTintCompat(0) }
                    }
                }
                // A click sets tagColor before anything is rebound, so both adapters draw with the
                // new color.
                holder.itemView.setOnClickListener { v: View? ->
                    clicker?.onClick(v)
                    tagColor = color
                    selectedPosition = position
                    changeSelectedIcon(null, color)
                    categorySecondary =
                        categorySecondary.copy(primaryCateId = category.primaryCateId)
                    notifyDataSetChanged()
                    // The icon grid is rebound too, because its selected background is tinted with
                    // tagColor.
                    iconAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_tag, null)
            return TagVH(view)
        }
    }

    /**
     * Filled from the view model in initList and handed to the tag adapter; initView reads its
     * first item as the default parent.
     */
    var primaryCategoryList: List<CategoryPrimary> = ArrayList()
    /**
     * Built once per initList call in mode-dependent order; its positions are the icon adapter's
     * positions.
     */
    var iconList: MutableList<Icon> = ArrayList()

    /**
     * An icon resource name, later resolved through getIconResId; every Icon built in initList has
     * isShow true.
     */
    inner class Icon(var iconUrl: String, var isShow: Boolean)
    companion object {
        // Intent extra keys: two booleans and a Serializable CategorySecondary that, when present,
        // turns on edit mode.
        const val EXTRA_EDITING_MODE = "isEditingMode"
        const val EXTRA_EXPENSE_MODE = "isExpenseMode"
        const val EXTRA_EDITING_BUNDLE = "editingBundle"

        // Icon resource names; order matters, since list position is grid position and the first
        // entry of the mode's own list is the default for a new category.
        private val expenseIconUrls = listOf(
            "icon_tableware_0",
            "icon_ice_0",
            "icon_cup_0",
            "icon_soup_0",
            "icon_bread_0",
            "icon_dessert_0",
            "icon_pizza_0",
            "icon_hamburger_0",
            "icon_drink_0",
            "icon_boba_tea_0",
            "icon_package_0",
            "icon_bag_1",
            "icon_necklace_0",
            "icon_bag_0",
            "icon_gift_0",
            "icon_clothes_0",
            "icon_shopping_trolley_0",
            "icon_theater_0",
            "icon_game_0",
            "icon_music_0",
            "icon_earphone_0",
            "icon_umbrella_0",
            "icon_ghost_0",
            "icon_smile_0",
            "icon_people_0",
            "icon_taxi_0",
            "icon_train_0",
            "icon_car_0",
            "icon_bus_0",
            "icon_park_0",
            "icon_plane_0",
            "icon_refuel_0",
            "icon_recharge_0",
            "icon_house_0",
            "icon_utility_bill_0",
            "icon_phone_fee_0",
            "icon_building_0",
            "icon_book_0",
            "icon_piano_0",
            "icon_stationery_0",
            "icon_pen_0",
            "icon_earth_0",
            "icon_baby_0",
            "icon_bulb_0",
            "icon_palette_0",
            "icon_medicine_0",
            "icon_ok_boom_0",
            "icon_hospital_0",
            "icon_kungfu_0",
            "icon_baseball_0",
            "icon_sport_0",
            "icon_camera_0",
            "icon_bike_0",
            "icon_phone_0",
            "icon_tape_0",
            "icon_tv_0",
            "icon_mp3_0",
            "icon_video_0",
            "icon_robot_0",
            "icon_cloud_0",
            "icon_laptop_0"
        )
        private val incomeIconUrls = listOf(
            "icon_wallet_0",
            "icon_coins_0",
            "icon_purse_0",
            "icon_card_0",
            "icon_envelope_0",
            "icon_bag_2",
            "icon_bill_0",
            "icon_calculator_0",
            "icon_trade_0",
            "icon_purse_1",
            "icon_rent_0",
            "icon_stock_1",
            "icon_stock_0",
            "icon_piggy_0",
            "icon_barcode_0",
            "icon_more_0",
            "icon_donate_0"
        )
        // Appended after both the expense and income names in either mode.
        private val commonIconUrls = listOf(
            "icon_water_0",
            "icon_box_0",
            "icon_truck_0",
            "icon_mail_0",
            "icon_postcard_0",
            "icon_stamp_0",
            "icon_shop_0",
            "icon_medkit_0",
            "icon_syringe_0",
            "icon_telescope_0",
            "icon_science_0",
            "icon_painttool_0",
            "icon_brush_0",
            "icon_book_1",
            "icon_bulb_1",
            "icon_note_0",
            "icon_bed_0",
            "icon_bed_1",
            "icon_bath_0",
            "icon_map_0",
            "icon_backpack_0",
            "icon_moneybag_0",
            "icon_ticket_0",
            "icon_trafficlight_0",
            "icon_car_1",
            "icon_taxi_1",
            "icon_bus_1",
            "icon_train_1",
            "icon_train_2",
            "icon_train_3",
            "icon_ship_0",
            "icon_rocket_1",
            "icon_basketball_0",
            "icon_tabletennis_0",
            "icon_volleyball_0",
            "icon_bowling_0",
            "icon_football_0",
            "icon_baseball_1",
            "icon_boat_0",
            "icon_champion_0",
            "icon_bell_0",
            "icon_fire_0",
            "icon_kid_0",
            "icon_heart_0",
            "icon_flower_0",
            "icon_forest_0",
            "icon_university_0",
            "icon_money_0",
            "icon_creditcard_0",
            "icon_creditcard_1",
            "icon_creditcard_2",
            "icon_creditcard_3",
            "icon_money_1",
            "icon_money_2",
            "icon_chart_0",
            "icon_wallet_1",
            "icon_coin_0",
            "icon_coin_1",
            "icon_coin_2",
            "icon_coin_3",
            "icon_broken_heart_0",
            "icon_bx_face_0",
            "icon_compass_0",
            "icon_cosmetics_0",
            "icon_key_0",
            "icon_lightning_0",
            "icon_lotion_0",
            "icon_mdi_tooth_0",
            "icon_mic_alt_0",
            "icon_paper_0",
            "icon_pawprint_0",
            "icon_pressure_0",
            "icon_recycle_0",
            "icon_scissors_0",
            "icon_target_0",
            "icon_temperature_0",
            "icon_watch_0"
        )

        // Despite the names, these two hold only the expense and income names in the two orders;
        // initList appends commonIconUrls separately.
        private val expenseIconUrlsWithCommon: List<String> = expenseIconUrls + incomeIconUrls
        private val incomeIconUrlsWithCommon: List<String> = incomeIconUrls + expenseIconUrls
    }
}
