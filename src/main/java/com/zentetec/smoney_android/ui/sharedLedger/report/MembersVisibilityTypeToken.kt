/*
 * Captures Map<String, Boolean> so Gson can deserialize a typed map.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.google.gson.reflect.TypeToken

class MembersVisibilityTypeToken : TypeToken<Map<String, Boolean>>()
