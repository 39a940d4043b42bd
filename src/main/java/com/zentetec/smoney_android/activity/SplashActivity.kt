/*
 * Runs the splash screen. It logs the screen view, starts two network requests and an
 * advertising-ID lookup, and writes their results into preferences. It also posts a runnable 200
 * ms later that records the first open, seeds the default categories and then opens MainActivity.
 * Nothing waits on the requests or the ID lookup before the runnable moves on. Their callbacks
 * write preferences through this activity whenever they arrive.
 */
package com.zentetec.smoney_android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.api.ApiService
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.api.NotificationWordsApi
import com.zentetec.smoney_android.api.VersionApi
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.config.FirstOpenEventHelper
import com.zentetec.smoney_android.config.FirstOpenEventLog
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.DaoDefaultHelper
import com.zentetec.smoney_android.helper.AnalyticsHelper
import com.zentetec.smoney_android.utils.Utils

import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {

    private val screenName = "歡迎頁"

    /**
     * Both Retrofit calls are enqueued, so they run at the same time with no set order between
     * their callbacks. Failures are only logged and leave stored preferences untouched.
     */
    private fun getApi() {
        val apiService = AppClientManager.getClient().create(ApiService::class.java)

        val packageName = packageName

        // Sends the platform "android", the package name and the version from Utils.getVersion as
        // text, so the server can decide whether an update is needed.
        apiService.checkVersionUpdate("android", packageName,
                Utils.getVersion(this).toString()).enqueue(object : Callback<VersionApi> {
            override fun onFailure(call: Call<VersionApi>, t: Throwable) {
                Log.e("SplashActivity", "error: $t")
            }

            override fun onResponse(call: Call<VersionApi>, response: Response<VersionApi>) {
                val receivedData = response.body()

                if (receivedData != null) {
                    // isNeedUpdate is written only for status code 200. A null body or any other
                    // status keeps whatever value was stored before.
                    if (receivedData.statusCode == 200) {
                        Utils.setStringSet(this@SplashActivity, "isNeedUpdate", receivedData.isNeedUpdate)
                    }
                    Log.e("SplashActivity", "${receivedData.isNeedUpdate}")
                }
            }
        })

        Log.e("SplashActivity", "getApi: getNotificationWords: ")
        apiService.notificationWords.enqueue(object : Callback<NotificationWordsApi> {
            override fun onFailure(call: Call<NotificationWordsApi>, t: Throwable) {
                if (Constants.DEBUG) {
                    Log.e("SplashActivity", "onFailure: ")
                }
            }

            override fun onResponse(call: Call<NotificationWordsApi>, response: Response<NotificationWordsApi>) {
                val receivedData = response.body()

                if (receivedData != null) {
                    // Title and subtitle are stored whenever the body is non-null, with no
                    // status-code check.
                    Utils.setStringSet(this@SplashActivity, "notify_title", receivedData.title)
                    Utils.setStringSet(this@SplashActivity, "notify_sub_title", receivedData.subTitle)

                    if (Constants.DEBUG) {
                        Log.e("SplashActivity", "onResponse: title => ${receivedData.title}")
                        Log.e("SplashActivity", "onResponse: subTitle = > ${receivedData.subTitle}")
                    }
                }
            }
        })
    }

    /**
     * 設置一些 Preference
     */
    private fun setPref() {
        // 新增記錄後自動開啟鍵盤
        if (Utils.getBooleanSet(this, "auto_show_keyboard", true)) {
            // 寫入預設值 true
            Utils.setBooleanSet(this, "auto_show_keyboard", true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        AnalyticsHelper.sendScreen(this, screenName)

        // Posting the runnable onto the root layout's queue delays navigation by 200 ms. The
        // requests below and the ID task are therefore already started before the runnable runs.
        findViewById<ConstraintLayout>(R.id.cl_root).postDelayed(FirstOpenRunnable(this), 200)

        getApi()

        val getAaid = @SuppressLint("StaticFieldLeak")
        // The advertising ID is fetched in doInBackground because getAdvertisingIdInfo blocks and
        // must not run on the main thread.
        object : AsyncTask<Void, Void, String>() {
            override fun doInBackground(vararg voids: Void): String? {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                // If any of the three exceptions above was caught, adInfo is still null. The !!
                // then throws a NullPointerException, which is caught here, so the task returns
                // null.
                var aaid: String? = null
                try {
                    aaid = adInfo!!.id
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

                return aaid
            }

            @SuppressLint("StaticFieldLeak")
            override fun onPostExecute(advertId: String?) {
                // toString on a null ID gives the text "null", so that text is what gets stored
                // under "aaid".
                Utils.setStringSet(this@SplashActivity, "aaid", advertId.toString())
                Log.e("SplashActivity aaid", advertId.toString())
            }
        }

        getAaid.execute()

        // Runs after the async work is only started, so this preference write does not wait for
        // it.
        setPref()
    }

    /**
     * 初始化第一次開啟 log
     */
    class FirstOpenRunnable(private val activity: SplashActivity) : Runnable {
        /**
         * Saves a first-open log with false and the current time only when none exists yet, so
         * later launches keep the first record.
         */
        override fun run() {
            if (FirstOpenEventHelper.readFirstOpenPref() == null) {
                FirstOpenEventHelper.saveFirstOpenPref(FirstOpenEventLog(
                        false, Calendar.getInstance()))
            }
            // 檢查 DB, 若沒資料進行 insert
            val appDatabase = AppDatabase(activity)
            // The database checks run in a GlobalScope coroutine off the main thread. That
            // coroutine is not cancelled when the activity goes away.
            GlobalScope.launch {
                try {
                    // Each table is seeded only when its query returns no rows. The two checks are
                    // independent, so a filled primary table does not skip seeding the secondary
                    // one.
                    if (appDatabase.getPrimaryCategoryDao().all.isEmpty()) {
                        DaoDefaultHelper.initDefalutPrimaryCategory(activity)
                    }
                    if (appDatabase.getSecondaryCategoryDao().all.isEmpty()) {
                        DaoDefaultHelper.initDefalutSecondaryCategory(activity)
                    }
                } catch (e: IllegalStateException) {
                    // The toast has to switch to the main thread. After it, execution still goes
                    // on to open MainActivity.
                    withContext(Dispatchers.Main) {
                        Utils.showNormalToast(activity, activity.resources.getString(R.string.read_db_error))
                    }
                }
                // Navigation happens on the UI thread only after both seeding steps or the error
                // toast are done. finish() removes the splash screen, so Back does not return to
                // it.
                activity.runOnUiThread {
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }
}
