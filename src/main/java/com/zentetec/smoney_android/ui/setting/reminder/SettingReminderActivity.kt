package com.zentetec.smoney_android.ui.setting.reminder

import android.app.Dialog
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.feature.setting.R as SettingR
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SettingChildAdapter
import com.zentetec.smoney_android.databinding.ActivitySettingReminderBinding
import com.zentetec.smoney_android.databinding.DialogClockBinding
import com.zentetec.smoney_android.ui.setting.ContentType
import com.zentetec.smoney_android.ui.setting.HeaderType
import com.zentetec.smoney_android.ui.setting.SettingModel
import com.zentetec.smoney_android.ui.setting.logIsEnableReminderToggled
import com.zentetec.smoney_android.ui.setting.logReminderTimeChanged
import com.zentetec.smoney_android.utils.NotificationsUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Daily bookkeeping reminder: the on/off switch and the reminder time. Each change is stored in the
 * settings table and the preferences, then NotifyWork is scheduled again or cancelled.
 */
class SettingReminderActivity : AppCompatActivity() {
    private val prefsRepository: PrefsRepository by inject()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val viewModel: SettingReminderViewModel by viewModel()
    private lateinit var binding: ActivitySettingReminderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_reminder)
        binding.topBarView.initDefaultBar(this, getString(SettingR.string.setting_item_remindBookkeep))
        binding.rvSettingList.layoutManager = LinearLayoutManager(this)
        initView()
    }

    // Rows: 0 the reminder switch, 1 the reminder time. Language 1 reads the English rows, 2 the
    // Chinese ones.
    private fun initView() {
        val prefsData = prefsRepository.prefsFlow.value
        val rowsId = when (prefsData.language) {
            1 -> R.array.setting_reminder_row_values_en
            2 -> R.array.setting_reminder_row_values_ch
            else -> R.array.setting_reminder_row_values
        }
        val rows = resources.getStringArray(rowsId).map { v ->
            val t = v.split(",")
            SettingModel(t[0], ContentType.valueOf(t[1]), t[2].toBoolean(), HeaderType.valueOf(t[3]))
        }
        rows[0].switchIsChecked = prefsData.isReminderTurnOn
        rows[0].onSwitchChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.changeSetting(Setting.appReminderIsOn, isChecked) {
                prefsRepository.update(SettingValue.IsReminderTurnOn.prefKey, isChecked)
                analyticsHelper.logIsEnableReminderToggled(isChecked)
                if (isChecked) NotificationsUtil.startupPeriodicNotifyWork(this)
                else NotificationsUtil.cancelAllPeriodicNotifyWork(this)
            }
        }
        rows[1].userValue = "%02d:%02d".format(prefsData.reminderHour, prefsData.reminderMinute)
        rows[1].clickAction = { showTimePicker() }
        binding.rvSettingList.adapter = SettingChildAdapter(this, rows.toMutableList())
    }

    private fun showTimePicker() {
        val prefsData = prefsRepository.prefsFlow.value
        val dialog = Dialog(this)
        val clock = DialogClockBinding.inflate(layoutInflater)
        dialog.setContentView(clock.root)
        clock.numberPicker1.apply { minValue = 0; maxValue = 23; value = prefsData.reminderHour }
        clock.numberPicker2.apply { minValue = 0; maxValue = 59; value = prefsData.reminderMinute }
        clock.btnClockCancel.setOnClickListener { dialog.dismiss() }
        clock.btnClockOk.setOnClickListener {
            val hour = clock.numberPicker1.value
            val minute = clock.numberPicker2.value
            viewModel.changeSetting(Setting.appReminderHour, hour) {
                viewModel.changeSetting(Setting.appReminderMinute, minute) {
                    prefsRepository.update(SettingValue.ReminderHour.prefKey, hour)
                    prefsRepository.update(SettingValue.ReminderMinute.prefKey, minute)
                    analyticsHelper.logReminderTimeChanged(hour.toString())
                    if (prefsRepository.prefsFlow.value.isReminderTurnOn) {
                        NotificationsUtil.startupPeriodicNotifyWork(this)
                    }
                    initView()
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
