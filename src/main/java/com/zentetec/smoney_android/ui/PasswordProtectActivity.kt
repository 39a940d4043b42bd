/*
 * Settings screen that turns the password lock and biometric unlock on and off. Each onResume
 * builds a new RecyclerView adapter from settingModelList, which reads the current lock and
 * biometric state from PasswordProtectHelper and BiometricAuthHelper, so changes made in the
 * password input view show up after returning. The lock switch sends users who are not logged in
 * to login and otherwise opens the password input view in set or close mode; the change-password
 * and biometric items are listed only while the lock is on. A login result for REQ_SET_PW_TO_LOGIN
 * reopens the set-new password input.
 */
package com.zentetec.smoney_android.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SettingChildAdapter
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.databinding.ActivityPasswordProtectBinding
import com.zentetec.smoney_android.helper.BiometricAuthHelper
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.ui.setting.ContentType
import com.zentetec.smoney_android.ui.setting.HeaderType
import com.zentetec.smoney_android.ui.setting.SettingModel
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PasswordProtectActivity : AppCompatActivity() {

    private val tag = PasswordProtectActivity::class.java.simpleName

    /**
     * Lazy because getString needs the attached context, which does not exist yet when property
     * initializers run.
     */
    private val titleLazy = lazy { getString(R.string.password_protect_set) }

    private lateinit var binding: ActivityPasswordProtectBinding
    /**
     * Koin Lazy holders; the repository is read through value inside the switch listener, so it is
     * resolved on the first toggle.
     */
    private val userDataRepositoryLazy = inject<UserDataRepository>()
    private val analyticsHelperLazy = inject<AnalyticsHelper>()
    private val routerLazy = inject<IntentRouter>()
    private lateinit var settingChildAdapter: SettingChildAdapter

    private val analyticsHelper by analyticsHelperLazy
    private val router by routerLazy
    private val pageTitle: String by titleLazy

    /**
     * Read from PasswordProtectHelper on every access, never cached.
     */
    private val isPwProtectActivated: Boolean
        get() = PasswordProtectHelper.isPwProtectActivated()
    /**
     * A getter, so each access builds fresh SettingModel objects and listeners; with the lock on
     * the order is lock switch, change password, then the biometric switch when available.
     */
    private val settingModelList: List<SettingModel>
        get() {
            return if (isPwProtectActivated) parentModelList + childModelList
            else parentModelList
        }

    // 父選單
    private val parentModelList: List<SettingModel>
        get() {
            return listOf(
                // 開啟/關閉密碼鎖
                SettingModel(
                    getString(R.string.password_protect),
                    ContentType.SWITCH,
                    false,
                    headerType = HeaderType.MY_ACCOUNT
                ).apply {
                    switchIsChecked = isPwProtectActivated
                    onSwitchChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        if (userDataRepositoryLazy.value.isNotLogin) {
                            // 未登入時導去登入
                            startActivity(router.createLoginIntent("password"))
                        } else {
                            // Logged before the password input view opens, so it records the
                            // toggle, not whether the new state was saved.
                            analyticsHelper.logPasswordLockToggled(isChecked)
                            if (isChecked) {
                                PasswordProtectHelper.showPasswordInputView(
                                    this@PasswordProtectActivity,
                                    PasswordInputType.SET_NEW
                                )
                            } else {
                                PasswordProtectHelper.showPasswordInputView(
                                    this@PasswordProtectActivity,
                                    PasswordInputType.CLOSE_PW_PROTECT
                                )
                            }
                        }
                    }
                }
            )
        }

    // 子選單，顯示於需要啟用密碼鎖狀況下時
    private val childModelList: List<SettingModel>
        get() {
            return listOf(
                // 修改密碼
                SettingModel(
                    getString(R.string.password_change),
                    ContentType.ARROW,
                    true,
                    headerType = HeaderType.MY_ACCOUNT
                ).apply {
                    clickAction = {
                        PasswordProtectHelper.showPasswordInputView(
                            this@PasswordProtectActivity,
                            PasswordInputType.MODIFY_PW
                        )
                    }
                },
            ).run {
                // 開啟/關閉生物辨識皆切換選項
                var list = this
                val biometricChangeSM = SettingModel(
                    "Touch ID / Face ID",
                    ContentType.SWITCH,
                    false,
                    headerType = HeaderType.MY_ACCOUNT
                )
                biometricChangeSM.switchIsChecked =
                    BiometricAuthHelper.isBiometricAuthActivated()

                // The capability is only queried when enabling; disabling uses BIOMETRIC_SUCCESS,
                // which falls through to else and stores false.
                biometricChangeSM.onSwitchChangeListener = CompoundButton.OnCheckedChangeListener handler@{ btn, isChecked ->
                    val capability =
                        if (isChecked) BiometricAuthHelper.hasBiometricCapability(this@PasswordProtectActivity)
                        else BiometricManager.BIOMETRIC_SUCCESS
                    // Only HW_UNAVAILABLE and NONE_ENROLLED revert the switch; any other
                    // capability code reaches else and stores isChecked as given.
                    when {
                        // 開啟並狀態為 BIOMETRIC_ERROR_HW_UNAVAILABLE 時，彈跳小提示訊息，回彈到原始狀態
                        isChecked && capability == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            // btn is asserted non-null; the toast and the delayed revert both go
                            // through switchOff.
                            switchOff(btn!!, getString(R.string.password_not_now))
                            return@handler
                        }
                        // 開啟並狀態為 BIOMETRIC_ERROR_NONE_ENROLLED 時，彈跳小提示訊息，回彈到原始狀態
                        isChecked && capability == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            switchOff(btn!!, getString(R.string.password_cant))
                            return@handler
                        }
                        else -> BiometricAuthHelper.setBiometricAuthActivated(isChecked)
                    }
                }

                // Without a ready biometric setup the child list holds only the change-password
                // item.
                if (BiometricAuthHelper.isBiometricReady(this@PasswordProtectActivity)) {
                    list = this + listOf(biometricChangeSM)
                }
                list
            }
        }

    /**
     * Called from onResume, not onCreate, so returning from login or the password input view
     * rebuilds the top bar and a new adapter from current state.
     */
    private fun initView() {
        binding.topBar.initDefaultBar(
            this@PasswordProtectActivity,
            pageTitle
        )
        val rv = binding.recyclerView
        rv.setHasFixedSize(true)
        rv.layoutManager = LinearLayoutManager(this@PasswordProtectActivity)
        // The adapter gets its own mutable list, not the one settingModelList returned.
        settingChildAdapter =
            SettingChildAdapter(this@PasswordProtectActivity, settingModelList.toMutableList())
        rv.adapter = settingChildAdapter
    }

    private fun switchOff(buttonView: CompoundButton, errMsg: String) {
        Utils.showNormalToast(
            this@PasswordProtectActivity, errMsg
        )
        // Runs in lifecycleScope, so the revert is cancelled if the activity is destroyed within
        // the 500 ms. Setting isChecked to false calls the button's change listener; for the
        // biometric switch that takes the disabling path and stores false.
        lifecycleScope.launch {
            // 延遲後回彈到原始狀態
            delay(500)
            buttonView.isChecked = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logged only when Constants.DEBUG is set.
        if (Constants.DEBUG) Log.e(tag, "onActivityResult: req: $requestCode, res: $resultCode")
        // 登入返回成功後設定新密碼
        if (requestCode == IntentCode.REQ_SET_PW_TO_LOGIN && resultCode == RESULT_OK) {
            PasswordProtectHelper.showPasswordInputView(
                this@PasswordProtectActivity,
                PasswordInputType.SET_NEW
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only inflates and binds the layout; binding must exist before onResume calls initView,
        // which fills the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_protect)
    }

    override fun onResume() {
        super.onResume()
        initView()
    }
}
