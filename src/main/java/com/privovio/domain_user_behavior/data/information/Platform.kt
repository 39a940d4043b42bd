package com.privovio.domain_user_behavior.data.information

/**
 * 目前APP 運行的平台
 *
 * @property code 平台代碼
 */
sealed class Platform(open val code: Int) {
    /**
     * iOS 平台
     */
    object IOS : Platform(1)

    /**
     * Android 平台
     */
    object Android : Platform(2)

    /**
     * Web 平台
     */
    object Web : Platform(3)

    /**
     * Desktop 平台
     */
    object Pc : Platform(4)

    /**
     * Huawei 平台
     */
    object Huawei : Platform(5)

    /**
     * Others 平台
     */
    data class Other(override val code: Int) : Platform(code)

    companion object {
        /**
         * Codes 1 to 5 return the shared objects, and any other code, including -1, becomes
         * Other(code). A directly built Other(1) never equals IOS.
         */
        fun valueOf(code: Int): Platform {
            return when (code) {
                IOS.code -> IOS
                Android.code -> Android
                Web.code -> Web
                Huawei.code -> Huawei
                Pc.code -> Pc
                else -> Other(code)
            }
        }
    }
}
