/*
 * Reads the members-visibility JSON from each PrefsData value, parses it with the view model's
 * Gson into a map of id to flag, and emits that map.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.google.gson.reflect.TypeToken
import com.zentetec.smoney.core.model.PrefsData
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap3Collector(
    private val collector: FlowCollector<Map<String, Boolean>?>,
    private val model: SharedLedgerMainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var jsonMembersVisibility: String? = (value as PrefsData).jsonMembersVisibility
        // A null JSON string emits null without calling Gson. The anonymous TypeToken subclass
        // keeps the generic Map type so that Gson can build it.
        val nullable: Map<String, Boolean>? =
            jsonMembersVisibility?.let { json: String? ->
                val typeToken: TypeToken<Map<String, Boolean>> = object : TypeToken<Map<String, Boolean>>() {}
                val type: Type = typeToken.getType()
                val json1: Map<String, Boolean>? =
                    model.gson.fromJson<Map<String, Boolean>?>(json, type)
                json1
            } as Map<String, Boolean>?
        collector.emit(nullable)
    }
}
