/*
 * Hosts the login screen, bound to a LoginViewModel that is created with a flag for automatic
 * cloud database restore. Once a user is signed in, it watches DatabaseBackupRestoreHelper. When a
 * cloud backup detail arrives, CloudDbObserver shows it beside the local database in a dialog and
 * may start a restore. When the restore reports its outcome, a failure signs the Money account
 * out, and either outcome closes the screen. A plain login success closes the screen with
 * RESULT_OK.
 */
package com.zentetec.smoney_android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ActivityLoginBinding
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.helper.DialogHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.model.DatabaseDetail
import com.zentetec.smoney_android.utils.Utils
import kotlinx.coroutines.launch

class LoginActivity : AppCompatActivity() {

    lateinit var binding:ActivityLoginBinding
    lateinit var viewModel: LoginViewModel

    /**
     * Stays true unless the launching intent sets IS_AUTO_RESTORE_DB to false.
     */
    private var autoRestoreDb = true

    companion object {
        /**
         * Intent extra key read in onCreate; if the extra is absent, auto restore is on.
         */
        val IS_AUTO_RESTORE_DB = "isAutoRestoreDb"
    }

    private fun initView() {
        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    /**
     * 當偵測到雲端資料庫時
     * 丟出dialog，依使用者選擇進行還原或關閉
     */
    class CloudDbObserver<T>(private val activity: LoginActivity):Observer<T> {

        /**
         * Null details are ignored, and so is any emission while no user is signed in, so the
         * dialog only appears for a signed-in user.
         */
        override fun onChanged(t: T) {
            val cloudDbDetail = t as DatabaseDetail?
            if (cloudDbDetail == null || !UserHelper.isLogin()) {
                return
            }

            // Runs in lifecycleScope, which is cancelled when the activity is destroyed.
            activity.lifecycleScope.launch{

                val localDbDetail = activity.viewModel.getDatabaseDetail()

                DialogHelper.showRestoreDbDialog(activity, cloudDbDetail, localDbDetail) {
                    // 1 closes without restoring; 0 restores the cloud data and any other value
                    // keeps the local data and closes.
                    if (it == 1) {
                        activity.finish()
                        return@showRestoreDbDialog
                    }

                    // Example: a value of 0 logs the cloud choice and goes on to restore, while a
                    // value of 2 logs the local choice and finishes.
                    val whichDb = if (it == 0) "雲端資料" else "本地資料"

                    AnalyticsHelper.sendEventLog(activity,"還原",whichDb)
                    if (it != 0) {
                        activity.finish()
                        return@showRestoreDbDialog
                    }
                    //還原相關工作交給restoreFromServer處理
                    DatabaseBackupRestoreHelper.restoreFromServer(activity)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model sees every result before the base class handles it.
        viewModel.onActivityResult(requestCode, resultCode, data )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Must be read before the view model is created, because the factory takes this flag.
        autoRestoreDb = intent.getBooleanExtra(IS_AUTO_RESTORE_DB, true)

        // ViewModelProvider returns the existing instance after a configuration change, so the
        // flag from the first creation stays in effect.
        viewModel = ViewModelProvider(
            this,
            LoginViewModelFactory(application, autoRestoreDb)
        ).get(LoginViewModel::class.java)

        binding.viewModel = viewModel
        binding.activity = this

        initView()
        // Registered after viewModel is assigned, since the observers read it.
        registerLifeCycleObserver()
    }

    private fun registerLifeCycleObserver() {
        // toast
        viewModel.toastText.observe(this) {
            Utils.showNormalToast(this, it)
        }

        // complete
        viewModel.isLoginSuccess.observe(this) {
            // False emissions are ignored and keep the screen open.
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }

        //獲取雲端備份
        DatabaseBackupRestoreHelper.latestCouldDB.observe(this, CloudDbObserver(this))
        //Restore結束的回應
        DatabaseBackupRestoreHelper.restoreSuccess.observe(this){
            // Null and signed-out emissions are skipped. A true value just closes the screen,
            // while false first signs the Money account out and then closes.
            if(it != null && UserHelper.isLogin()) {
                if (!it) {
                    //還原資料失敗時登出Money帳號
                    viewModel.logoutMoney()
                }
                finish()
            }
        }
    }




}
