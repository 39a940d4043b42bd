package com.privovio.backend2.imagerecognition.service.api.getpicturewords

import com.google.gson.annotations.SerializedName

/**
 * 圖片文字辨識的回應內容
 *
 * @property result 辨識後圖片內容
 */
data class PictureWordsResponseBody(
    @SerializedName("result") val result: String?
)
