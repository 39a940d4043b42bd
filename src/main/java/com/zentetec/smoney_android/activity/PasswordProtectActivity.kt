/*
 * Builds the password-protection settings screen as a list of setting rows and sends switch
 * changes to the password and biometric helpers. The row list is rebuilt on every resume. It holds
 * one protection switch and, when protection is active, a change-password row plus a Touch ID /
 * Face ID switch if biometrics are ready. Turning protection on requires a logged-in user;
 * otherwise the login screen is started for a result, and onActivityResult continues into setting
 * a new password when login succeeds. A rejected biometric enable shows a toast and flips its
 * switch back after a short delay.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SettingChildAdapter
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.databinding.ActivityPasswordProtectBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.BiometricAuthHelper
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.TopBarView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PasswordProtectActivity : AppCompatActivity() {
    private val tag = PasswordProtectActivity::class.java.simpleName

    private val title = "密碼保護設定"

    private lateinit var binding: ActivityPasswordProtectBinding
    private lateinit var settingChildAdapter: SettingChildAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_protect)
    }

    /**
     * The view is set up here rather than in onCreate, so returning from login or the password
     * input picks up changed protection and biometric state, because each call builds a new
     * adapter from fresh helper values.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView() {
        // topbar
        val topBarView: TopBarView = findViewById(R.id.view_top_bar)
        topBarView.initDefaultBar(this, title)

        // recyclerview
        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        settingChildAdapter = SettingChildAdapter(this, getSettingModelList().toMutableList())
        recyclerView.adapter = settingChildAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Constants.DEBUG) {
            Log.e(tag, "onActivityResult: req: $requestCode, res: $resultCode")
        }

        // Only a successful result for REQ_SET_PW_TO_LOGIN, which is started from the protection
        // switch, continues into choosing a new password; any other request or result is only
        // logged.
        if (requestCode == IntentCode.REQ_SET_PW_TO_LOGIN && resultCode == Activity.RESULT_OK) {
            PasswordProtectHelper.showPasswordInputView(this, PasswordInputType.SET_NEW)
        }
    }

    private fun getSettingModelList(): List<SettingModel> {
        // When protection is active the parent switch is followed by the child rows, so the list
        // holds one to three entries.
        return if (isPwProtectActivated()) {
            getParentModelList() + getChildModelList()
        } else {
            getParentModelList()
        }
    }

    private fun getParentModelList(): List<SettingModel> {
        val model = SettingModel(
            title = "密碼保護",
            contentType = ContentType.SWITCH,
            isChild = false,
            headerType = HeaderType.MY_ACCOUNT
        )
        model.apply {
            // The switch's initial state mirrors the stored protection flag, so the list rebuilt
            // in onResume shows changes made through the password input flow.
            switchIsChecked = isPwProtectActivated()
            onSwitchChangeListener = object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, state: Boolean) {
                    // Every toggle is logged as "on" or "off" before any check, including toggles
                    // that then lead nowhere.
                    val eventLabel = if (state) "on" else "off"
                    AnalyticsHelper.sendEventLog(
                        this@PasswordProtectActivity,
                        "密碼保護",
                        eventLabel
                    )

                    if (state) { // 開啟密碼保護
                        // A logged-in user goes straight to choosing a new password; anyone else
                        // is sent to LoginActivity with IS_AUTO_RESTORE_DB set to false, and the
                        // result is handled in onActivityResult.
                        if (UserHelper.isLogin()) {
                            PasswordProtectHelper.showPasswordInputView(this@PasswordProtectActivity, PasswordInputType.SET_NEW)
                        } else {
                            val intent = Intent(this@PasswordProtectActivity, LoginActivity::class.java).apply {
                                putExtra(LoginActivity.IS_AUTO_RESTORE_DB, false)
                            }
                            // Local analytics label naming the entry point that opened the login
                            // screen; it shadows the title field.
                            val title = "密碼保護設定頁面"
                            startActivityForResult(intent, IntentCode.REQ_SET_PW_TO_LOGIN)
                            AnalyticsHelper.sendEventLog(
                                this@PasswordProtectActivity,
                                "登入視窗觸發入口",
                                title
                            )
                        }
                    // 關閉密碼保護
                    } else {
                        // Turning protection off while not logged in returns without opening the
                        // input view, so nothing else happens for that toggle.
                        if (!UserHelper.isLogin()) {
                            return
                        }

                        // Turning protection off goes through the password input in
                        // CLOSE_PW_PROTECT mode rather than clearing the flag here.
                        PasswordProtectHelper.showPasswordInputView(this@PasswordProtectActivity, PasswordInputType.CLOSE_PW_PROTECT)
                    }
                }
            }
        }

        return listOf(model)
    }

    private fun getChildModelList(): List<SettingModel> {
        val modifyToItem = SettingModel(
            title = "更改密碼",
            contentType = ContentType.ARROW,
            isChild = true,
            headerType = HeaderType.MY_ACCOUNT
        ).apply {
            clickAction = {
                PasswordProtectHelper.showPasswordInputView(this@PasswordProtectActivity, PasswordInputType.MODIFY_PW)
            }
        }

        // The biometric row is built with isChild false, unlike the change-password row.
        val msgSwitchOnItem = SettingModel(
            title = "Touch ID / Face ID",
            contentType = ContentType.SWITCH,
            isChild = false,
            headerType = HeaderType.MY_ACCOUNT
        ).apply {
            switchIsChecked = BiometricAuthHelper.isBiometricAuthActivated()
            onSwitchChangeListener = object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, state: Boolean) {

                    if (state) {
                        // Capability code 0 shows a confirming toast and falls through to store
                        // true. Codes 1 and 11 revert the switch with a message and return before
                        // storing anything. Any other code also falls through and stores true.
                        when (BiometricAuthHelper.hasBiometricCapability(this@PasswordProtectActivity)) {
                            0 -> {
                                Utils.showNormalToast(this@PasswordProtectActivity,  "啟用TouchID / FaceID")
                            }
                            1 -> {
                                switchOff(button, "Touch ID / Face ID 目前無法使用，請稍後再試")
                                return
                            }
                            11 -> {
                                switchOff(button, "裝置未設定辨識功能")
                                return
                            }
                            else -> {}
                        }
                    }

                    // This line runs for every off toggle and for each enable not rejected above.
                    // The delayed revert in switchOff fires this listener again with false, and
                    // that call stores false.
                    BiometricAuthHelper.setBiometricAuthActivated(state)
                }
            }
        }

        // The biometric switch is offered only when the helper reports the device ready, so the
        // child list has one or two rows.
        return if (BiometricAuthHelper.isBiometricReady(this)) {
            listOf(modifyToItem , msgSwitchOnItem)
        } else {
            listOf(modifyToItem)
        }
    }

    private fun switchOff(buttonView: CompoundButton, errMsg: String) {
        Utils.showNormalToast(this@PasswordProtectActivity, errMsg)
        lifecycleScope.launch {
            // The 500 ms delay lets the user read the toast before the switch returns to off;
            // launching in lifecycleScope cancels the revert if the activity is destroyed first.
            delay(500)
            //待使用者看完錯誤內容再將switch之開關回復
            buttonView.isChecked = false
        }
    }

    /**
     * Single source for the protection flag, read both when choosing rows and when setting the
     * switch's initial state.
     */
    private fun isPwProtectActivated(): Boolean {
        return PasswordProtectHelper.isPwProtectActivated()
    }
}
