package com.zentetec.smoney.core.common

/**
 * [id] is the value stored for the dark mode setting.
 */
enum class DarkMode(val id: Int) {
    Light(0),
    Dark(1);
}
