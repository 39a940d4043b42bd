/*
 * Lets the user create a new secondary expense or income category, or edit or delete an existing
 * one, by picking a name, a parent primary category and an icon. Intent extras set the mode and
 * supply any model being edited. onCreate reads them, builds the icon list, then loads the primary
 * categories on a background coroutine, and only after that sets up the views and the two grids on
 * the UI thread. The activity and its two inner adapters share secondaryCategoryModel and
 * tagColor: a tap on a tag or an icon writes into the model and repaints the preview and the
 * grids. Confirm runs checkData, then inserts or updates on a coroutine and finishes with
 * RESULT_OK; a FancyShowCase queue drives the tutorial overlay, which the back key closes first.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.AnalyticsEventLog
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel
import com.zentetec.smoney_android.database.regular_income.RegularIncomeModel
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.ResourseController
import com.zentetec.smoney_android.utils.Utils

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_category_edit.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class CategoryEditActivity : AppCompatActivity() {
    val TAG = javaClass.simpleName

    /**
     * Id and name as received for editing, kept unchanged while the model is modified, so
     * saveSetting and deleteCategory can compare against them and pass them to the analytics
     * isOriginal check.
     */
    var initSecondaryId = 0
    var initName = ""

    /**
     * The category being created or edited. getIntentData sets it before initList reads it; the
     * tag grid, the icon grid and checkData then change it in place, and it is written to the
     * database as it stands.
     */
    lateinit var secondaryCategoryModel: SecondaryCategoryModel

    lateinit var tagAdapter: TagAdapter
    lateinit var iconAdapter: CategoryViewNoNameAdapter

    /**
     * Both come from intent extras and default to false, so a launch without extras opens in add
     * mode for income.
     */
    var isEditingMode = false
    var isExpenseMode = false

    /**
     * Colour of the selected primary category. The icon grid paints the selected icon's background
     * with it, so it must be set before that grid rebinds.
     */
    var tagColor = 0

    /**
     * Filled from the database in initList with only expense or only income primary categories,
     * chosen by isExpenseMode.
     */
    var primaryCategoryList : MutableList<PrimaryCategoryModel> = ArrayList()

    /**
     * Icon resource names offered in expense mode, followed by commonIcons. This order is the grid
     * order, and the first entry becomes the default icon for a new expense category.
     */
    private val expenseIcons = mutableListOf(
        "icon_tableware_0", "icon_ice_0", "icon_cup_0", "icon_soup_0", "icon_bread_0", "icon_dessert_0", "icon_pizza_0", "icon_hamburger_0", "icon_drink_0",
        "icon_package_0", "icon_bag_1", "icon_necklace_0", "icon_bag_0",  "icon_gift_0", "icon_clothes_0", "icon_shopping_trolley_0",
        "icon_theater_0", "icon_game_0", "icon_music_0", "icon_earphone_0","icon_umbrella_0", "icon_ghost_0", "icon_smile_0", "icon_people_0",
        "icon_taxi_0", "icon_train_0", "icon_car_0", "icon_bus_0", "icon_park_0", "icon_plane_0", "icon_refuel_0", "icon_recharge_0",
        "icon_house_0", "icon_utility_bill_0", "icon_phone_fee_0", "icon_building_0",
        "icon_book_0", "icon_piano_0", "icon_stationery_0", "icon_pen_0",
        "icon_earth_0", "icon_baby_0", "icon_bulb_0", "icon_palette_0",
        "icon_medicine_0", "icon_ok_boom_0", "icon_hospital_0", "icon_kungfu_0",
        "icon_baseball_0", "icon_sport_0", "icon_camera_0", "icon_bike_0",
        "icon_phone_0", "icon_tape_0", "icon_tv_0", "icon_mp3_0", "icon_video_0", "icon_robot_0", "icon_cloud_0", "icon_laptop_0",
    )

    /**
     * Income-mode counterpart of expenseIcons; in income mode commonIcons follows it.
     */
    private val incomeIcons = mutableListOf(
        "icon_wallet_0","icon_coins_0","icon_purse_0","icon_card_0","icon_envelope_0","icon_bag_2","icon_bill_0",
        "icon_calculator_0", "icon_trade_0","icon_purse_1", "icon_rent_0","icon_stock_1","icon_stock_0", "icon_piggy_0",
        "icon_barcode_0","icon_more_0","icon_donate_0"
    )

    /**
     * Appended after the mode-specific list in both modes.
     */
    private val commonIcons = mutableListOf(
        "icon_water_0", "icon_box_0", "icon_truck_0" ,"icon_mail_0", "icon_postcard_0", "icon_stamp_0", "icon_shop_0" ,"icon_medkit_0",
        "icon_syringe_0", "icon_telescope_0", "icon_science_0" ,"icon_painttool_0", "icon_brush_0" ,"icon_book_1", "icon_bulb_1", "icon_note_0",
        "icon_bed_0", "icon_bed_1", "icon_bath_0", "icon_map_0" ,"icon_backpack_0", "icon_moneybag_0" ,
        "icon_ticket_0", "icon_trafficlight_0", "icon_car_1" ,"icon_taxi_1", "icon_bus_1", "icon_train_1",
        "icon_train_2", "icon_train_3" ,"icon_ship_0", "icon_rocket_1" ,"icon_basketball_0", "icon_tabletennis_0", "icon_volleyball_0",
        "icon_bowling_0","icon_football_0", "icon_baseball_1", "icon_boat_0" ,"icon_champion_0", "icon_bell_0",
        "icon_fire_0", "icon_kid_0", "icon_heart_0", "icon_flower_0", "icon_forest_0", "icon_university_0",
        "icon_money_0", "icon_creditcard_0", "icon_creditcard_1", "icon_creditcard_2" ,"icon_creditcard_3", "icon_money_1",
        "icon_money_2", "icon_chart_0", "icon_wallet_1", "icon_coin_0", "icon_coin_1", "icon_coin_2" ,"icon_coin_3"
    )

    /**
     * Rebuilt by initList, and the icon adapter indexes into it, so selectedPosition values are
     * positions in this combined list.
     */
    var iconList: MutableList<Icon> = ArrayList()
    /**
     * Replaced on every initInformation call and when the tutorial completes; onBackPressed checks
     * its current step.
     */
    private var queue = FancyShowCaseQueue()

    /**
     * Intent extra keys read in getIntentData and addCategory; callers must use these same keys.
     */
    companion object {
        val IS_EDITNG_MODE = "isEditingMode"
        val IS_EXPENSE_MODE = "isExpenseMode"
        val FROM_WHICH_ACTIVITY = "fromWhichActivity"
        val EDITING_BUNDLE = "editingBundle"
    }

    /**
     * Icon resource name plus a flag. When the flag is false, the icon is drawn dimmed and a tap
     * opens a VIP dialog instead of selecting it.
     */
    inner class Icon(var iconUrl: String, var isShow: Boolean){
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_edit)
        // Order matters: getIntentData must set the mode and the model before initList picks the
        // icon set and matches selections against the model.
        getIntentData()
        initList()

        // The tutorial runs only in add mode and only while the stored flag is unset; the flag is
        // set right after showing, so it plays once.
        if (!isEditingMode && !Utils.getBooleanSet(this, "showedFirstCategoryTutorial", false)){
            showInformation()
            Utils.setBooleanSet(this, "showedFirstCategoryTutorial", true)
        }
    }

    /**
     * Builds iconList synchronously, then loads the primary categories off the main thread and
     * finishes view setup on the UI thread. The grids and the top bar therefore exist only after
     * the query returns.
     */
    private fun initList(){
        iconList.clear()
        if (isExpenseMode){
            for (url in expenseIcons){
                var icon = Icon(url, true)
                iconList.add(icon)
            }
            for (url in commonIcons){
                var icon = Icon(url, true)
                iconList.add(icon)
            }
        }else{
            for (url in incomeIcons){
                var icon = Icon(url, true)
                iconList.add(icon)
            }
            for (url in commonIcons){
                var icon = Icon(url, true)
                iconList.add(icon)
            }
        }

        // Database access runs on a background coroutine, so any view work inside it must go
        // through runOnUiThread.
        GlobalScope.launch {
            val dao = AppDatabase.invoke(this@CategoryEditActivity).getPrimaryCategoryDao()
            if (isExpenseMode){
                primaryCategoryList = dao.getAllExpense().toMutableList()
            }else{
                primaryCategoryList = dao.getAllIncome().toMutableList()
            }
            // initView runs before the matching loop. In add mode it sets the model's
            // primaryCateId from primaryCategoryList[0], and the loop below then preselects that
            // first tag.
            runOnUiThread{
                initView()
                initRv()
                tagAdapter.list = primaryCategoryList
                // Finds the tag whose id equals the model's parent id, selects it and caches its
                // colour in tagColor, using light grey when the colour name does not resolve. With
                // no match, selectedPosition stays -1 and every tag is drawn in colour.
                for (index in 0.until(primaryCategoryList.size)){
                    val item = primaryCategoryList[index]
                    if (item.primaryCateId == secondaryCategoryModel.primaryCateId){
                        tagAdapter.selectedPosition = index
                        var colorResId = ResourseController.getColorByName(this@CategoryEditActivity, item.color)
                        tagColor = if (colorResId != null){
                            colorResId
                        }else{
                            resources.getColor(R.color.colorLightGray2)
                        }
                        break
                    }
                }

                // Selects the icon whose name equals the model's; with no match, the icon adapter
                // keeps its default position 0.
                for (index in 0.until(iconList.size)){
                    val item = iconList[index]
                    if (item.iconUrl == secondaryCategoryModel.iconUrl){
                        iconAdapter.selectedPosition = index
                        break
                    }
                }

                tagAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both grids use four columns. The listeners passed in are empty; selection is handled inside
     * each adapter's own item click.
     */
    private fun initRv(){
        val tagLayoutManager = GridLayoutManager(this, 4)
        val iconLayoutManager = GridLayoutManager(this, 4)
        this.tagAdapter = TagAdapter(this, primaryCategoryList, View.OnClickListener { })
        this.iconAdapter = CategoryViewNoNameAdapter(this, iconList, View.OnClickListener { })
        rv_tags.layoutManager = tagLayoutManager
        rv_icons.layoutManager = iconLayoutManager
        rv_tags.adapter = tagAdapter
        rv_icons.adapter = iconAdapter
    }

    /**
     * Edit mode shows a delete button and saves through saveSetting, filling the name and the
     * preview from the model. Add mode shows an info button that replays the tutorial and saves
     * through addCategory.
     */
    private fun initView(){
        if (isEditingMode){
            view_ce_top_bar.initBarAll(this, "編輯分類", null, resources.getDrawable(R.drawable.ic_trashcan), null, object: View.OnClickListener{
                override fun onClick(v: View?) {
                    AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "點擊刪除類別", "點擊刪除按鈕")
                    deleteCategory()
                }

            })

            tv_bottom_btn.text = "確認"
            tv_bottom_btn.setOnClickListener {
                saveSetting()
            }

            // The preview background takes the colour of the model's current primary category.
            var colorResId = ResourseController.getCategoryColorByPrimaryId(this, this.secondaryCategoryModel.primaryCateId)

            changeSelectedIcon(ResourseController.getDrawableByName(this, this.secondaryCategoryModel.iconUrl),
                colorResId)

            et_edit_name.setText(this.secondaryCategoryModel.name)

        }else{
            val title = if (isExpenseMode) {
                "新增支出分類"
            } else {
                "新增收入分類"
            }

            view_ce_top_bar.initBarAll(this, title, null, resources.getDrawable(R.drawable.ic_info), null, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "App說明", "新增類別說明")
                    showInformation()
                }

            })

            tv_bottom_btn.text = "確認"
            tv_bottom_btn.setOnClickListener {
                addCategory()
            }

            // A fresh model has an empty icon name, so it defaults to the first icon and the first
            // primary category. This relies on primaryCategoryList holding at least one entry.
            if (this.secondaryCategoryModel.iconUrl == ""){
                this.secondaryCategoryModel.iconUrl = iconList[0].iconUrl
                this.secondaryCategoryModel.primaryCateId = this.primaryCategoryList[0].primaryCateId
                var colorResId = ResourseController.getCategoryColorByPrimaryId(this, this.secondaryCategoryModel.primaryCateId)

                changeSelectedIcon(ResourseController.getDrawableByName(this, this.secondaryCategoryModel.iconUrl),
                    colorResId)
            }
        }

        // Returning false leaves the action unconsumed, so the default handling for it still runs
        // after the keyboard is hidden.
        et_edit_name.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_NEXT) { // 當點選軟體鍵盤的 "Next"(ime_action_next) 要做的事
                    val view: View? = this@CategoryEditActivity.currentFocus
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view?.getWindowToken(), 0)
                }
                return false
            }

        })
    }

    /**
     * Updates the large preview. A null drawable keeps the current icon and a null colour keeps
     * the current tint, so callers can change just one of them: tag taps pass only a colour, icon
     * taps only a drawable.
     */
    private fun changeSelectedIcon(iconDrawable: Drawable?, colorInt: Int?){
        val iv = civ_edit_icon.findViewById<ImageView>(R.id.iv_icon)
        val iv2 = civ_edit_icon.findViewById<ImageView>(R.id.iv_bg)
        if (iconDrawable != null){
            iv.setImageDrawable(iconDrawable)
        }

        if (colorInt != null){
            ResourseController.setDrawableTint(this, iv2, colorInt)
        }
    }

    /**
     * Grid of primary categories. selectedPosition -1 means nothing is chosen yet, and every tag
     * is then drawn in its own colour. Once one is chosen, only that tag keeps its colour and
     * white text; the others get black text and a zero tint.
     */
    inner class TagAdapter(val context: Context, var list: List<PrimaryCategoryModel>, var clicker: View.OnClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        var selectedPosition = -1

        inner class TagVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName = itemView.findViewById<TextView>(R.id.tv_tag)
            val tvBg = itemView.findViewById<TextView>(R.id.tv_bg)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TagVH) {
                val primaryCategoryModel = list[position]
                val vh = holder as TagVH

                vh.tvName.setText(primaryCategoryModel.name)

                // Same colour lookup and grey fallback as in initList, so the colour stored in
                // tagColor on a tap matches the colour drawn.
                var colorResId = ResourseController.getColorByName(context, primaryCategoryModel.color)
                var color = if (colorResId != null) {
                    colorResId
                } else {
                    this@CategoryEditActivity.resources.getColor(R.color.colorLightGray2)
                }

                when (selectedPosition) {
                    -1 -> {
                        vh.tvName.setTextColor(Color.WHITE)
                        ResourseController.setBackgroudTint(context, vh.tvBg, color)
                    }
                    position -> {
                        vh.tvName.setTextColor(Color.WHITE)
                        ResourseController.setBackgroudTint(context, vh.tvBg, color)
                    }
                    else -> {
                        vh.tvName.setTextColor(Color.BLACK)
                        ResourseController.setBackgroudTint(context, vh.tvBg, 0)
                    }
                }

                // A tap records the colour and position, updates the preview tint and the model's
                // parent id, then refreshes both grids so the selected icon's background picks up
                // the new tagColor.
                holder.itemView.setOnClickListener {
                    clicker?.onClick(it)

                    tagColor = color
                    selectedPosition = position

                    changeSelectedIcon(null, color)
                    secondaryCategoryModel.primaryCateId = primaryCategoryModel.primaryCateId
                    notifyDataSetChanged()
                    iconAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflated with a null parent, so the item root's layout attributes are not resolved
            // against the RecyclerView; onBindViewHolder of the icon adapter sets params
            // explicitly for that reason.
            val v = LayoutInflater.from(context).inflate(R.layout.item_tag, null)
            return TagVH(v)
        }
    }

    /**
     * Grid of unlabelled icons. selectedPosition starts at 0, so the first icon is highlighted
     * until initList finds a match or the user taps one. The highlight is the background image
     * tinted with the activity's tagColor.
     */
    inner class CategoryViewNoNameAdapter(val activity: Activity, var list: MutableList<Icon>, var itemClicker: View.OnClickListener?): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        var selectedPosition = 0

        inner class CategoryVH(itemView: View): RecyclerView.ViewHolder(itemView){
            val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
            val ivBg = itemView.findViewById<ImageView>(R.id.iv_bg)

            fun clearBg() {
                ivBg.visibility = View.GONE
            }

            fun setBgColor() {
                ResourseController.setDrawableTint(activity, ivBg, tagColor)
                ivBg.visibility = View.VISIBLE
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CategoryVH) {
                val item = list[position]
                // Each item gets match-parent width and wrap-content height, replacing whatever
                // params the view held.
                val lp =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                holder.itemView.layoutParams = lp

                val vh = holder as CategoryVH
                vh.ivIcon.setImageDrawable(ResourseController.getDrawableByName(activity, item.iconUrl))

                // Icons whose flag is false are drawn at 30% opacity.
                if (item.isShow) {
                    vh.ivIcon.alpha = 1f
                } else {
                    vh.ivIcon.alpha = 0.3f
                }

                if (selectedPosition != position) {
                    vh.clearBg()
                } else {
                    vh.setBgColor()
                }

                // A tap on a dimmed icon opens the VIP dialog and returns without changing the
                // selection. A tap on a normal icon updates the preview icon and the model's icon
                // name, and that icon becomes the highlighted item.
                holder.itemView.setOnClickListener {
                    itemClicker?.onClick(it)
                    if (!item.isShow) {
                        DialogHelper.showTwoOptionDialog(this@CategoryEditActivity, "VIP專屬", "此為VIP專屬，開通後立即使用", "取消", "前往開通", true, object : DialogHelper.CustomDialogInterface {
                            override fun onCallback(isOK: Boolean) {
                            }
                        })

                        return@setOnClickListener

                    }else{
                        changeSelectedIcon(ResourseController.getDrawableByName(activity, item.iconUrl), null)
                        secondaryCategoryModel.iconUrl = item.iconUrl

                        selectedPosition = position
                        this.notifyDataSetChanged()

                    }

                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(activity).inflate(R.layout.item_category_edit_icon, null)
            return CategoryVH(v)
        }
    }

    /**
     * After validation, inserts the new category on a background coroutine and logs analytics,
     * then on the UI thread shows a toast and finishes with RESULT_OK.
     */
    private fun addCategory(){
        if (checkData()){
            GlobalScope.launch {
                val dao = AppDatabase.invoke(this@CategoryEditActivity).getSecondaryCategoryDao()
                // type 0 is expense and 1 is income, as set in getIntentData, so only siblings of
                // the same type are compared.
                val list0 = if (secondaryCategoryModel.type == 0){
                    dao.getAllExpense()
                }else{
                    dao.getAllIncome()
                }
                // The new category gets one more than the highest existing sc_extra_int_2.
                // Example: values 2, 0, 5 sort to 5, 2, 0, so the new value is 6. If every value
                // is 0 or the list is empty, the model keeps its own value and maxPriority[0] is
                // never read.
                val maxPriority = list0.map { it.sc_extra_int_2 }.sortedDescending()
                if (maxPriority.any{ it != 0}){
                    secondaryCategoryModel.sc_extra_int_2 = maxPriority[0] + 1
                }

                dao.insert(secondaryCategoryModel)
                // The event label joins the caller tag from the intent with the new name; a
                // missing extra puts the text null into the label.
                var eventName = "${intent.getStringExtra(FROM_WHICH_ACTIVITY)}-${secondaryCategoryModel.name}"
                AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "新增類別", eventName)
                AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "大分類分布狀況", AnalyticsEventLog.Category.primaryToStr( secondaryCategoryModel.primaryCateId))

                runOnUiThread {
                    Utils.showNormalCenterToast(this@CategoryEditActivity, "新增成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Updates the category row, then rewrites primaryCateId on every bookkeep record filed under
     * this secondary id, because the parent may have changed in the tag grid.
     */
    private fun saveSetting(){
        if (checkData()){
            GlobalScope.launch {
                val db = AppDatabase.invoke(this@CategoryEditActivity)
                db.getSecondaryCategoryDao().update(secondaryCategoryModel)

                //只要是編輯，裡面的歸屬都隨之改變
                val dao = db.getBookkeepDao()
                // This DAO query takes the secondary id as a string.
                val expenseList = dao.findAllBySecondaryCategory(secondaryCategoryModel.secondaryCateId.toString())

                for (expenseModel: BookkeepModel in expenseList){
                    expenseModel.primaryCateId = secondaryCategoryModel.primaryCateId
                    dao.update(expenseModel)
                }

                // Rename analytics fire only when the name differs from the one received, and the
                // old name is reported only when isOriginal accepts the initial id and name.
                if (initName != secondaryCategoryModel.name){
                    AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "修改後的類別", secondaryCategoryModel.name)
                    if (AnalyticsEventLog.Category.isOriginal(initSecondaryId, initName)){
                        AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "被修改的類別", initName)
                    }
                }

                runOnUiThread {
                    Utils.showNormalCenterToast(this@CategoryEditActivity, "修改成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Copies the typed name into the model first, so the model carries it even when validation
     * fails. Checks run in the order icon, name, parent id; the first failure shows a toast and
     * returns false. A parent id of 0 counts as none chosen.
     */
    private fun checkData() :Boolean{
        val name = et_edit_name.text.toString()
        secondaryCategoryModel.name = name

        if (secondaryCategoryModel.iconUrl == ""){
            Utils.showNormalCenterToast(this, "請選擇圖片")
            return false
        }
        if (secondaryCategoryModel.name == ""){
            Utils.showNormalCenterToast(this, "請填入名稱")
            return false
        }
        if (secondaryCategoryModel.primaryCateId == 0){
            Utils.showNormalCenterToast(this, "請選擇主分類")
            return false
        }
        return true
    }

    /**
     * Acts only after the warning dialog returns OK. It deletes the category, then every bookkeep
     * record and every regular income entry with its secondary id, then finishes with RESULT_OK.
     */
    private fun deleteCategory(){
        DialogHelper.showTwoOptionWarnDialog(this, "確定刪除嗎？", "注意：刪除後分類內的記錄也會消失", "取消", "確認", object : DialogHelper.CustomDialogInterface{
            override fun onCallback(isOK: Boolean) {
                if (isOK){
                    GlobalScope.launch {
                        val dao = AppDatabase.invoke(this@CategoryEditActivity).getSecondaryCategoryDao()
                        dao.delete(secondaryCategoryModel)
                        //delete bookkeep
                        val bookkeepDao = AppDatabase.invoke(this@CategoryEditActivity).getBookkeepDao()

                        val expenseList = bookkeepDao.findAllBySecondaryCategory(secondaryCategoryModel.secondaryCateId.toString())
                        for (expenseModel in expenseList){
                            bookkeepDao.delete(expenseModel)
                        }

                        //delete regular bookkeep
                        val regularDao = RegularIncomeRepository(this@CategoryEditActivity.application)
                        val regularAboutCategory = regularDao.getAllBySecondaryCategory(secondaryCategoryModel.secondaryCateId)

                        for (regularIncomeModel: RegularIncomeModel in regularAboutCategory){
                            regularDao.delete(regularIncomeModel)
                        }

                        // Deletion analytics are sent only for categories that isOriginal accepts,
                        // using the id and name captured at launch.
                        if (AnalyticsEventLog.Category.isOriginal(initSecondaryId, initName)){
                            AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "刪除類別", initName)
                            AnalyticsHelper.sendEventLog(this@CategoryEditActivity, "刪除類別成功","刪除類別成功")
                        }

                        runOnUiThread {
                            Utils.showNormalCenterToast(this@CategoryEditActivity ,"刪除成功")

                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }

                }
            }

        })
    }

    /**
     * With a model extra, that model is edited and its id and name are kept as initial values.
     * Without one, a fresh model gets type 0 for expense or 1 for income. The model extra is read
     * whether or not the editing flag is set.
     */
    private fun getIntentData(){
        isEditingMode = intent.getBooleanExtra(IS_EDITNG_MODE, false)
        isExpenseMode = intent.getBooleanExtra(IS_EXPENSE_MODE, false)
        val categoryModel = intent.getSerializableExtra(EDITING_BUNDLE)

        if (categoryModel != null){
            secondaryCategoryModel = categoryModel as SecondaryCategoryModel
            initSecondaryId = secondaryCategoryModel.secondaryCateId
            initName = secondaryCategoryModel.name
        }else{
            secondaryCategoryModel = SecondaryCategoryModel()
            secondaryCategoryModel.type = if (isExpenseMode) 0 else 1
        }
    }

    /**
     * initInformation rebuilds the queue on each call, so the steps reflect the current tutorial
     * flag.
     */
    private fun showInformation(){
        initInformation()
        queue.show()
    }

    /**
     * Builds the tutorial steps, each focusing one view and placing a text label with a custom
     * layout; the labels are positioned from the screen size and the measured views.
     */
    private fun initInformation(){
        val onClickListener = View.OnClickListener {
            queue.current?.hide()
        }

        // Screen size in pixels is captured once and used by the label-positioning closures below.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        queue = FancyShowCaseQueue()

        // The first step, pointing at the top bar's right button, is added only while the tutorial
        // flag is unset. onCreate calls this before setting the flag, so the first run has four
        // steps; a later tap on the info button shows three.
        if (!Utils.getBooleanSet(this, "showedFirstCategoryTutorial", false)) {
            val q1: FancyShowCaseView = FancyShowCaseView.Builder(this)
                .title("First Queue Item")
                .focusOn(iv_bar_right_btn)
                .backgroundColor(resources.getColor(R.color.colorTransparent80))
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(50)
                .focusBorderSize(10)
                .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        val tv = view.findViewById<TextView>(R.id.tv_custom_info)
                        tv.text = "點擊說明欄位"
                        val lp = tv.layoutParams as ConstraintLayout.LayoutParams
                        // Positioning is posted so it runs after the label is measured, since
                        // measuredWidth and measuredHeight are 0 before layout. Example: on a
                        // 1080-pixel-wide screen a 300-pixel label gets leftMargin 1080 - 300 - 10
                        // = 770, right-aligned with a 10-pixel gap.
                        tv.post {
                            lp.leftMargin = screenWidth - tv.measuredWidth - 10
                            lp.topMargin = (iv_bar_right_btn.y + iv_bar_right_btn.measuredHeight + tv.measuredHeight).roundToInt()
                            tv.layoutParams = lp
                        }
                    }
                })
                .closeOnTouch(true)
                .build()

            queue.add(q1)
        }

        val q2: FancyShowCaseView = FancyShowCaseView.Builder(this)
            .title("Second Queue Item")
            .focusOn(cl_et_name)
            .backgroundColor(resources.getColor(R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(50)
            .focusBorderSize(10)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tv = view.findViewById<TextView>(R.id.tv_custom_info)
                    tv.text = "在這裡輸入自定義分類名稱"
                    val lp = tv.layoutParams as ConstraintLayout.LayoutParams
                    tv.post {
                        // Centres the label horizontally: with a width of 1080 and a 300-pixel
                        // label, leftMargin is 540 - 150 = 390.
                        lp.leftMargin = screenWidth / 2 - tv.measuredWidth / 2
                        lp.topMargin = (cl_et_name.y + cl_et_name.measuredHeight + tv.measuredHeight).roundToInt()
                        tv.layoutParams = lp
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        val q3: FancyShowCaseView = FancyShowCaseView.Builder(this)
            .title("Third Queue Item")
            .focusOn(rv_tags!!)
            .backgroundColor(resources.getColor(R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(50)
            .focusBorderSize(5)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tv = view.findViewById<TextView>(R.id.tv_custom_info)
                    tv.text = "此為自定義的分類"
                    val lp = tv.layoutParams as ConstraintLayout.LayoutParams
                    tv.post {
                        lp.leftMargin = screenWidth / 2 - tv.measuredWidth / 2
                        // Puts the label's bottom at mid-screen: a height of 1920 and an 80-pixel
                        // label give topMargin 960 - 80 = 880.
                        lp.topMargin = screenHeight / 2 - tv.measuredHeight
                        tv.layoutParams = lp
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        val q4: FancyShowCaseView = FancyShowCaseView.Builder(this)
            .title("Four Queue Item")
            .focusOn(rv_icons!!)
            .backgroundColor(resources.getColor(R.color.colorTransparent80))
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(50)
            .focusBorderSize(5)
            .customView(R.layout.layout_custom_info, object : OnViewInflateListener {
                override fun onViewInflated(view: View) {
                    val tv = view.findViewById<TextView>(R.id.tv_custom_info)
                    tv.text = "此為自定義的圖示"
                    val lp = tv.layoutParams as ConstraintLayout.LayoutParams
                    tv.post {
                        lp.leftMargin = screenWidth / 2 - tv.measuredWidth / 2
                        // The label's top edge sits at a quarter of the screen height, 480 on a
                        // 1920-pixel screen.
                        lp.topMargin = screenHeight / 4
                        tv.layoutParams = lp
                    }
                }
            })
            .closeOnTouch(true)
            .build()

        // Steps show in the order added: the optional first one, then the name field, the tag grid
        // and the icon grid.
        queue.add(q2).add(q3).add(q4)
        // On completion the queue is replaced with an empty one, so current is null and the back
        // key again leaves the activity.
        queue.setCompleteListener(object : OnCompleteListener {
            override fun onComplete() {
                queue = FancyShowCaseQueue()
            }
        })
    }

    /**
     * While a tutorial step is showing, back cancels the tutorial instead of closing the screen;
     * clearing current lets the next back press finish normally.
     */
    override fun onBackPressed() {
        if (queue.current != null){
            queue.cancel(true)
            queue.current = null
        }else{
            super.onBackPressed()
        }
    }
}
