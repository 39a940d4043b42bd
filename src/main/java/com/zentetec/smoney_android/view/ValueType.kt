/*
 * Lists three kinds of value: STRING, CURRENCY and IMAGE.
 */
package com.zentetec.smoney_android.view

enum class ValueType {
    STRING,
    CURRENCY,
    IMAGE
}
