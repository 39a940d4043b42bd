/*
 * Lists three content kinds: text, switch and arrow.
 */
package com.zentetec.smoney_android.activity

enum class ContentType {
    TEXT, SWITCH, ARROW
}
