/*
 * Lists two update modes, ADD and EDIT.
 */
package com.zentetec.smoney_android.view

enum class UpdateMode {
    ADD, EDIT,
}
