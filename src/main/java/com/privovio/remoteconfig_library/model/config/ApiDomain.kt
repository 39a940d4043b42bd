package com.privovio.remoteconfig_library.model.config

/**
 * remote config 關於 api domain 之設定
 *
 * @param default 預設 API domain
 * @param twAdditionalInformation 台股補充資料 API domain
 * @param internationalAdditionalInformation 國際股補充資料 API domain
 */
data class ApiDomain(
    val default: String,
    val twAdditionalInformation: String,
    val internationalAdditionalInformation: String,
    val chat: String
) {

    companion object {

        /**
         * Built once on first access and then shared, so every DEFAULT read returns the same
         * instance.
         */
        private val defaultDomainLazy by lazy {
            ApiDomain(
                default = "https://www.stocks.example/",
                twAdditionalInformation = "https://author.stocks.example/",
                internationalAdditionalInformation = "https://international.stocks.example/",
                chat = "https://talk.stocks.example/"
            )
        }

        /**
         * A getter over the lazy value defers building until first read.
         */
        val DEFAULT: ApiDomain
            get() = defaultDomainLazy
    }
}
