package com.privovio.backend2.base.model.setting

/**
 * Platform of the client as the backend2 services number it.
 */
sealed class Platform(open val code: Int) {
    object IOS : Platform(1)
    object Android : Platform(2)
    object Web : Platform(3)
    object Pc : Platform(4)
    object Huawei : Platform(5)
    data class Other(override val code: Int) : Platform(code)

    companion object {
        fun valueOf(code: Int): Platform = listOf(IOS, Android, Web, Pc, Huawei).firstOrNull { it.code == code } ?: Other(code)
    }
}
