package com.privovio.domain_user_behavior

internal object Constant {

    /**
     * import 進來 Event 訊息上限
     */
    const val LIMIT = 100

    /**
     * 一次批次 Batch DatabaseEvent 數量
     */
    const val BATCH_SIZE = 100

    const val SHARE_ID_KEY = "share_id"
}
