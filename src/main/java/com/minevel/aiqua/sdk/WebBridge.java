package com.minevel.aiqua.sdk;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.minevel.aiqua.sdk.repo.ConfigRepository;
import com.minevel.common.MinevelLogger;
import com.minevel.common.MinevelUtil;
import com.minevel.common.json.JsonExtensionsKt;
import com.minevel.internal.common.BaseJsonHelper;
import com.minevel.sdk.MinevelError;
import com.minevel.sdk.AsyncResult;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WebBridge extends BaseJsonHelper {

    private final WeakReference<Context> contextRef;
    private final WeakReference<WebView> webViewRef;

    public WebBridge(WebView webView) {
        contextRef = new WeakReference<>(webView.getContext().getApplicationContext());
        webViewRef = new WeakReference<>(webView);
    }

    /**
     * Initialize and install the WebBridge interface to provided WebView.
     *
     * @param webView The WebView to add the interface.
     */
    public static void installInterface(WebView webView) {
        webView.removeJavascriptInterface("aiqMobileSdk");
        final WebBridge webBridge = new WebBridge(webView);
        webView.addJavascriptInterface(webBridge, "aiqMobileSdk");
        MinevelLogger.d("install: %s", webView);
    }

    /**
     * Function used to log an event to aiqua.
     * e.g. `aiqMobileSdk.logEvent(`{"eventName": "test", "parameters": {}, "vts": 12389760}`)`
     *
     * @param logEventRequest event json string. The following keys are used:
     *                        <p>
     *                        "eventName": <string> Required: name of the event you want to log.
     *                        "vts": <number> Optional: virtual timestamp of the event.
     *                        "parameters": <object> Optional: additional event parameters as JSON record.
     */
    @JavascriptInterface
    public void logEvent(final String logEventRequest) {
        final Context context = getAppContext();
        if (context == null) {
            return;
        }

        // Parse the raw string as JSONObject
        final JSONObject requestObject;
        try {
            requestObject = new JSONObject(logEventRequest);
            String eventName = requestObject.getString("eventName");
            JSONObject eventParameters = normalizeParameters(requestObject.optJSONObject("parameters"));
            if (requestObject.has("vts")) {
                double vts = requestObject.getDouble("vts");
                AiquaSdk.getInstance(context).logEvent(eventName, eventParameters, Double.valueOf(vts));
            } else {
                AiquaSdk.getInstance(context).logEvent(eventName, eventParameters, null);
            }
        } catch (JSONException e) {
            MinevelLogger.d(e, "Log event exception");
        }
    }

    /**
     * Function used to set custom key and value to current user via aiqua.
     * e.g. `aiqMobileSdk.setCustomKey(`{"key":"name", "value": "test"}`)`
     *
     * @param setCustomKeyRequest Custom user key json string. The following keys are used:
     *                            <p>
     *                            "key": <string> Required: name of the custom key you want to set to user.
     *                            "value": Required: value of the custom key you want to set to user.
     */
    @JavascriptInterface
    public void setCustomKey(final String setCustomKeyRequest) {
        final Context context = getAppContext();
        if (context == null) {
            return;
        }

        final JSONObject requestObject;
        try {
            requestObject = new JSONObject(setCustomKeyRequest);
            final String key = requestObject.getString("key");
            final Object value = requestObject.get("value");
            AiquaSdk.getInstance(context).setCustomKey(key, value);
        } catch (JSONException e) {
            MinevelLogger.d(e, "Set custom key exception");
        }
    }

    /**
     * Get current app ID.
     *
     * @return AIQ application ID, or an empty string when the context is gone.
     */
    @JavascriptInterface
    public String getAppId() {
        final Context context = contextRef.get();
        if (context == null) {
            return "";
        }
        final ConfigRepository configRepository = new ConfigRepository(context);
        return configRepository.getAppId();
    }


    /**
     * Get recommendation items by specific scenarioId.
     *
     * @param id         Request id.
     * @param jsonParams The following keys are used:
     *                   <p>
     *                   "scenarioId": <string> Required: Recommendation scenario ID.
     *                   "productId": <string> Optional: Item identifier for item-to-item recommendations.
     *                   "num": <number> Optional: Number of recommendations to return, sent only when positive.
     *                   "filter": <object> Optional: Recommendation filter.
     *                   "user_id": <string> Optional: User ID, sent only when not empty.
     */
    @JavascriptInterface
    public void nativeGetRecommendationByScenario(final String id, final String jsonParams) {
        final Context context = getAppContext();
        if (context == null) {
            return;
        }
        final String escapedId = escapeJson(String.valueOf(id));
        JSONObject filter = null;
        String scenarioId;
        String itemId;
        JSONObject params;
        String userId;
        try {
            params = new JSONObject(jsonParams);
            scenarioId = params.getString("scenarioId");
            itemId = JsonExtensionsKt.optString(params, "productId", null);
            filter = params.optJSONObject("filter");
            int num = params.optInt("num", 0);
            userId = JsonExtensionsKt.optString(params, "user_id", null);
            JSONObject element = new JSONObject();
            if (null != filter) {
            	element.put("filter", filter);
            }
            if (num > 0) {
            	element.put("num_items", num);
            }
            if (SdkHelper.isNotEmpty(userId)) {
            	element.put("user_id", userId);
            }

            AiquaSdk.getInstance(context).getRecommendationByScenario(scenarioId, itemId, element, new AsyncResult<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    if (result == null) {
                        evaluateOn(WebBridge.this, "aiqMobileSdk.rejectGetRecommendationByScenario(`" + escapedId + "`, `Error getting recommendations`);");
                    } else {
                        evaluateOn(WebBridge.this, "aiqMobileSdk.resolveGetRecommendationByScenario(`" + escapedId + "`, `" + WebBridge.escapeJson(result.toString()) + "`);");
                    }
                }

                @Override
                public void onError(MinevelError error, String extraB, Throwable extraC) {
                    evaluateOn(WebBridge.this,"aiqMobileSdk.rejectGetRecommendationByScenario(`" + escapedId + "`, `Error getting recommendations`);");
                }
            });
        } catch (JSONException exception) {
            evaluateJavascript(androidx.activity.result.d_2.a("aiqMobileSdk.rejectGetRecommendationByScenario(`", escapedId, "`, `").append(escapeJson(String.valueOf(exception.getMessage()))).append("`);").toString());
        }
    }

    @JavascriptInterface
    public void nativeEcho(final String id, final String jsonParams) {
        final String escapedId = escapeJson(String.valueOf(id));
        try {
            // Only checks that the parameters are valid JSON
            new JSONObject(jsonParams);
            evaluateJavascript("aiqMobileSdk.resolveEcho(`" + escapedId + "`, `" + escapeJson(jsonParams) + "`);");
        } catch (final JSONException exception) {
            evaluateJavascript(androidx.activity.result.d_2.a("aiqMobileSdk.rejectEcho(`", escapedId, "`, `").append(escapeJson(String.valueOf(exception.getMessage()))).append("`);").toString());
        }
    }

    public static String escapeJson(String value) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] array = value.toCharArray();
        for (int i = 0; i < value.length(); i++) {
            switch (array[i]) {
                case '"':
                    stringBuilder.append("\\\"");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                case '/':
                    stringBuilder.append("\\/");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\u0000':
                    stringBuilder.append("\\0");
                    break;
                // The result is placed inside a JavaScript template literal
                case '`':
                    stringBuilder.append("\\`");
                    break;
                case '$':
                    stringBuilder.append("\\$");
                    break;
                default:
                    stringBuilder.append(array[i]);
                    break;
            }
        }
        return stringBuilder.toString();
    }

    public static void evaluateOn(final WebBridge webBridge, final String javascript) {
        webBridge.evaluateJavascript(javascript);
    }

    public static WebView getWebView(final WebBridge webBridge) {
        return webBridge.findWebView();
    }

    private Context getAppContext() {
        final Context context = contextRef.get();
        if (context == null) {
            MinevelLogger.d("Context does not existed");
        }
        return context;
    }

    private WebView findWebView() {
        WebView webView = webViewRef.get();
        if (webView == null) {
            MinevelLogger.d("WebView does not existed");
        }

        return webView;
    }

    private void evaluateJavascript(final String javascript) {
        MinevelUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                final WebView webView = getWebView(WebBridge.this);
                if (webView == null) {
                    return;
                }
                webView.evaluateJavascript(javascript, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        if (s != null && !"null".equals(s)) {
                            MinevelLogger.d("Javascript evaluation result: %s", s);
                        }
                    }
                });
            }
        });
    }
}
