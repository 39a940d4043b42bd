package com.privovio.member.application.model.activityresult

import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableDeferred

/**
 * 管理Activity & Fragment 的 onActivityResult 回傳結果
 * 並透過CompletableDeferred拋給請求方
 */
interface ActivityResultManager : ActivityResultDelegate {

    /**
     * 註冊result整理成可回覆的CompletableDeferred<ActivityResult>
     *
     * @param requestCode The int code that will be used to find the matching [ActivityResult].
     * @return A deferred for getting the data.
     */
    fun registerCallback(requestCode: Int): CompletableDeferred<ActivityResult>

    /**
     * 當該回應已收到或不在需要時，通知管理員可刪除資訊
     *
     * @param requestCode 結果代碼
     */
    fun unregisterCallback(requestCode: Int)

    /**
     * Each create() call returns a new manager with its own empty callback map.
     */
    object Factory {
        // Lets Java call ActivityResultManager.Factory.create() without going through INSTANCE.
        @JvmStatic
        fun create(): ActivityResultManager = ActivityResultManagerImpl()
    }
}
