/*
 * Models a value as loading, loaded or failed, maps the loaded value, and wraps a Kotlin Result in
 * this form.
 */
package com.zentetec.smoney.feature.widget.balance.model

import androidx.annotation.Keep

@Keep
sealed interface Resource<T> {
    class Loading<T>() : Resource<T>

    data class Success<T>(val data: T) : Resource<T>

    data class Error<T>(val throwable: Throwable?) : Resource<T>

    /**
     * Only Success runs transform; Error keeps its throwable and Loading stays Loading, just
     * retyped to V.
     */
    fun <V> map(transform: (T) -> V): Resource<V> {
        return when (this) {
            is Success -> {
                Success(transform(this.data))
            }

            is Error -> {
                Error(this.throwable)
            }

            is Loading -> {
                Loading()
            }
        }
    }
}

fun <T> Result<T>.asResource(): Resource<T> {
    val exception = this.exceptionOrNull()
    // Only a present exception picks Error, so a success holding null still becomes Success.
    if (exception === null) {
        return Resource.Success(this.getOrThrow())
    } else {
        return Resource.Error(exception)
    }
}
