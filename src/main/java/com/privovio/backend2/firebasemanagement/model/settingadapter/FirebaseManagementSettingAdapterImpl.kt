/*
 * Supplies a fixed base domain for firebase management calls, ending in a slash so endpoint paths
 * can be appended directly.
 */
package com.privovio.backend2.firebasemanagement.model.settingadapter

class FirebaseManagementSettingAdapterImpl : FirebaseManagementSettingAdapter {
    override val domain: String
        get() = "https://common.backend.example/"
}
