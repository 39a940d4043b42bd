package com.privovio.backend2.imagerecognition.service.api.getpicturewords

import com.google.gson.annotations.SerializedName

/**
 * 圖片文字辨識的請求內容
 *
 * @property verifyLength 想要識別的字串長度
 * @property usingService 套用服務
 * @property pictureContent 圖片內容
 */
data class PictureWordsRequestBody(
    @SerializedName(value = "verifyLength") val verifyLength: Int,
    @SerializedName(value = "usingService") val usingService: String,
    @SerializedName(value = "pictureContent") val pictureContent: String
)
