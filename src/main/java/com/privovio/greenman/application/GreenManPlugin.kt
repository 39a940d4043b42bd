package com.privovio.greenman.application

interface GreenManPlugin {

    /**
     * The companion implements the interface itself, so GreenManPlugin.log(...) works directly;
     * every call forwards to GreenManPluginImpl.
     */
    companion object : GreenManPlugin {

        private val impl = GreenManPluginImpl

        override fun install() {
            impl.install()
        }

        override fun log(eventName: String, params: Map<String, String>) {
            impl.log(eventName, params)
        }
    }

    fun install()

    /**
     * log 事件
     * @param eventName event 名稱
     * @param params log 進 GreenMan 的參數
     */
    fun log(
        eventName: String,
        params: Map<String, String> = emptyMap()
    )
}
