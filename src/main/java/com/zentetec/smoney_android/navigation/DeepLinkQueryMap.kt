package com.zentetec.smoney_android.navigation

data class DeepLinkQueryMap(val map: Map<String, String>) {
	// Looks up the key without regard to letter case
	fun findValue(key: String): String? {
		return map.getByIgnoreCase(key)
	}

	fun requireValue(key: String): String {
		// A missing key fails the whole link and names that key; use findValue for optional keys.
		return this.findValue(key) ?: throw MalformedDeeplinkException("Key:$key is required.")
	}
}
