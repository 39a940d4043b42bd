/*
 * Serves server-supplied string values (colors, deep links, image URLs, text) per screen namespace
 * from an in-memory map, falling back to the caller's default. initialize starts a background
 * handler thread, fixes the app version fields, loads the persisted "AIQP_CONFIG" JSON into
 * configContextCache and posts one fetch that replaces that map and its persisted copy.
 * getConfigContext hands out one cached AIQP per namespace, and its instance getters all go
 * through getValue, which on a miss can report the requested key and type to a second endpoint.
 * All state is static, so initialize should run before instances are created with the version
 * prefix.
 */
package com.syleza.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;

import com.minevel.aiqua.sdk.e_2;
import com.minevel.aiqua.sdk.internal.b_2;
import com.minevel.aiqua.sdk.repo.a_2;
import com.minevel.aiqua.sdk.s_2;
import com.minevel.aiqua.sdk.t_2;
import com.minevel.common.MinevelLogger;

import util.MessageFormatter;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIQP {
  private static final String ENABLE_SERVICE_AIQP_CONFIG_CONTEXT = "ENABLE";

  private static final String AIQP_SETTINGS_DISABLE = "AIQP_SETTINGS_DISABLE";
  private static final String AIQP_SETTINGS_LAST_SYNC_TIME = "AIQP_SETTINGS_LAST_SYNC_TIME";
  private static final String AIQP_SETTINGS_SYNC_DELAY = "AIQP_SETTINGS_SYNC_DELAY";

  /**
   * Fallback for every long setting read through getAIQPSettings, so a device that has never
   * synced reads its last sync time as 300.
   */
  private static final long AIQP_SETTINGS_DEFAULT_SYNC_DELAY = 300;
  private static final String SERVICE_AIQP_CONFIG_CONTEXT =
      "debug" + "." + "AIQP_DEVELOPER_MODE";

  /**
   * Holds one AIQP per namespace string as passed in, before any version prefix; entries are never
   * removed.
   */
  static private final HashMap<String, AIQP> aiqpCache = new HashMap<>();
  /**
   * Maps namespace``|``type``|``key to value; loadToConfig replaces the whole map, so maps
   * obtained earlier from getAllPersonalizedConfigs go stale, while a 204 response clears the
   * current map in place.
   */
  private static HashMap<String, String> configContextCache = new HashMap<>();
  /**
   * Weak, so the SDK does not keep a context alive; each initialize call refreshes it, and every
   * reader checks for null before use.
   */
  private static WeakReference<Context> globalContextReference;
  private static boolean initialized = false;
  private static int appVerCode = -1;
  /**
   * Read by the constructor, so instances created before initialize sets the version carry the
   * prefix "Nothing``|``".
   */
  private static String appVerName = "Nothing";
  private static HandlerThread handlerThread;
  private static Handler handler;

  private static Runnable fetchConfigRunnable;
  private static boolean isReportingEnabled = false;
  private final String namespace;

  private AIQP(String namespace, Boolean byPassAppVersion) {
    if (byPassAppVersion) {
      // With the prefix, lookups match only server entries whose namespace carries the same
      // version name, e.g. "1.2``|``com.app.Main".
      this.namespace = appVerName + "``|``" + namespace;
    } else {
      this.namespace = namespace;
    }
  }

  private static void disableConfigContextReporting() {
    isReportingEnabled = false;
  }

  private static void enableConfigContextReporting() {
    isReportingEnabled = true;
  }

  /**
   * Appends os, version code, appId, device id and version name as query parameters to the sync
   * URL and requests it; throws when t_2.d rejects the base URL, which the fetch runnable catches
   * and logs.
   */
  private static b_2 fetchConfigContextFromServer(Context context)
      throws MalformedURLException {
    String appId = t_2.k(context).getString("appId", "");
    String deviceId = Long.toString(t_2.h(context));
    String syncURL = new a_2(context).u();

    if (!t_2.d(syncURL)) {
      throw new MalformedURLException("Personalization server URL is null or empty");
    }

    String configURL = Uri.parse(syncURL)
        .buildUpon()
        .appendQueryParameter("os", "android")
        .appendQueryParameter("verNo", String.valueOf(appVerCode))
        .appendQueryParameter("appId", appId)
        .appendQueryParameter("userId", deviceId)
        .appendQueryParameter("appVerName", appVerName)
        .toString();
    return com.minevel.aiqua.sdk.internal.a_2.a(configURL).b(3).a();
  }

  private static long getAIQPSettings(String key, Context context) {
    return t_2.k(context).getLong(key, AIQP_SETTINGS_DEFAULT_SYNC_DELAY);
  }

  static public HashMap<String, String> getAllPersonalizedConfigs() {
    return configContextCache;
  }

  static public AIQP getConfigContext(Activity activity) {
    return getConfigContext(activity, true);
  }

  static public AIQP getConfigContext(Activity activity, Boolean byPassAppVersion) {
    if (activity == null) {
      MinevelLogger.d("Please provide a valid activity");
    }
    // A null activity is logged but still served, under the shared namespace "INVALID_ACTIVITY".
    String namespace = activity == null ? "INVALID_ACTIVITY" : activity.getComponentName().getClassName();
    return getConfigContext(namespace, byPassAppVersion);
  }

  static public AIQP getConfigContext(String namespace, Boolean byPassAppVersion) {
    return getGlobalConfigContext(namespace, byPassAppVersion);
  }

  private static AIQP getGlobalConfigContext(String namespace, Boolean byPassAppVersion) {
    // The first call for a namespace decides whether its prefix applies; later calls return the
    // cached instance whatever byPassAppVersion they pass.
    if (aiqpCache.containsKey(namespace)) {
      return aiqpCache.get(namespace);
    }

    aiqpCache.put(namespace, new AIQP(namespace,byPassAppVersion));
    return aiqpCache.get(namespace);
  }

  private static String getKey(String namespace, String type, String key) {
    return namespace + "``|``" + type + "``|``" + key;
  }

  private static long getLastSyncTime(Context context) {
    return getAIQPSettings(AIQP_SETTINGS_LAST_SYNC_TIME, context);
  }

  private static long getSyncDelay(Context context) {
    return getAIQPSettings(AIQP_SETTINGS_SYNC_DELAY, context);
  }

  /**
   * Returns the cached value only for a present, non-null entry; otherwise it returns defaultValue
   * and, when a context is still reachable, hands a description of the key to reportConfigContext,
   * which may drop it. Example: namespace "ns", key "title", type "text" looks up
   * "ns``|``text``|``title".
   */
  public static String getValue(String namespace, String key, String type, String defaultValue) {
    String keyMin = getKey(namespace, type, key);
    MinevelLogger.d("configContextCacheis: %s", configContextCache);
    if (configContextCache != null && configContextCache.containsKey(keyMin) &&
            configContextCache.get(keyMin) != null) {
      MinevelLogger.d("Keyis %s", keyMin);
      defaultValue = configContextCache.get(keyMin);
    } else {
      if(configContextCache == null){
        MinevelLogger.d("ConfigContextCache is null");
      } else {
        MinevelLogger.d("KeyMissing %b, %s", !configContextCache.containsKey(keyMin), keyMin);
      }
      try {
        JSONObject newObject = new JSONObject().put("key", key).put("type", type);
        JSONArray array = new JSONArray().put(newObject);
        // Payload shape: {"device":"android","configInfo":{"ns":[{"key":"title","type":"text"}]}}.
        JSONObject finalObject = new JSONObject().put("device", "android").put("configInfo", new JSONObject().put(namespace, array));
        if (globalContextReference != null) {
          Context context = globalContextReference.get();
          if (context != null) {
            reportConfigContext(context, finalObject);
          }
        }
      } catch (JSONException e) {
        MinevelLogger.e(e, "Exception");
      }
    }
    return defaultValue;
  }

  public static void initialize(Context context) {
    // The thread and the runnable are built once per process; later calls reuse them.
    if (handlerThread == null) {
      handlerThread = new HandlerThread("AIQP_Thread");
      handlerThread.start();
      handler = new Handler(handlerThread.getLooper());
    }
    if (fetchConfigRunnable == null) {
      fetchConfigRunnable = new Runnable() {
        @Override
        public void run() {
          // Reads the disable flag through the context captured by the first initialize call,
          // while the rest of the run uses the weak reference.
          if (t_2.a(context, AIQP_SETTINGS_DISABLE, false)) {
            return;
          }
          /* The context may have been garbage collected */
          Context applicationContext = globalContextReference.get();
          if (applicationContext == null) {
            return;
          }
          long syncDelay = getSyncDelay(applicationContext);
          MinevelLogger.d("calling server for new data");
          try {
            b_2 response = fetchConfigContextFromServer(applicationContext);
            // The status is checked only when a() is false: 200 parses and saves the body, 204
            // drops both the in-memory and the persisted config, and any other code changes
            // nothing.
            if (!response.a()) {
              if (response.b() == 200) {
                try {
                  MinevelLogger.d("responseText: %s", response.d());
                  JSONObject jsonObject = new JSONObject(response.d());
                  save(jsonObject, applicationContext);
                } catch (JSONException e) {
                  MinevelLogger.d(e, "exception");
                }
              } else if (response.b() == 204) {
                configContextCache.clear();
                t_2.k(applicationContext).edit().remove("AIQP_CONFIG").apply();
              }
            }
            // Recorded after any request that did not throw MalformedURLException, including ones
            // whose body failed to parse.
            setLastSyncTime(applicationContext);
            MinevelLogger.d("settingHandler: %d", syncDelay);
          } catch (MalformedURLException e) {
            MinevelLogger.d(e, "Personalization URL is illegal");
          }
        }
      };
    }
    // Refreshed before the initialized check, so repeated calls still swap in the newest context.
    globalContextReference = new WeakReference<>(context);
    if (initialized) {
      MinevelLogger.d("Already initialized");
      return;
    }

    if (isAdbPropSet()) {
      enableConfigContextReporting();
      // In reporting mode the stored delay is capped at 5, e.g. a stored 300 becomes 5; otherwise
      // it is reset to 300.
      setSyncDelay(context, Math.min(getSyncDelay(context), 5));
      MinevelLogger.d("Enabled developer mode for Personalization");
    } else {
      disableConfigContextReporting();
      setSyncDelay(context, 300);
    }
    Context applicationContext = context.getApplicationContext();
    MinevelLogger.d("Not Initialized");
    try {
      Context currentContext = globalContextReference.get();
      // Returning here leaves initialized false, so a later call repeats setup and posts the
      // fetch.
      if (currentContext == null) {
        return;
      }
      final JSONObject appInfoData = s_2.c(currentContext);
      // A null app-info object yields code 0 and an empty name; a JSONException leaves the
      // previous values (-1 and "Nothing" on first run).
      appVerCode = appInfoData != null ? appInfoData.optInt("verCode", -1) : 0;
      appVerName = appInfoData != null ? appInfoData.optString("verName", applicationContext.getPackageName()) : "";
    } catch (JSONException e) {
      MinevelLogger.e(e, "Exception");
    }
    // Loads persisted values before posting the fetch, so lookups work before the server responds
    // or without a network.
    loadConfig(applicationContext);
    MinevelLogger.d("now - lastSyncTime: %d", (System.currentTimeMillis() - getLastSyncTime(applicationContext)) / 1000);
    // Posted once per successful initialization; nothing here reschedules it.
    handler.post(fetchConfigRunnable);
    initialized = true;
  }

  private static boolean isAdbPropSet() {
    return ENABLE_SERVICE_AIQP_CONFIG_CONTEXT.equals(t_2.c(SERVICE_AIQP_CONFIG_CONTEXT));
  }

  private static boolean isConfigContextReportEnabled() {
    return isReportingEnabled;
  }

  private static void loadConfig(Context context) {
    // An absent entry parses as "{}", giving an empty map.
    String jsonString = t_2.k(context).getString("AIQP_CONFIG", "{}");
    try {
      JSONObject personalizationJson = new JSONObject(jsonString);
      loadToConfig(personalizationJson);
      MinevelLogger.d("Loading config: %s", configContextCache);
    } catch (JSONException e) {
      MinevelLogger.e(e, "Exception");
    }
  }

  /**
   * Expects {namespace: {"data": [{"key", "type", "value": {type: value}}]}} and skips "campaign".
   * Example: {"ns":{"data":[{"key":"title","type":"text","value":{"text":"Hi"}}]}} yields
   * "ns``|``text``|``title" -> "Hi". A malformed entry is logged and skipped, but a namespace
   * without a "data" array throws and keeps the old map, since the swap happens last.
   */
  private static void loadToConfig(JSONObject jsonObject) throws JSONException {
    if (jsonObject == null) return;
    HashMap<String, String> tempConfig = new HashMap<>();
    Iterator<String> keys = jsonObject.keys();
    while (keys.hasNext()) {
      String key = keys.next();
      if ("campaign".equals(key)) continue;
      JSONArray dataArray = jsonObject.getJSONObject(key).getJSONArray("data");
      for (int i = 0; i < dataArray.length(); i++) {
        JSONObject dataObject = dataArray.getJSONObject(i);
        try {
          String realKey = dataObject.getString("key");
          String type = dataObject.getString("type");
          String value = dataObject.getJSONObject("value").getString(type);
          //data Key is namespace``|``type``|``key
          String tempValue = getKey(key, type, realKey);
          tempConfig.put(tempValue, value);
        } catch (JSONException e) {
          MinevelLogger.d(e, "Not in proper format: %s", dataObject);
        }
      }
    }
    MinevelLogger.d("tempconfig: %s", tempConfig);
    configContextCache = tempConfig;
  }

  private static void reportConfigContext(final Context context, JSONObject jsonObject) {
    // Rechecks the t_2.c value at call time in addition to the flag set by initialize.
    if (isConfigContextReportEnabled() || isAdbPropSet()) {
      // Sends the payload off the calling thread; the response is not inspected.
      AsyncTask<JSONObject, Void, b_2> configReporter = new AsyncTask<JSONObject, Void, b_2>() {
        @Override
        public void onPostExecute(b_2 response) {
          super.onPostExecute(response);
        }

        @Override
        public b_2 doInBackground(JSONObject... js) {
          JSONObject jsonObject = js[0];
          String appId = t_2.k(context).getString("appId", "");
          return com.minevel.aiqua.sdk.internal.a_2.a(MessageFormatter.concat("personalization_endpoint/info?userId=", Long.toString(t_2.h(context))), jsonObject)
              .a("appId", appId)
              .a("appSecret", t_2.b(e_2.f()))
              .a("algorithm", "SHA256")
              .a("Content-Type", "application/json")
              .a("Accept-Encoding", "application/json")
              .a();
        }
      };
      configReporter.execute(jsonObject);
    }
  }

  private static void save(JSONObject jsonObject, Context context) throws JSONException {
    // Parsing comes first, so a body that throws here is never persisted.
    loadToConfig(jsonObject);
    t_2.a("AIQP_CONFIG", jsonObject.toString(), context);
  }

  private static void setAIQPSettings(String key, long value, Context context) {
    t_2.a(key, value, context);
  }

  private static void setLastSyncTime(Context context) {
    setAIQPSettings(AIQP_SETTINGS_LAST_SYNC_TIME, System.currentTimeMillis(), context);
  }

  /**
   * Stored flag checked at the start of each fetch run; values already loaded stay in place.
   */
  public static void setPersonalizationDisabledStatus(boolean status, Context context) {
    t_2.a(AIQP_SETTINGS_DISABLE, status, context);
  }

  private static void setSyncDelay(Context context, long syncDelay) {
    setAIQPSettings(AIQP_SETTINGS_SYNC_DELAY, syncDelay, context);
  }

  public String getColor(String key, String defaultValue) {
    return getValue(namespace, key, "color", defaultValue);
  }

  public String getDeepLink(String key, String defaultValue) {
    return getValue(namespace, key, "deepLink", defaultValue);
  }

  public String getImageUrl(String key, String defaultValue) {
    return getValue(namespace, key, "imageUrl", defaultValue);
  }

  public String getText(String key, String defaultValue) {
    return getValue(namespace, key, "text", defaultValue);
  }
}
