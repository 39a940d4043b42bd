/*
 * Supplies the domain and path name used by dependent forum services.
 */
package com.privovio.backend2.forumocean.model

interface ForumOceanSettingAdapter {

    /**
     * 設置各自被依賴服務的 domain
     */
    fun getDomain(): String

    /**
     * 設定各自被依賴服務的 path
     */
    fun getPathName(): String

}
