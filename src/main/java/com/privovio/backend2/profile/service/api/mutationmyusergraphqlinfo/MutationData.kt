package com.privovio.backend2.profile.service.api.mutationmyusergraphqlinfo

/**
 * The profile fields to change; a null field is left as it is.
 */
class MutationData internal constructor(
    val name: String?,
    val nickname: String?,
    val gender: String?,
    val birthday: String?,
    val address: String?,
    val bio: String?,
    val image: String?,
    val city: String?,
    val education: String?,
    val profession: String?,
    val investmentExperience: String?,
    val investmentProperty: String?,
    val investmentTools: List<String>?
) {
    data class Builder(
        val name: String? = null,
        val nickname: String? = null,
        val gender: String? = null,
        val birthday: String? = null,
        val address: String? = null,
        val bio: String? = null,
        val image: String? = null,
        val city: City? = null,
        val education: Education? = null,
        val profession: String? = null,
        val investmentExperience: String? = null,
        val investmentProperty: String? = null,
        val investmentTools: List<String>? = null
    ) {
        fun build() = MutationData(
            name, nickname, gender, birthday, address, bio, image, city?.text, education?.text, profession,
            investmentExperience, investmentProperty, investmentTools
        )
    }
}

enum class City(val text: String) {
    TaipeiCity("臺北市"),
    NewTaipeiCity("新北市"),
    KeelungCity("基隆市"),
    TaoyuanCity("桃園市"),
    HsinchuCity("新竹市"),
    HsinchuCounty("新竹縣"),
    MiaoliCounty("苗栗縣"),
    TaichungCity("臺中市"),
    ChanghuaCounty("彰化縣"),
    NantouCounty("南投縣"),
    YunlinCounty("雲林縣"),
    ChiayiCity("嘉義市"),
    ChiayiCounty("嘉義縣"),
    TainanCity("臺南市"),
    KaohsiungCity("高雄市"),
    PingtungCounty("屏東縣"),
    YilanCounty("宜蘭縣"),
    HualienCounty("花蓮縣"),
    TaitungCounty("臺東縣"),
    PenghuCounty("澎湖縣"),
    KinmenCounty("金門縣"),
    Other("其他")
}

enum class Education(val text: String) {
    SecondaryOrBelow("國中以下"),
    SeniorHighSchool("高中職"),
    JuniorCollege("專科"),
    University("大學"),
    GraduateSchoolOrAbove("研究所以上")
}
