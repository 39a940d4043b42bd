/*
 * Supplies the image recognition domain as one fixed URL string.
 */
package com.privovio.backend2.imagerecognition.model

/**
 * 图像识别服务配置
 */
class ImageRecognitionSettingAdapterImpl : ImageRecognitionSettingAdapter {

    override fun getDomain(): String {
        return "https://api.example/"
    }
}
