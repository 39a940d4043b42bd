package com.zentetec.smoney.core.common

interface ExceptionLogger {
    fun log(message: String)

    fun log(throwable: Throwable)

    fun log(message: String, throwable: Throwable)

    fun setCustomKeys(block: KeyValueBuilder.() -> Unit)

    interface KeyValueBuilder {
        fun key(key: String, value: Boolean)
        fun key(key: String, value: Float)
        fun key(key: String, value: Double)
        fun key(key: String, value: Int)
        fun key(key: String, value: Long)
        fun key(key: String, value: String)
    }
}
