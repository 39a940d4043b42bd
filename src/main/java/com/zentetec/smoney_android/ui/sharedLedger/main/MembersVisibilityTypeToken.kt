/*
 * Gson type token that captures Map<String, Boolean> for generic deserialization.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.google.gson.reflect.TypeToken

class MembersVisibilityTypeToken : TypeToken<Map<String, Boolean>>()
