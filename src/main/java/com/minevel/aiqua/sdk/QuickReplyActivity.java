/*
 * Shows a transparent dialog that asks the user for an e-mail address or a phone number and stores
 * the entry as a user property through AiquaSdk. Boolean extras on the launching intent choose
 * between the two. An optional qgPayload bundle supplies the title, message, hint and required
 * digit count. Two overlapping send buttons act as a validity indicator: a text watcher shows the
 * black one only while the input is valid, and it saves and finishes, while the white one only
 * shows an error toast.
 */
package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QuickReplyActivity extends Activity {
    
    /**
     * Holds "shareEmail", "sharePhoneNumber" or "unknown", and decides which listeners onCreate
     * attaches.
     */
    private String shareType;
    /**
     * Stays null when neither extra is set and the payload has no qgHint.
     */
    private String hintText;
    /**
     * Required phone-number length. The payload's qgNumDigits overrides the default of 10, and the
     * same value caps typing through a LengthFilter.
     */
    private int digitCount = 10;
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationJobIntentService.cancelNotification(this, 281739);
        // Views are looked up by name at runtime through getResourceId. If a name is missing from
        // the layout, the lookup yields 0 and findViewById returns null.
        setContentView(getResourceId("activity_quick_reply", "layout"));
        final ImageButton sendBtnWhite= (ImageButton) findViewById(getResourceId("send_btn_white", "id"));
        final ImageButton sendBtnBlack= (ImageButton) findViewById(getResourceId("send_btn_black", "id"));
        // The buttons share a place, and hiding black first makes empty input start in the invalid
        // (white) state.
        sendBtnBlack.setVisibility(View.INVISIBLE);
        final EditText editText = (EditText) findViewById(getResourceId("edit_text", "id")); 

        Intent intent = getIntent();
        // If both extras are true, e-mail wins.
        if (intent.getBooleanExtra("shareEmail", false)) {
            shareType = "shareEmail";
            hintText = "Enter your e-mail address";
        }
        else if (intent.getBooleanExtra("sharePhoneNumber", false)) {
            shareType = "sharePhoneNumber";
            hintText = "Enter your 10 digit phone number";
        }
        else {
            // With an unknown type no button listeners are attached, so taps on either button do
            // nothing.
            shareType = "unknown";
        }
        Bundle bundle = (Bundle)intent.getBundleExtra("qgPayload");
        if (bundle != null){
            TextView title = (TextView) findViewById(getResourceId("title", "id"));
            TextView body = (TextView) findViewById(getResourceId("message", "id"));
            title.setText(bundle.getString("title"));
            body.setText(bundle.getString("message"));
            // A missing qgHint keeps the hint chosen by type above.
            hintText = (bundle.getString("qgHint") == null)? hintText :  bundle.getString("qgHint");
            // This runs before the phone branch builds its LengthFilter, so a payload value of,
            // say, 8 limits input to 8 characters.
            digitCount = bundle.getInt("qgNumDigits", 10);
        }
        editText.setHint(hintText);
        
        if ("shareEmail".equals(shareType)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {          
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Validity is rechecked after every edit, flipping which button is visible.
                    String value = editText.getText().toString();
                    if (isValidEmail(QuickReplyActivity.this, value)) {
                        sendBtnWhite.setVisibility(View.INVISIBLE);
                        sendBtnBlack.setVisibility(View.VISIBLE);
                    } else {
                        sendBtnWhite.setVisibility(View.VISIBLE);
                        sendBtnBlack.setVisibility(View.INVISIBLE);
                    }
                }
            });
            
            final AiquaSdk sdk = AiquaSdk.getInstance(this);
            sendBtnBlack.setOnClickListener(new View.OnClickListener() { 
                @Override
                public void onClick(View v) {
                    String email = editText.getText().toString();
                    // Reachable by a tap only while the text matched, because the black button is
                    // visible only then.
                    sdk.setUserProperty("qgEmail", email);
                    finish();
                }
            });
            sendBtnWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(QuickReplyActivity.this, "E-Mail format is incorrect.", Toast.LENGTH_LONG).show();
                }
            });
        }
        else if ("sharePhoneNumber".equals(shareType)) {
            // The filter stops typing past digitCount, so equal length is the only condition
            // checked below. With digitCount 8, a ninth character is dropped and exactly eight
            // characters enable sending.
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(digitCount);
            editText.setFilters(filterArray);
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Forces the soft keyboard visible on focus, and sets it again 100 ms
                        // later from the main looper.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        new Handler(QuickReplyActivity.this.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                            }
                        }, 100);
                    }
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    // Compares against getExpectedLength, which reads the same digitCount the
                    // filter uses.
                    if (editable.length() == getExpectedLength(QuickReplyActivity.this)) {
                        sendBtnWhite.setVisibility(View.INVISIBLE);
                        sendBtnBlack.setVisibility(View.VISIBLE);
                    } else {
                        sendBtnWhite.setVisibility(View.VISIBLE);
                        sendBtnBlack.setVisibility(View.INVISIBLE);
                    }
                }
            });
            
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                    // The keyboard Send action clicks whichever button matches the current length,
                    // so it saves or toasts exactly as a tap would. Other actions return false and
                    // keep default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (editText.getText().length() == getExpectedLength(QuickReplyActivity.this)) {
                            sendBtnBlack.performClick();
                        } else {
                            sendBtnWhite.performClick();
                        }
                        return true;
                    }
                    return false;
                }
            });

            final AiquaSdk sdk = AiquaSdk.getInstance(this);
            sendBtnBlack.setOnClickListener(new View.OnClickListener() { 
                @Override
                public void onClick(View v) {
                    String phone = editText.getText().toString();
                    // Stored as a Long, so leading zeros are lost; for example, "0123456789"
                    // becomes 123456789.
                    sdk.setUserProperty("qgPhoneNumber", Long.valueOf(Long.parseLong(phone)));
                    finish();
                }
            });
            sendBtnWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(QuickReplyActivity.this, "Number must be " + QuickReplyActivity.getExpectedLength(QuickReplyActivity.this) + " digits long", Toast.LENGTH_LONG).show();
                }
            });
        }

        // Show with transparency
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    
    /**
     * Static entry point that lets the anonymous TextWatcher reach the private matcher.
     */
    public static boolean isValidEmail(QuickReplyActivity quickReplyActivity, String email) {
        return quickReplyActivity.matchesEmail(email);
    }
    
    private boolean matchesEmail(String email) {
        // Null or empty input is rejected before any regex work.
        if ((null == email) || ("".equals(email))) {
            return false;
        }
        // Longer input is cut to its first 2048 characters before matching.
        if (email.length() > 2048) {
            email = email.substring(0, 2048);
        }
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(email);
        return m.matches();
    }
    
    /**
     * Lets the anonymous listeners read the current digitCount.
     */
    public static int getExpectedLength(QuickReplyActivity quickReplyActivity) {
        return quickReplyActivity.digitCount;
    }
    
    /**
     * Resolves a resource by name and type in this app's package. It returns 0 when the resource
     * is absent.
     */
    private int getResourceId(final String resource_layout_activity_quick_reply, final String layout) {
        return getResources().getIdentifier(resource_layout_activity_quick_reply, layout, getPackageName());
    }
}
