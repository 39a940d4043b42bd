package com.privovio.member.application.usecase.account.format

import java.util.regex.Pattern

/**
 * 手機號碼的驗證及格式化UseCase
 */
class CellphoneVerifyFormatUseCase {

    /**
     * 能夠命中[pattern]表示合法台灣09電話
     */
    private val pattern = Pattern.compile("[9][0-9]{8}")

    /**
     * 驗證並格式化手機號碼
     *
     * 9 碼且命中[pattern] => true 與「+886xxxxxxxxx」，
     * 10 碼、以 0 開頭且命中[pattern] => true 與去掉開頭 0 的「+886xxxxxxxxx」，
     * 其他長度 => 是否為「+886」後接整段命中[pattern]的 9 碼與原輸入，
     * 其餘情況 => false 與原輸入。
     *
     * @param cellphone String
     * @return Pair<Boolean, String>
     */
    fun invoke(cellphone: String): Pair<Boolean, String> {
        // find() matches a substring. "912345678" gives (true, "+886912345678").
        val splitResults = when (cellphone.length) {
            9 -> {
                val result = pattern.matcher(cellphone).find()
                if (result) {
                    Pair(result, "$countryCode$cellphone")
                } else {
                    Pair(false, cellphone)
                }
            }

            10 -> {
                // "0912345678" matches from index 1 and gives (true, "+886912345678").
                // "1912345678" gives false.
                if (cellphone.first() == '0') {
                    val result = pattern.matcher(cellphone).find()
                    if (result) {
                        Pair(result, "$countryCode${cellphone.removePrefix("0")}")
                    } else {
                        Pair(false, cellphone)
                    }
                } else {
                    Pair(false, cellphone)
                }
            }
            else -> {
                // Other lengths are returned unchanged. For example, "+886912345678" gives (true,
                // "+886912345678"), and "12912345678" gives false.
                val result = cellphone.startsWith(countryCode) &&
                    pattern.matcher(cellphone.removePrefix(countryCode)).matches()
                Pair(result, cellphone)
            }
        }
        return splitResults
    }

    companion object {
        /**
         * 國碼
         */
        const val countryCode = "+886"
    }
}
