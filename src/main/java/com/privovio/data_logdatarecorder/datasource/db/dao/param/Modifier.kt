package com.privovio.data_logdatarecorder.datasource.db.dao.param

/**
 * Each value is one SQLite date modifier. Signed ones join sign, number and unit, so Days(3, "-")
 * gives "-3 days" and Days(2) gives "+2 days". SQLite applies modifiers left to right, so UTC and
 * LOCAL_TIME results depend on where they are placed.
 */
sealed class Modifier private constructor(override val value: String) : Param {
    /**
     * 指定 n 年
     *
     * @param sign +/we can only use this sign.
     */
    data class Years(val number: Int, val sign: String = "+") :
        Modifier("$sign$number years")

    /**
     * 指定 n 月
     *
     * @param sign +/we can only use this sign.
     */
    data class Months(val number: Int, val sign: String = "+") :
        Modifier("$sign$number months")

    /**
     * 指定 n 天
     *
     * @param sign +/we can only use this sign.
     */
    data class Days(val number: Int, val sign: String = "+") :
        Modifier("$sign$number days")

    /**
     * 指定 n 小時
     *
     * @param sign +/we can only use this sign.
     */
    data class Hours(val number: Int, val sign: String = "+") :
        Modifier("$sign$number hours")

    /**
     * 指定 n 分鐘
     *
     * @param sign +/we can only use this sign.
     */
    data class Minutes(val number: Int, val sign: String = "+") :
        Modifier("$sign$number minutes")

    /**
     * 指定 n 秒數
     *
     * @param sign +/we can only use this sign.
     */
    data class Seconds(val number: Int, val sign: String = "+") :
        Modifier("$sign$number seconds")

    /**
     * 指定星期 0-6 ，0表示週日；1表示週一
     */
    data class WeekDay(val number: Int) : Modifier("weekday $number")

    /**
     * 一天的開始時間
     */
    object START_OF_DAY : Modifier("start of day")

    /**
     * 指定月份的第一天
     */
    object START_OF_MONTH : Modifier("start of month")

    /**
     * 指定年份的第一天
     */
    object START_OF_YEAR : Modifier("start of year")

    /**
     * 時間為utc時區
     */
    object UTC : Modifier("utc")

    /**
     * 將時間戳轉換成當地時區，搭配 [UTC] 一起使用
     */
    object LOCAL_TIME : Modifier("localtime")

    /**
     * 轉換成 unix epochs(1970/01/01 00:00 UTC)
     * 這種方式轉換，時間戳會失去小數點精度，事需要精度時不要使用此 modifier
     */
    object UNIXEPOCH : Modifier("unixepoch")

    /**
     * @param value please use modifier key.
     */
    data class Custom(override val value: String) : Modifier(value)

}
