/*
 * Keeps the current user in memory, mirrors it into the user LiveData and persists it as JSON in
 * SharedPreferenceManager. The first access to the object runs init, which loads the stored
 * profile and, for a logged-in user, recomputes VIP status from the separately stored subscription
 * JSON before posting the result. setUser replaces, posts and saves in one step, and
 * updateFromLocal reloads from storage. The getters read currentUser directly, so they reflect
 * whichever of those ran last. getUserProfile fetches a profile over HTTP by suspending on the
 * call.
 */
package com.zentetec.smoney_android.helper

import com.zentetec.smoney.core.common.util.serverUrl
import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.billing.SubscribeModel
import com.zentetec.smoney_android.model.UserProfileModel
import com.zentetec.smoney_android.utils.await

import okhttp3.OkHttpClient
import okhttp3.Request

import java.util.Calendar
import java.util.concurrent.TimeUnit

object UserHelper {
    private val TAG = UserHelper::class.java.simpleName

    private val gson = Gson()

    /**
     * Only the connect timeout is set; read and write timeouts keep the OkHttp defaults.
     */
    private val httpClient =
        OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()

    /**
     * Starts as an empty User, so the getters return a value even when nothing is stored.
     */
    private var currentUser: User = User()

    /**
     * Set when a stored profile exists but fails to parse as a User; nothing in this object clears
     * it.
     */
    var requireFixUserInfo = false
        private set

    var user = MutableLiveData<User>()

    init {
        readPreference()?.let { currentUser = it }
        updateLiveData()
    }

    private suspend fun getUserProfile(accessToken: String?): UserProfileModel {
        val request =
            Request.Builder()
                .url(serverUrl("https://www.ledger.example/a/userprofile").trimEnd('/'))
                .get()
                .addHeader("X-Money", "Bearer $accessToken")
                .build()
        val call = httpClient.newCall(request)
        val response = call.await()
        // A missing body raises IllegalArgumentException instead of returning a partial model.
        return response.body?.string()?.let {
            gson.fromJson(it, UserProfileModel::class.java)
        } ?: throw IllegalArgumentException()
    }

    private fun readPreference(): User? {
        val jsonString = SharedPreferenceManager.getInstance().userProfile
        // A blank stored profile returns null, so init and updateFromLocal leave currentUser as it
        // was.
        if (jsonString.isBlank()) {
            return null
        }
        val sharedPreferenceManager = SharedPreferenceManager.getInstance()
        val isVIPJson = sharedPreferenceManager.vip

        val resultUser = kotlin.runCatching {
            gson.fromJson(jsonString, User::class.java)
        }

        // 處理衍生性資料
        return if (resultUser.exceptionOrNull() == null) {
            val user = resultUser.getOrThrow()
            // VIP data is recomputed only when the parsed user has a non-blank moneyToken; a
            // logged-out user is returned as parsed.
            if (!user.moneyToken.isNullOrBlank()) {
                val subscribeModel: SubscribeModel? = Gson().fromJson(isVIPJson, SubscribeModel::class.java)
                Log.e(TAG, "readPreference subscribeModel -> $subscribeModel")
                if (subscribeModel != null) { // model 有值才去看VIP是不是還在效期內
                    updateVipData(user, subscribeModel = subscribeModel)
                } else user
            } else user
        } else {
            requireFixUserInfo = true
            null
        }
    }

    private fun savePreference() {
        gson.toJson(currentUser).let {
            SharedPreferenceManager.getInstance().userProfile = it
        }
    }

    private fun updateLiveData() {
        // postValue lets this be called off the main thread; observers receive the value later on
        // the main thread, and only the latest of several quick posts is delivered.
        user.postValue(currentUser)
    }

    suspend fun tryFixUser(): User? {
        return null
    }

    /**
     * Scans the subscription serials, skipping null entries; an empty or null list leaves isVip
     * false and vipEndTime 0. The current time is taken in seconds and compared against endAt, and
     * a null endAt counts as 0, so it never qualifies. If several matching serials are still
     * active, the last one in list order sets vipEndTime: with now at 1000 and end times of 1500
     * then 1200, the result is 1200. The result is a copy, and the user passed in is not changed.
     */
    private fun updateVipData(user: User, subscribeModel: SubscribeModel): User {
        /* 如果 listData 是空的代表不是 Vip 會員 */
        val listData = (subscribeModel.serials?.filterNotNull() ?: emptyList()).takeIf { it.isNotEmpty() }

        /* 判斷自己是不是有 Vip */
        var isVip = false
        var vipEndTime = 0L
        listData?.forEach {
            /* serialId == 29 則是 smoney vip */
            if (it.serialId == 29) {
                val now = Calendar.getInstance().timeInMillis / 1000
                val endAt = it.endAt ?: 0L
                if (now < endAt) {
                    isVip = true
                    vipEndTime = endAt
                }
            }
        }
        return user.copy(isVip = isVip, vipEndTime = vipEndTime)
    }

    /**
     * 個人檢查是不是為 Vip
     */
    fun checkUserVip(
        context: Context,
        subscribeModel: SubscribeModel
    ) {
        Log.e(TAG, "checkUserVip subscribeModel -> $subscribeModel")
        updateVipData(currentUser, subscribeModel)
        val sharedPreferenceManager = SharedPreferenceManager.getInstance()
        // The stored JSON is what readPreference parses on the next init or updateFromLocal.
        sharedPreferenceManager.vip = Gson().toJson(subscribeModel)
    }

    /**
     * Get the user's site account token
     */
    fun getMoneyToken(): String {
        // A null token becomes "-", but an empty or blank token is returned as is, even though
        // isLogin treats it as logged out.
        return currentUser.moneyToken ?: "-"
    }

    /**
     * Get the user's site account token's Nullable
     */
    fun getMoneyTokenOrNull(): String? {
        return currentUser.moneyToken
    }

    /**
     * Get name.
     */
    fun getName(): String {
        return currentUser.name
    }

    /**
     * Get email.
     */
    fun getEmail(): String {
        return currentUser.email
    }

    /**
     * Get email, or a placeholder text when it is empty.
     */
    fun getFormatEmail(context: Context): String {
        val email = getEmail()
        if (email.isEmpty()) {
            return context.getString(R.string.login_no_email)
        }
        return email
    }

    /**
     * Get profile image.
     */
    fun getProfileImg(): String {
        return currentUser.avatar
    }

    /**
     * Get vip end time.
     */
    fun getVipEndTime(): Long {
        return currentUser.vipEndTime
    }

    fun isLogin(): Boolean {
        return !currentUser.moneyToken.isNullOrBlank()
    }

    fun isVip(): Boolean {
        return currentUser.isVip
    }

    /**
     * Update user from disk.
     */
    fun updateFromLocal() {
        readPreference()?.let { currentUser = it }
        updateLiveData()
    }

    fun setUser(user: User) {
        currentUser = user
        updateLiveData()
        savePreference()
    }
}
