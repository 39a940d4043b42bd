/*
 * Maps integer codes to platform values: five fixed singletons, plus Other for any unrecognized
 * code, so valueOf accepts every Int.
 */
package com.privovio.domain_logdatarecorder.data.information

/**
 * Supported client platform.
 *
 * @property code client platform code.
 */
sealed class Platform(open val code: Int) {
    object IOS : Platform(1)
    object Android : Platform(2)
    object Web : Platform(3)
    object Pc : Platform(4)
    object Huawei : Platform(5)
    data class Other(override val code: Int) : Platform(code)

    companion object {
        /**
         * valueOf(3) returns Web, while valueOf(9) returns Other(9), whose code is still 9.
         */
        fun valueOf(code: Int): Platform {
            return when (code) {
                IOS.code -> IOS
                Android.code -> Android
                Web.code -> Web
                Pc.code -> Pc
                Huawei.code -> Huawei
                else -> Other(code)
            }
        }
    }
}
