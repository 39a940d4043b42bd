/*
 * Shows the settings screen: a list of setting rows built from a string-array resource and filled
 * in by setData from saved preferences, the login state and the view model. setData runs on every
 * onResume, then the whole list is refreshed. Switch and click callbacks save preferences through
 * Utils, log analytics events and, for the reminder rows, schedule or cancel the periodic
 * notification and open an hour picker. A LiveData observer on WorkManager work with
 * PERIODIC_WORK_TAG shows a toast when that work's state changes.
 */
package com.zentetec.smoney_android.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SettingAdapter
import com.zentetec.smoney_android.databinding.ActivitySettingBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.utils.NotificationsUtils
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.TopBarView

class SettingActivity : AppCompatActivity() {
    //region ----宣告----
    val TAG: String = javaClass.simpleName
    private val title ="功能設定"
    private lateinit var binding:ActivitySettingBinding
    private lateinit var viewModel: SettingViewModel
    private lateinit var settingAdapter: SettingAdapter
    /**
     * Cleared by the first WorkInfo element the observer sees, not by the first list. If the first
     * delivered list is empty, the flag stays true and the next element is skipped instead. After
     * that, every element gets a toast.
     */
    private var skipNextStateChange = true
    //endregion

    //region ----參數設定----
    //region NotificationClock
    private val periodicIntervalMinutes = 60
    /**
     * The value schedulePeriodicNotification passes to
     * NotificationsUtils.schedulePeriodicNotification on every call.
     */
    fun getDelayTime() :Int = periodicIntervalMinutes
    //endregion

    companion object /* Worker */{
        /**
         * checkNotiState watches only work carrying exactly this tag.
         */
        val PERIODIC_WORK_TAG: String = "PeriodicWork_Debug_test"
    }
    //endregion

    //region ----設定選項----
    private val rawSettingRows: Array<String> by lazy { resources.getStringArray(R.array.setting_row_values) }
    private fun getRawSettingRowString(): Array<String> = rawSettingRows
    /**
     * Built once, on first access, and reused after that. Each resource entry is split on commas.
     * It needs at least four fields, or indexing throws. The second and fourth fields must match a
     * ContentType and a HeaderType constant name exactly, or valueOf throws. The third field is
     * true only when it reads "true", ignoring case.
     */
    private val settingModelList: MutableList<SettingModel> by lazy {
        getRawSettingRowString().mapTo(mutableListOf()) { v ->
            val t = v.split(",")
            SettingModel(t[0],ContentType.valueOf(t[1]),t[2].toBoolean(), HeaderType.valueOf(t[3]))
        }
    }
    /**
     * Returns the same list instance each time, so the adapter and setData work on the same
     * SettingModel objects.
     */
    fun getSettingModelList(): MutableList<SettingModel> = settingModelList
    //endregion

    //region ----提醒時間選擇----
    internal fun showTimePicker(onConfirm:(()->Unit)? = null){
        val timePickerDialog = Dialog(this)
        // The transparent background lets the dialog_clock layout draw its own shape. window is
        // non-null on a freshly built Dialog.
        timePickerDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        timePickerDialog.setTitle("NumberPicker")
        timePickerDialog.setContentView(R.layout.dialog_clock)

        //region 設定按鈕
        val saveButton = timePickerDialog.findViewById<View>(R.id.btn_clock_ok) as Button
        val nocBtn = timePickerDialog.findViewById<View>(R.id.btn_clock_cancel) as Button
        //endregion

        //region 設定時間
        val numberPicker = timePickerDialog.findViewById<View>(R.id.numberPicker1) as NumberPicker

        // The range 0 to 23 covers an hour of the day. With wrapping off, scrolling past 23 does
        // not jump back to 0.
        numberPicker.maxValue = 23
        numberPicker.minValue = 0
        numberPicker.wrapSelectorWheel = false
        // Starts on the saved hour, or 21 when none has been saved.
        numberPicker.value = getAlarmHour()
        saveButton.setOnClickListener {
            AnalyticsHelper.sendEventLog(this, "記帳提醒時間","儲存記帳提醒時間")
            // Stores the hour under the key that getAlarmHour reads, so the REMINDER_TIME row
            // shows it once it is refreshed.
            Utils.setIntSet(this, "alarmClockHour",numberPicker.value)
            Log.e("NotifyWork", "showTimePicker "+numberPicker.value)
            // Re-runs setData, so the time row's text becomes the new "H:00", then redraws only
            // that row.
            updateUI(ChildItem.REMINDER_TIME.getAdapterIndex())
            // Runs after the hour is stored and the row refresh is posted. Cancel skips both steps
            // and this callback.
            if (onConfirm != null) { onConfirm() }
            timePickerDialog.dismiss()
        }
        nocBtn.setOnClickListener { timePickerDialog.dismiss() }

        timePickerDialog.show()
        //endregion


    }


    //endregion

    //region ----UI設定----
    private fun initView() {
        //region 上方Bar設定
        findViewById<TopBarView>(R.id.view_top_bar).initDefaultBar(this, title)
        //endregion
        //region 主選單設定
        binding.settingList.run{
            layoutManager = LinearLayoutManager(this@SettingActivity)
            // The adapter is created before setData has run. Row values and actions are filled in
            // on the first onResume.
            settingAdapter = SettingAdapter(this@SettingActivity, getSettingModelList()).also { adapter = it }
        }
        //endregion
    }
    /**
     * Both overloads re-run setData over every row. This one notifies a single adapter position.
     * Posting delays the notify to a later message on the view's queue, so it does not run inside
     * the switch or click callback that asked for it.
     */
    internal fun updateUI(position:Int) {
        setData()
        binding.settingList.post { settingAdapter.notifyItemChanged(position) }
    }
    private fun updateUI() {
        setData()
        binding.settingList.post { settingAdapter.notifyDataSetChanged() }
    }

    /**
     * Sets values, switch states and listeners on every row again each time it is called, so older
     * listeners are replaced. The list is indexed with getSettingModelListIndex, while adapter
     * notifications use getAdapterIndex. The two indexes are kept separate.
     */
    private fun setData() = getSettingModelList().run{
        //region 基本設定
        //region 登入/註冊
        ChildItem.LOGIN_ACCOUNT.getSettingModelListIndex().let { newIndex ->
        this[newIndex].setUserValue(UserHelper.getFormatEmail())
            // Whether the user is logged in is checked when the row is clicked, not when setData
            // runs.
            this[newIndex].setClickAction {
                if (UserHelper.isLogin()) {
                    val intent = Intent(this@SettingActivity, LoginAccountActivity::class.java)
                    startActivity(intent)
                } else {
                    AnalyticsHelper.sendEventLog(this@SettingActivity, "登入視窗觸發入口", "一般設定頁面")
                    val intent = Intent(this@SettingActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }
        }
        //endregion

        //region 密碼解鎖設定
        ChildItem.PW_PROTECT.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setClickAction {
                val intent = Intent(this@SettingActivity, PasswordProtectActivity::class.java)
                startActivity(intent)
            }
        }
        //endregion
        //endregion
      //region 功能設定
      //region 記帳提醒功能
        ChildItem.REMINDER_SWITCH.getSettingModelListIndex().let { switchIndex ->
        ChildItem.REMINDER_TIME.let { timeSetterIndex ->
            ChildItem.REMINDER_TIME.getSettingModelListIndex().let { settingModelListIndex ->
            val adapterIndex = timeSetterIndex.getAdapterIndex()
            // When hasSetAlarm has never been saved, the reminder counts as on.
            this[switchIndex].setSwitchIsChecked(Utils.getBooleanSet(this@SettingActivity,
                "hasSetAlarm", true))
            // The switch state is saved before anything is scheduled or cancelled.
            this[switchIndex].setOnSwitchChangeListener { button: CompoundButton?, isChecked: Boolean ->
                Utils.setBooleanSet(this@SettingActivity,"hasSetAlarm", isChecked)
                if (!isChecked) {
                    cancelPeriodicNotification()
                }else{
                    // Turning the switch on saves hasSetAlarm and schedules with the saved hour
                    // immediately. Pressing the picker's save button schedules again.
                    schedulePeriodicNotification()
                    showTimePicker { schedulePeriodicNotification() }
                }
                // Copies the switch state onto the time row's model, then redraws that row.
                this[settingModelListIndex].setSwitchIsChecked(isChecked)
                updateUI(adapterIndex)
            }

            // The time row reads the same preference and default as the switch row, so the two
            // start out in agreement.
            this[settingModelListIndex].setSwitchIsChecked(Utils.getBooleanSet(this@SettingActivity,
                "hasSetAlarm", true))
            // For example, a saved hour of 9 shows "9:00", and nothing saved shows "21:00".
            this[settingModelListIndex].setUserValue(getFormatAlarmHour())
            this[settingModelListIndex].setClickAction {
                // Reads the switch from the bound row. If the switch row is not laid out, the
                // saved preference is used instead.
                val reminderSettingRow = binding.settingList.findViewHolderForAdapterPosition(
                    ChildItem.REMINDER_SWITCH.getAdapterIndex()) as? SettingAdapter.RowViewHolder
                // The picker opens only when the reminder counts as on. Otherwise the click does
                // nothing.
                if (reminderSettingRow?.binding?.switchSetting?.isChecked
                        ?: Utils.getBooleanSet(this@SettingActivity, "hasSetAlarm", true)) {
                    showTimePicker {
                        schedulePeriodicNotification()
                        updateUI(adapterIndex)
                    }
                }
            }
        }
        }
        }
        //endregion

        //region 開啟自動啟動計算機
        ChildItem.CALCULATOR_SWITCH.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setSwitchIsChecked(Utils.getBooleanSet(this@SettingActivity,"auto_show_keyboard", true))
            // The analytics event is sent before the preference is saved.
            this[newIndex].setOnSwitchChangeListener { _: CompoundButton?, isChecked: Boolean ->
                val mode = if (isChecked) "on" else "off"
                AnalyticsHelper.sendEventLog(this@SettingActivity, "開啟自動啟動計算機", mode)
                Utils.setBooleanSet(this@SettingActivity,"auto_show_keyboard", isChecked)
            }
        }
        //endregion
        //region 智能排序
        ChildItem.AI_SORT_SWITCH.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setSwitchIsChecked(Utils.getBooleanSet(this@SettingActivity,"isAiSortActivated", false))
            // This row defaults to off when nothing is saved, unlike the other switches here.
            this[newIndex].setOnSwitchChangeListener{
                    _: CompoundButton?, isChecked: Boolean ->
                Utils.setBooleanSet(this@SettingActivity,"isAiSortActivated", isChecked)
                // The logged mode is the page label followed by an on or off word.
                var mode = "一般設定頁面" + if (isChecked) "開啟" else "關閉"

                AnalyticsHelper.sendEventLog(this@SettingActivity, "智能排序", mode)
            }
        }
        //endregion
        //region 開啟智能備註
        ChildItem.AI_MEMO_SWITCH.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setSwitchIsChecked(Utils.getBooleanSet(this@SettingActivity,"isAiMemoActivated", true))
            this[newIndex].setOnSwitchChangeListener { _: CompoundButton?,
                                                           isChecked: Boolean ->
                Utils.setBooleanSet(this@SettingActivity, "isAiMemoActivated", isChecked)
                val mode = if (isChecked) "on" else "off"
                AnalyticsHelper.sendEventLog(this@SettingActivity, "開啟智能備註", mode)
            }
        }
        //endregion
        //region 起始畫面設置
        ChildItem.MAIN_START_VIEW.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setClickAction {
                // Index 0 is preselected when no start view has been saved.
                val defaultIndex = Utils.getIntSet(this@SettingActivity, "mainStartViewMode", 0)
                DialogHelper.showTextPickDialog(this@SettingActivity, "首頁起始畫面",
                    viewModel.getMainStartPickerValue(),
                    defaultIndex)
                { i ->
                    Utils.showNormalToast(this@SettingActivity, "重啟APP，以套用新設定")
                    // Index 0 is logged with the first label. Every other index is logged with the
                    // second.
                    AnalyticsHelper.sendEventLog(this@SettingActivity,  "首頁起始畫面",
                        (if (i == 0) "首頁" else "日曆頁"))
                    // The toast asks for a restart because the new mode is only saved here.
                    Utils.setIntSet(this@SettingActivity, "mainStartViewMode", i)
                }
            }
        }
        //endregion

        //region 一週起始日設置
        ChildItem.FIRST_DAY_OF_WEEK.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setClickAction {
                val defaultIndex = Utils.getIntSet(this@SettingActivity, "firstDayOfWeek", 0)
                DialogHelper.showTextPickDialog(this@SettingActivity, "每週起始日", viewModel.getFirstDayOfWeekPickerValue(), defaultIndex) { i ->
                    val content = viewModel.getFirstDayOfWeekPickerValue()[i]
                    AnalyticsHelper.sendEventLog(this@SettingActivity,  "每週起始日", content)
                    Utils.setIntSet(this@SettingActivity, "firstDayOfWeek", i)
                }
            }
        }
        //endregion
        //endregion
      //region 其他
        //region 服務條款及隱私權聲明
        ChildItem.PRIVACY_TERM.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setClickAction {
                DialogHelper.showPrivacyDialog(this@SettingActivity)
                AnalyticsHelper.sendScreen(this@SettingActivity, "服務條款及隱私權宣告頁面")
            }
        }
        //endregion

        //region 聯絡我們
        ChildItem.CONTACT_US.getSettingModelListIndex().let { newIndex ->
            this[newIndex].setClickAction {
                DialogHelper.showCustomerEmailDialog(this@SettingActivity)
            }
        }
        //endregion

        //region 版本號
        ChildItem.VERSION_INFO.getSettingModelListIndex().let { newIndex ->
            val t = getSettingModelList()[newIndex]
            // Only a displayed value is set here. No click action is attached.
            t.setUserValue(viewModel.getVersionCode())
        }
        //endregion
      //endregion
        }

    //endregion

    //region ----生命週期----
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initView runs, because initView reaches
        // binding.settingList.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_setting)
        viewModel= ViewModelProvider.AndroidViewModelFactory(application).create(SettingViewModel::class.java)
        initView()
        // Starts watching the notification work once per activity instance.
        registerLifeCycleObserver()
        AnalyticsHelper.sendScreen(this,  "功能設定頁面")
    }
    override fun onResume() {
        super.onResume()
        // Refreshes everything on each return to the screen, so changes made in the login or
        // password screens appear here.
        updateUI()
    }
    //endregion

    //region ---- Notification ----
    private fun getAlarmHour(): Int = Utils.getIntSet(this, "alarmClockHour", 21)
    /**
     * The hour is not zero-padded, so 9 becomes "9:00".
     */
    private fun getFormatAlarmHour():String = "${getAlarmHour()}:00"


    internal fun schedulePeriodicNotification() {
        // Each call logs an "on" event, so the two schedule calls from the switch and the picker
        // log two events.
        NotificationsUtils.schedulePeriodicNotification(this, getDelayTime())
        AnalyticsHelper.sendEventLog(this,  "記帳提醒功能", "on")
    }
    internal fun cancelPeriodicNotification() {
        // Logs an "off" event after cancelling.
        NotificationsUtils.cancelPeriodicNotification(this)
        AnalyticsHelper.sendEventLog(this,  "記帳提醒功能", "off")
    }

    /**
     * Only runs checkNotiState.
     */
    private fun registerLifeCycleObserver() {
        checkNotiState()
    }
    private fun checkNotiState() {
        val workManager = WorkManager.getInstance(this)
        // WorkManager's LiveData delivers the current list of work with this tag, and delivers it
        // again on each state change.
        val status = workManager.getWorkInfosByTagLiveData(PERIODIC_WORK_TAG)
        // Tied to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        status.observe(this, Observer { workInfoList ->
            Log.e("tag", workInfoList.map { workInfo -> "tag: ${workInfo.tags}, id=${workInfo.id},  state: ${workInfo.state}" }.joinToString(";\n"))
            // The first state delivered on subscribing is skipped without a toast
            workInfoList.forEach{
                // Each element of a delivered list can raise its own toast.
                if(skipNextStateChange) {
                    skipNextStateChange = false
                }else if(it.state == WorkInfo.State.CANCELLED) {
                    Utils.showNormalToast(this,"提醒設置關閉")
                }else {
                    // Every other state, including ENQUEUED, RUNNING and SUCCEEDED, gives the
                    // success toast.
                    Utils.showNormalToast(this,"提醒設置成功")
                }
            }
        })
    }
    //endregion
}
