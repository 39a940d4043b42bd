/*
 * Declares where the firebase management backend's base domain comes from.
 */
package com.privovio.backend2.firebasemanagement.model.settingadapter

interface FirebaseManagementSettingAdapter {
    /**
     * 設定firebasemanagement domain(http ws)
     */
    val domain: String
}
