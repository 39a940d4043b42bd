package com.privovio.backend2.imagerecognition.model

/**
 * 图像识别服务配置
 */
interface ImageRecognitionSettingAdapter {
    /**
     * 取得图像识别服务的Domain
     */
    fun getDomain(): String
}
