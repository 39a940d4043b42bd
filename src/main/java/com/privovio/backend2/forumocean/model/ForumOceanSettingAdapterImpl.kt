/*
 * Returns constant settings: one fixed service domain string and an empty path name.
 */
package com.privovio.backend2.forumocean.model

class ForumOceanSettingAdapterImpl : ForumOceanSettingAdapter {
    override fun getDomain(): String {
        return "https://forumservice.example/"
    }

    override fun getPathName(): String {
        return ""
    }
}
