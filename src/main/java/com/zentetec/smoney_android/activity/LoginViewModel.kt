/*
 * Runs a social sign-in flow. A button handler builds a Facebook or Google helper, and that
 * helper's completion callback hands a User to loginMoney, which sends the user's app id, token
 * and profile to the moneyAPI backend. On success the user is stored, and success is either
 * reported at once or, when isAutoRestoreDb is set, left to the last-user and database-history
 * checks; failures set the failure toast. The UI sees results only through the toastText and
 * isLoginSuccess LiveData, and the activity must forward onActivityResult so the helpers can
 * finish. getDatabaseDetail separately summarises local data counts and the date range on the IO
 * dispatcher.
 */
package com.zentetec.smoney_android.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.regular_income.RegularIncomeRepository
import com.zentetec.smoney_android.database.second_category.SecondCategoryRepository
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.helper.UserHelper
import com.zentetec.smoney_android.helper.login.FacebookLoginHelper
import com.zentetec.smoney_android.helper.login.GoogleLoginHelper
import com.zentetec.smoney_android.helper.login.OnAuthCompleteListener
import com.zentetec.smoney_android.model.DatabaseDetail
import com.zentetec.smoney_android.model.LoginType
import com.zentetec.smoney_android.model.User

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application, val isAutoRestoreDb: Boolean) : AndroidViewModel(application) {

    companion object {
        val TAG: String = LoginViewModel::class.java.simpleName
    }

    /**
     * Assigned only by initRepository, so reading these before it has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _secondaryCategoryRepository: SecondCategoryRepository
    private lateinit var _regularIncomeRepository: RegularIncomeRepository
    private lateinit var _bookkeepRepository: BookkeepRepository

    var facebookLoginHelper: FacebookLoginHelper? = null
    var googleLoginHelper: GoogleLoginHelper? = null

    /**
     * Resolved once when the view model is built, so both texts use the locale active at that
     * moment.
     */
    private val loginSuccessText = application.getText(R.string.login_success).toString()
    private val loginFailText = application.getText(R.string.login_fail).toString()

    /**
     * Starts false and is only ever set to true; a failed attempt leaves it unchanged and changes
     * only toastText.
     */
    var isLoginSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var toastText = MutableLiveData<String>()

    private fun checkDbHistory() {
        DatabaseBackupRestoreHelper.checkDbHistory().observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Boolean> { }, Consumer { updateLiveData(true) })
    }

    private fun handleMoneyLoginResult(user: User, json: JsonObject) {
        // Any login type other than FACEBOOK is recorded as a Google success.
        val eventTag: String = when (user.loginType) {
            LoginType.FACEBOOK -> "facebook_success"
            else -> "google_success"
        }
        AnalyticsHelper.sendEventLog(getApplication(), "登入成功", eventTag)
        user.moneyData = json
        UserHelper.setUser(user)
        // With auto restore on, the last-user check runs in the background, and its errors are
        // only logged in debug builds. Reporting the result is then left to checkDbHistory rather
        // than done here.
        if(isAutoRestoreDb) {
            UserHelper.checkIsLastUser().subscribe({ }, { t ->
                if (Constants.DEBUG) {
                    Log.e(TAG, "check last user: fail ${t.message}", t)
                }
            })
            checkDbHistory()
        } else {
            updateLiveData(true)
        }
    }

    private fun handleOAuthSignResult(user: User?) {
        // A null user from either OAuth helper counts as a failed login, and no backend call is
        // made.
        if (user == null) {
            updateLiveData(false)
            return
        }
        loginMoney(user)
    }

    private fun initFB() {
        facebookLoginHelper = FacebookLoginHelper(
            object :
                OnAuthCompleteListener {
                override fun onDataComplete(user: User?) {
                    // Logs only in debug builds, and the auth token appears as *** or null, never
                    // its value.
                    if (Constants.DEBUG) {
                        Log.e(
                            TAG, "Facebook login: success, " +
                                    "auth token:${if (user?.authToken == null) null else "***"}, " +
                                    "appId: ${user?.getAppId(getApplication())}"
                        )
                    }
                    handleOAuthSignResult(user)
                }
            }
        )
    }

    private fun initGoogle(activity: Activity) {
        googleLoginHelper = GoogleLoginHelper(
            activity,
            object :
                OnAuthCompleteListener {
                override fun onDataComplete(user: User?) {
                    if (Constants.DEBUG) {
                        Log.e(
                            TAG, "google login: success, " +
                                    "auth token:${if (user?.authToken == null) null else "***"}, " +
                                    "appId: ${user?.getAppId(getApplication())}"
                        )
                    }
                    handleOAuthSignResult(user)
                }
            }
        )
    }

    /**
     * The analytics event is sent as soon as the helper login starts, before its outcome is known.
     */
    private fun loginFB(activity: Activity) {
        facebookLoginHelper?.login(activity)
        AnalyticsHelper.sendEventLog(activity, "登入", "Facebook")
    }

    private fun loginGoogle() {
        googleLoginHelper?.login()
        AnalyticsHelper.sendEventLog(getApplication(), "登入", "Google")
    }

    private fun loginMoney(u: User) {
        // Results are observed on the main thread, so the LiveData setValue calls in both
        // callbacks run on the thread that setValue requires.
        AppClientManager.moneyAPI
            .login(u.getAppId(getApplication()), u.authToken, u.name, u.email, u.avatar)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { json ->
                handleMoneyLoginResult(u, json)
            }, Consumer { t ->
                if (Constants.DEBUG) {
                    Log.e(TAG, "login Money API:fail code=${t.message}", t)
                }
                updateLiveData(false)
            })
    }

    private fun updateLiveData(isLoginSuccess: Boolean) {
        if (isLoginSuccess) {
            toastText.value = loginSuccessText
            this.isLoginSuccess.value = true
        } else {
            toastText.value = loginFailText
        }
    }

    /**
     * Initialises the repositories first. If that step, or any count or date read, throws
     * IllegalStateException, an empty DatabaseDetail is returned instead of the error.
     */
    suspend fun getDatabaseDetail(): DatabaseDetail {
        return withContext(Dispatchers.IO) {
            try {
                initRepository()
            } catch (e: IllegalStateException) {
                return@withContext DatabaseDetail.empty()
            }
            try {
                DatabaseDetail().apply {
                    secondCategoryCount = _secondaryCategoryRepository.count
                    regularIncomeCount = _regularIncomeRepository.count
                    bookkeepCount = _bookkeepRepository.count
                    bkFirstTimeInSecs = _bookkeepRepository.firstDate
                    bkLastTimeInSecs = _bookkeepRepository.lastDate
                }
            } catch (e: IllegalStateException) {
                DatabaseDetail.empty()
            }
        }
    }

    /**
     * Creates fresh repositories on every call, replacing any earlier ones.
     */
    suspend fun initRepository() {
        withContext(Dispatchers.IO) {
            _secondaryCategoryRepository = SecondCategoryRepository(getApplication())
            _regularIncomeRepository = RegularIncomeRepository(getApplication())
            _bookkeepRepository = BookkeepRepository(getApplication())
        }
    }


    /**
     * Only clears stored user data; isLoginSuccess and toastText keep their last values.
     */
    fun logoutMoney() {
        UserHelper.clearUserData()
    }

    /**
     * Both helpers receive every result, and a helper that has not been created yet is skipped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookLoginHelper?.onActivityResult(requestCode, resultCode, data)
        googleLoginHelper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a new helper on every click, replacing any earlier one before the login starts.
     */
    fun onClickBtnFBLogin(activity: Activity) {
        initFB()
        loginFB(activity)
    }

    /**
     * Same order as the Facebook path: the helper is created with this activity, then its login
     * starts.
     */
    fun onClickBtnGoogleLogin(activity: Activity) {
        initGoogle(activity)
        loginGoogle()
    }
}
