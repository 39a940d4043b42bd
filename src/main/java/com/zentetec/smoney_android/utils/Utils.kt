/*
 * Collects app-wide helpers: comma-grouped amount strings, bitmap capture, circle cropping and
 * download, calendar-day distances, a device report, connectivity and fast-click checks,
 * blank-string tests, toasts and a persistent device id. The methods are independent of one
 * another and take any Context or Activity they need as an argument. The only shared state is
 * lastClickTime, which every isFastClick caller reads and overwrites, and the SharedPreferences
 * entry that uuid creates once and then reuses.
 */
package com.zentetec.smoney_android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.UUID

object Utils {

    /** Time of the last click, used by isFastClick. */
    @JvmField
    var lastClickTime: Long = 0L

    const val FAST_CLICK_INTERVAL_MS = 300

    const val DATA_KEY: String = "DATA"

    /**
     * Yields an empty string if the package lookup throws and null if the package info has no
     * versionName; getMobileInfo replaces only the null case with its label.
     */
    private fun getVersion(context: Context): String? {
        val packageManager = context.packageManager
        var versionName: String? = ""
        try {
            versionName = packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (err: java.lang.Exception) {
        }

        return versionName
    }

    /**
     * Peels three-digit groups off the right and prepends each with a comma, e.g. 1234567 gives
     * groups 567 and 234 with 1 left over, so "1,234,567". Values 0 to 999 skip this. Negatives
     * are made positive first and get the minus back at the front, so -1234 gives "-1,234".
     */
    fun formatByThousandSeparator(amountValue: Long): String? {
        var num = amountValue
        val rNumber = if (0 <= num && 1000 > num) {
            "$num"
        } else {
            val negativeFlag = num < 0

            if (negativeFlag) {
                num *= -1
            }

            val numArr = Array<String>(10) { "" }
            var count = 0
            var tempNumber = num
            var remainder: Int

            while (num > 999) {
                // Padding keeps inner groups three digits wide, so 1005 gives "1,005" rather than
                // "1,5".
                remainder = (tempNumber.toLong() % 1000).toInt()
                if (remainder == 0) {
                    numArr[count++] = "000"
                } else if (remainder < 10) {
                    numArr[count++] = "00$remainder"
                } else if (remainder < 100) {
                    numArr[count++] = "0$remainder"
                } else {
                    numArr[count++] = "$remainder"
                }
                tempNumber = (tempNumber - remainder) / 1000
                num = tempNumber
            }
            numArr[count] = "$num"
            var result = ""
            for (i in 0 until count) {

                result = "," + numArr[i] + result
            }

            if (negativeFlag) {
                result = (num * -1).toString() + result
            } else {
                result = num.toString() + result
            }

            result
        }

        return rNumber

    }

    /**
     * Measures with no size limits and lays the view out at its natural size at the origin, so it
     * can be drawn even when it is not attached to a window; a zero measured width or height makes
     * createBitmap throw.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Draws an anti-aliased circle, then draws the source with SRC_IN, so only source pixels
     * inside the circle remain and everything else is transparent. The source is scaled into the
     * circle's square without keeping its aspect ratio.
     */
    fun getCircleBitmap(bitmap: Bitmap): Bitmap? {
        var w = bitmap.width
        var h = bitmap.height
        // Any side under 1000 px makes the canvas 1000x1000. Otherwise the circle's diameter is
        // the shorter side, so a 2000x1500 source gets a 1500 px circle at the left and a
        // transparent 500 px strip on the right.
        if (w < 1000 || h < 1000) {
            w = 1000
            h = 1000
        }

        val size = if (w > h) {
            h
        } else {
            w
        }

        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, size.toFloat(), size.toFloat())
        val roundPx = size / 2f
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, null, rectF, paint)
        return output
    }

    /**
     * Counts whole calendar days from date to now in the default time zone: positive for past
     * dates, negative for future ones and 0 on the same day. Day-of-year values are subtracted and
     * the lengths of the years in between are added back, e.g. Dec 31 2023 (day 365) to Jan 1 2024
     * (day 1) gives 1 - 365 + 365 = 1.
     */
    fun getDateDistance(date: Long): Int {
        val i = System.currentTimeMillis()
        val nowCalendar = Calendar.getInstance()
        nowCalendar.timeInMillis = i
        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeInMillis = date
        val nowYear = nowCalendar[Calendar.YEAR]
        val dateYear = dateCalendar[Calendar.YEAR]
        val nowDay = nowCalendar[Calendar.DAY_OF_YEAR]
        val dateDay = dateCalendar[Calendar.DAY_OF_YEAR]
        val diffResult = if (nowYear - dateYear > 0) {
            nowDay - dateDay + daysInYears(dateYear, nowYear)
        } else if (nowYear - dateYear < 0) {
            nowDay - dateDay - daysInYears(nowYear, dateYear)
        } else {
            nowDay - dateDay
        }
        return diffResult
    }

    /**
     * Sums the actual year lengths (366 in leap years) from fromYear inclusive to toYear
     * exclusive; an empty range gives 0.
     */
    private fun daysInYears(fromYear: Int, toYear: Int): Int {
        val calendar = Calendar.getInstance()
        var days = 0
        for (year in fromYear until toYear) {
            calendar.set(year, Calendar.JANUARY, 1)
            days += calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
        }
        return days
    }

    /**
     * trimIndent drops the raw string's first blank line but keeps the second, so the report
     * starts with a line break. A null version name prints the fixed fallback label, and an empty
     * one prints nothing after its heading.
     */
    fun getMobileInfo(context: Context): String {
        var strInfo = ""
        var versionName = getVersion(context)
        if (versionName == null) {
            versionName = "無"
        }
        try {
            strInfo = (strInfo + """

            作業系統： Android ${Build.VERSION.SDK_INT}
            應用程式版本：$versionName
            裝置： ${Build.DEVICE}
            型號： ${Build.MODEL}
            廠牌： ${Build.BRAND}
            製造商： ${Build.MANUFACTURER}
            """.trimIndent())

        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().log(ex.toString())
        }

        return strInfo
    }

    /**
     * Downloads through a Firebase Performance instrumented connection and blocks the calling
     * thread, so it must run off the main thread. Returns null for a null URL, for any IOException
     * (a malformed URL included) and for a stream BitmapFactory cannot decode.
     */
    fun getUrlBitmap(url: String?): Bitmap? {
        val bitmap: Bitmap?
        if (url == null) {
            return null
        }
        try {
            val scaId = URL(url)
            val toup: HttpURLConnection = FirebasePerfUrlConnection.instrument(scaId.openConnection()) as HttpURLConnection
            toup.connect()

            val input: InputStream = toup.inputStream
            bitmap = BitmapFactory.decodeStream(input)
            input.close()
            return bitmap
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * True only when the active network has Wi-Fi, cellular or Ethernet transport; a null context,
     * no active network or missing capabilities give false. Only the transport type is checked,
     * not whether the network actually reaches the internet.
     */
    fun haveInternet(context: Context?): Boolean {
        var result = false
        if (context == null) {
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            return false
        }
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        result = when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
        return result
    }

    /**
     * Check fast click.
     */
    fun isFastClick(): Boolean {
        // True when less than FAST_CLICK_INTERVAL_MS ms have passed since the previous call. The
        // stamp updates on every call, so after a pause, calls at t, t+200 and t+450 ms return
        // false, true, true. The one shared field throttles clicks on all controls alike.
        val currentTime = System.currentTimeMillis()
        val returnFlag = (currentTime - lastClickTime) < FAST_CLICK_INTERVAL_MS
        lastClickTime = currentTime
        return returnFlag
    }

    /**
     * True for null, or for text made only of characters at or below a space (spaces, tabs,
     * newlines and other control characters). The two-phase scan first skips leading blanks and
     * then trims trailing ones, so " a " gives false.
     */
    fun isNullOrEmpty(text: String?): Boolean {
        var res = true
        if (text != null) {
            var startEmpty = false
            var index = 0
            var index2 = text.length - 1

            while (index <= index2) {
                val match = text[if (!startEmpty) index else index2] <= ' '
                if (!startEmpty) {
                    if (!match) {
                        startEmpty = true
                    } else {
                        index++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    index2--
                }
            }
            if (text.subSequence(index, index2 + 1).toString().isEmpty()) {
                res = true
            } else {
                res = false
            }
        }
        return res
    }

    fun openWebPage(act: Activity, url: String?) {
        try {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            act.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    fun showLongToast(context: Context, string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    /**
     * runOnUiThread lets the OnUI variants be called from worker threads.
     */
    fun showLongToastOnUI(activity: Activity, string: String) {
        activity.runOnUiThread { Toast.makeText(activity, string, Toast.LENGTH_LONG).show() }
    }

    fun showNormalCenterToast(context: Context, string: String) {
        val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showNormalToast(context: Context, string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    fun showNormalToastOnUI(activity: Activity, string: String) {
        activity.runOnUiThread { Toast.makeText(activity, string, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Keeps the first len - 1 characters and adds "...", so "abcdef" with len 4 becomes "abc..."
     * (six characters); strings no longer than len come back unchanged.
     */
    fun strLenOverCount(strCheck: String, len: Int): String? {
        var strCheck = strCheck
        if (strCheck.length > len) {
            strCheck = strCheck.substring(0, len - 1)
            strCheck += "..."
        }
        return strCheck
    }

    @Synchronized
    fun uuid(context: Context): String? {
        val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
        var uniqueID: String? = null

        try {
            uniqueID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)

            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                editor.commit()
            }
        }
        return uniqueID
    }

    fun formatByThousandSeparator(amountValue: Double): String? {
        return FormatterUtil.amountFormatterNum(amountValue, 2)
    }
}
