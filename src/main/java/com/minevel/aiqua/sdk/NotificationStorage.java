/*
 * Keeps two capped lists as JSON array strings in preferences. One holds received notifications,
 * each stamped with the time it was stored; the other holds (notificationId, rno) pairs that
 * hasNotificationTuple can look up. Every write re-reads the whole stored string, edits the parsed
 * array in memory and writes the full string back through SdkHelper. Reading the notification list
 * goes straight to a SharedPreferences file named after the package, while writes and tuple access
 * go through SdkHelper.
 */
package com.minevel.aiqua.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.minevel.common.MinevelLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NotificationStorage {

    /**
     * A new formatter is built on each call. Locale.ROOT keeps ASCII digits, and the default time
     * zone makes the stamp local time with no offset or milliseconds.
     */
    private static synchronized String formatTimestamp(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        return formatter.format(date);
    }

    public static String getStoredNotificationsJson(Context context) {
        SharedPreferences sharedPreferences1 = context.getSharedPreferences("com.syleza.sdk.settings" + context.getPackageName(), Context.MODE_PRIVATE);
        return sharedPreferences1.getString("notificationStringArray", "[]");
    }

    /**
     * Returns null rather than an empty array when the stored string is not valid JSON, so callers
     * must check.
     */
    public static JSONArray loadNotificationArray(Context context) {
        JSONArray notificationArray = null;
        String notificationStorageJson = getStoredNotificationsJson(context);
        try {
            notificationArray = new JSONArray(notificationStorageJson);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
        }

        return notificationArray;

    }

    /**
     * Adds qgTimestamp to the caller's own object. Below the limit, expired entries are dropped
     * first and then the new one is appended. At or above the limit, the new one is appended and
     * only the newest max entries are kept, with no expiry check.
     */
    public static void storeNotification(Context context, final JSONObject notification) {

        if (notification != null) {
            try {
                notification.put("qgTimestamp", formatTimestamp(new Date()));
            } catch (JSONException e) {
                MinevelLogger.d(e, "Exception");
            }
        }
        String notificationStorageJson = SdkHelper.getString(context, "notificationStringArray", "[]");
        // Defaults to 20 when no limit has been stored.
        long maxNumOfStoredNotifications = SdkHelper.getLong(context, "maxNumStoredNotifications", 20L);
        JSONArray notificationArray = null;

        try {
            notificationArray = new JSONArray(notificationStorageJson);
            if (notificationArray.length() < maxNumOfStoredNotifications) {
                notificationArray = removeExpired(context, notificationArray, SdkHelper.getCurrentTime());
                notificationArray.put(notification);
            } else {
                JSONArray resultArray = new JSONArray();
                notificationArray.put(notification);
                // Example with a max of 20 and 20 stored: after the append there are 21,
                // removeIndex is 1, and indices 1 to 20 are copied to 0 to 19, dropping the
                // oldest.
                int removeIndex = notificationArray.length() - (int) maxNumOfStoredNotifications;
                for (int i = removeIndex; i < notificationArray.length(); ++i) {
                    resultArray.put(i - removeIndex, notificationArray.opt(i));
                }
                notificationArray = new JSONArray(resultArray.toString());
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
        }

        // If the stored string could not be parsed, the array stays null and the stored list is
        // left unchanged.
        if (notificationArray != null) {
            SdkHelper.putString("notificationStringArray", notificationArray.toString(), context);
        }

        MinevelLogger.d("Stored Notifications");
        if (notificationArray != null) {
            MinevelLogger.d("Number of stored notifications: %d", notificationArray.length());
            MinevelLogger.d("Notifications: %s", notificationArray);
        }
        MinevelLogger.d("Current time: %d", SdkHelper.getCurrentTime());
    }

    /**
     * Uses the same trim-to-newest logic as storeNotification, with a fixed cap of 10 and no
     * expiry step. Nothing checks for duplicates, so the same pair can be stored more than once.
     */
    public static void storeNotificationTuple(Context context, long notificationId, long rno) {
        String notificationTupleJson = SdkHelper.getString(context, "notificationTupleArray", "[]");
        long maxNumOfStoredTuples = 10;

        JSONArray notificationTupleArray = null;
        try {
            JSONObject tuple = new JSONObject();
            tuple.put("notificationId", notificationId);
            tuple.put("rno", rno);

            notificationTupleArray = new JSONArray(notificationTupleJson);
            if (notificationTupleArray.length() < maxNumOfStoredTuples) {
                notificationTupleArray.put(tuple);
            } else {
                JSONArray resultArray = new JSONArray();
                notificationTupleArray.put(tuple);
                int removeIndex = notificationTupleArray.length() - (int) maxNumOfStoredTuples;
                for (int i = removeIndex; i < notificationTupleArray.length(); ++i) {
                    resultArray.put(i - removeIndex, notificationTupleArray.opt(i));
                }
                notificationTupleArray = new JSONArray(resultArray.toString());
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "Error in loading notification tuple string in to array");
        }

        if (notificationTupleArray != null) {
            SdkHelper.putString("notificationTupleArray", notificationTupleArray.toString(), context);
        }
        if (notificationTupleArray != null)
            MinevelLogger.d("Number of stored notification tuples: %d", notificationTupleArray.length());
    }

    /**
     * When push notification storage is enabled, every object entry is kept. Otherwise only
     * entries whose expiry is later than reportTime survive, so a missing expiry, read as 0, drops
     * the entry. Entries that are not JSON objects are logged and skipped.
     */
    public static JSONArray removeExpired(Context context, final JSONArray notificationStorageJson, Long reportTime) {
        JSONArray filteredNotifications = new JSONArray();
        for (int s = 0; s < notificationStorageJson.length(); s++) {
            try {
                boolean isNotifStorageEnabled = SdkHelper.getBoolean(context, "pushNotificationStorageEnabled", false);
                JSONObject notification = notificationStorageJson.getJSONObject(s);


                long expiry = notification.optLong("expiry", 0);
                if (isNotifStorageEnabled || expiry > reportTime) {
                    filteredNotifications.put(notification);
                }
            } catch (JSONException e) {
                MinevelLogger.d(e, "Error in loading notificationStorageJson in to array");
            }
        }
        return filteredNotifications;
    }


    public static void clearNotifications(Context context) {
        SdkHelper.putString("notificationStringArray", "[]", context);
    }

    /**
     * An out-of-range position or an unreadable stored array leaves storage untouched. Otherwise
     * the list is rewritten without that one entry, in its original order.
     */
    public static void removeNotificationAt(Context context, int position) {
        JSONArray oldNotifications = loadNotificationArray(context);
        JSONArray newNotifications = new JSONArray();
        if (position >= 0 && oldNotifications != null && position < oldNotifications.length()) {
            for (int i = 0; i < oldNotifications.length(); i++) {
                if (i != position) {
                    try {
                        newNotifications.put(oldNotifications.get(i));
                    } catch (JSONException e) {
                        MinevelLogger.d(e, "Exception");
                    }
                }
            }
            SdkHelper.putString("notificationStringArray", newNotifications.toString(), context);
        }
    }

    /**
     * True only when one entry matches both id and rno. Any parse error or missing field makes the
     * whole lookup return false.
     */
    public static boolean hasNotificationTuple(Context context, long notificationId, long rno) {
        try {
            String notificationTupleJson = SdkHelper.getString(context, "notificationTupleArray", "[]");
            JSONArray notificationTupleArray = new JSONArray(notificationTupleJson);
            for (int i = 0; i < notificationTupleArray.length(); i++) {
                JSONObject tuple = notificationTupleArray.getJSONObject(i);
                if (notificationId == tuple.getLong("notificationId") && rno == tuple.getLong("rno"))
                    return true;
            }
        } catch (Exception e) {
            MinevelLogger.d(e, "Error in loading notificationTuple in to array");
            return false;
        }

        return false;
    }

}
