/*
 * Shows the signed-in account's email in a one-row settings list and handles logout. onCreate
 * binds the layout, then initView fills the top bar and the list, then initListener wires the
 * logout button. Logout goes through a confirm dialog and then a token revoke request. Only when
 * that request succeeds does the main-thread handler clear the stored user, turn off password
 * protection, return RESULT_OK and close the screen.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.SettingChildAdapter
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.databinding.ActivityLoginAccountBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.utils.Utils
import com.zentetec.smoney_android.view.TopBarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class LoginAccountActivity : AppCompatActivity() {

    private val title = "登入帳號"

    private lateinit var mBinding: ActivityLoginAccountBinding

    /**
     * Built on first access, which happens in initView's adapter setup, so the email is read from
     * UserHelper once at that point and is not refreshed while the activity lives.
     */
    private val settingModelList: List<SettingModel> by lazy { SettingModelProvider() }
    private object SettingModelProvider : () -> List<SettingModel> {
        override fun invoke(): List<SettingModel> {
            val model = SettingModel("登入帳號", ContentType.TEXT, false, HeaderType.MY_ACCOUNT)
            model.userValue = UserHelper.getEmail()
            return listOf(model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initView and initListener, which read views from this binding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_account)

        initView()
        initListener()

        AnalyticsHelper.sendScreen(this,"帳號設定頁面")
    }

    private fun initView() {
        val topBar = findViewById<TopBarView>(R.id.view_top_bar)
        topBar.initDefaultBar(this,title)

        val layoutManager = LinearLayoutManager(this)
        mBinding.rvSetting.layoutManager = layoutManager
        // The adapter gets a new mutable copy, so changes it makes to its list do not reach
        // settingModelList.
        mBinding.rvSetting.adapter = SettingChildAdapter(this, settingModelList.toMutableList())
    }

    private fun initListener() {
        mBinding.btnLogout.setOnClickListener {
            // 登出流程
            DialogHelper.showTwoOptionDialog(this,
                "您即將登出","登出後將無法使用雲端備份，密碼保護也會關閉，下次登入時須重新設定\n請問您確定要登出嗎？","取消", "確定",
                false,object : DialogHelper.CustomDialogInterface {
                override fun onCallback(isOK: Boolean) {
                    // Cancel only closes the dialog and leaves the user signed in.
                    if (!isOK) {
                        return
                    }

                    // With no stored token nothing is sent and the user stays signed in. With a
                    // token, the server revoke must succeed before any local data is cleared.
                    UserHelper.getMoneyTokenOrNull()?.let { token ->
                        AppClientManager.getMoneyAPI().revokeToken("Bearer $token")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Runs only after the revoke succeeds, and observeOn places it on
                                // the main thread that the toast and finish need.
                                UserHelper.clearUserData()

                                // 設定 PwProtectHelper
                                PasswordProtectHelper.setPwProtectActivated(false)
                                Utils.showNormalToast(this@LoginAccountActivity, "登出成功")
                                // Set before finish so the caller receives RESULT_OK and can react
                                // to the logout.
                                setResult(Activity.RESULT_OK)
                                AnalyticsHelper.sendEventLog(
                                    this@LoginAccountActivity,
                                    "登出",
                                    "一般設定頁面"
                                )
                                finish()
                            },
                                { e ->
                                    Utils.showNormalToast(this@LoginAccountActivity, "登出失敗${" "}${e.message}")
                                })
                    }
                }
            })
        }
    }
}
