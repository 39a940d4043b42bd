package com.privovio.backend2.imagerecognition.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.PictureWordsResponseBody
import com.privovio.backend2.imagerecognition.service.api.getpicturewords.UsingService

/**
 * 影像辨識web
 */
interface ImageRecognitionWeb {

    /**
     * 全域控制funnet狀態
     */
    val manager: GlobalBackend2Manager

    /**
     * 使用文字偵測功能
     *
     * @param photoBytes 圖片的byteArray
     * @param expectLength 期望回傳的字串長度
     * @param usingService 使用的辨識服務
     * @param domain 要使用哪個網域。
     * @param url 請求的完整網址，預設為 [domain] 接上服務路徑
     */
    suspend fun getPictureWords(
        photoBytes: ByteArray,
        expectLength: Int = 0,
        usingService: UsingService = UsingService.GOO,
        domain: String = manager.imageRecognitionSettingAdapter.getDomain(),
        url: String = "${domain}ImageRecognitionService/getpicturewords"
    ): Result<PictureWordsResponseBody>
}
