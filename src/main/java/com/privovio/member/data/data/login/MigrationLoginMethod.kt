/*
 * Each login method is a singleton carrying a string value; the companion finds a method by that
 * string, or maps a numeric login type onto one and falls back to Email for any type not listed,
 * such as 0 or 7.
 */
package com.privovio.member.data.data.login

/**
 * 遷移登入方式
 */
sealed class MigrationLoginMethod(val value: String) {
    object Email : MigrationLoginMethod("email")
    object Cellphone : MigrationLoginMethod("cellphone")
    object Facebook : MigrationLoginMethod("facebook")
    object Google : MigrationLoginMethod("google")
    object Apple : MigrationLoginMethod("apple")

    /**
     * getAll must list every subclass object, because valueOf searches only this list; an object
     * left out would make its string return null.
     */
    companion object {

        /**
         * 取得全部類別
         */
        fun getAll(): List<MigrationLoginMethod> = listOf(Email,Cellphone,Facebook,Google,Apple)

        /**
         * 取得字串對應物件，不符合則回傳null
         */
        fun valueOf(value: String): MigrationLoginMethod? = getAll().firstOrNull {
            // The match is exact and case-sensitive, so "Email" returns null, not Email.
            it.value == value
        }

        /**
         * 從登入類型取得對應的遷移登入方式
         */
        fun migrationFromLatestLoginType(loginType: Int): MigrationLoginMethod =
            when (loginType) {
                //電子信箱
                2 -> Email

                //手機登入
                3 -> Cellphone

                //FB登入
                4, 5 -> Facebook

                //google登入
                14, 15 -> Google

                //預設信箱登入
                else -> Email
            }
    }
}
