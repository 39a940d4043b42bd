/*
 * Validates fund-id API responses and turns their tabular title/data payload into typed objects.
 * checkApiError rejects failure states. The two converters wrap title and data in a DtnoData and
 * get a title-to-index mapping from it. They then match each primary-constructor parameter of T to
 * a column through the @SerializedName on its backing field. Each data row becomes one T: its
 * columns are read, strings are passed through, other types are parsed with Gson, and the
 * constructor is called reflectively.
 */
package com.privovio.backend2.data.extension

import com.privovio.backend2.base.extension.getTitleIndexMapping
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.response.dtno.DtnoData
import com.privovio.backend2.data.service.api.FundIdData
import com.privovio.backend2.data.service.api.FundIdWithError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.jvm.Throws
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.jvmErasure

/**
 * Check server response wether success or not.
 * @throws ServerException API raw error response
 */
@Throws(ServerException::class)
internal fun FundIdWithError.checkApiError(): FundIdWithError {

    // States 0 and 3 count as failures and raise ServerException with code -1; any other state
    // returns the receiver itself so the call can sit in a chain.
    return when (state) {
        0, 3 -> {
            throw ServerException(-1, "")
        }

        else -> this
    }
}

internal inline fun <reified T : Any> FundIdData.toListOfSomething(gson: Gson) : List<T> {
    val dtnoData = DtnoData(
        title = this.title,
        data = this.data
    )

    // The mapping is keyed by title name and yields the column index that each field's serialized
    // name is looked up against below.
    val mapping = getTitleIndexMapping(dtnoData)

    val className = T::class
    val constructor = requireNotNull(className.primaryConstructor)
    // Lets the reflective call below work even when the primary constructor is not public.
    constructor.isAccessible = true

    val propList = className.memberProperties
    val fieldMap: Map<String?, KProperty1<out Any, *>> = propList.associateBy { it.name }

    // Constructor parameters without a matching backing field are skipped
    val classAndIndexList = constructor.parameters.mapNotNull { kParameter ->
        val kProperty = fieldMap[kParameter.name]
        val field = kProperty?.javaField
        // Every mapped field must carry @SerializedName, otherwise the whole conversion fails with
        // IllegalArgumentException.
        val classAndIndex = field?.let { javaField ->
            val serializedName =
                javaField.annotations.filterIsInstance<SerializedName>().firstOrNull()
                    ?: throw IllegalArgumentException("Field ${javaField.name} not set the @SerializedName.")
            // The column comes from the serialized name, then the first alternate that maps, else
            // -1; for example, if the mapping gives "price" to 1, element 1 of each row feeds this
            // parameter.
            kParameter.type.jvmErasure to (mapping[serializedName.value]
                ?: (serializedName.alternate.firstNotNullOfOrNull { mapping[it] } ?: -1))
        }
        classAndIndex
    }

    val result = dtnoData.data?.map { values ->
        val params = classAndIndexList.map {
            val clz = it.first.java
            val idx = it.second
            // getOrNull yields null both for index -1 and for rows shorter than the index, so a
            // missing column becomes a null argument.
            val value = values?.getOrNull(idx)
            if (clz == String::class.java) {
                return@map value
            } else {
                // Non-string parameters are parsed from the cell text with Gson into the
                // parameter's erased class, so generic type arguments are not preserved.
                return@map gson.fromJson(value, clz)
            }

        }
        // Arguments are passed positionally in the order collected above.
        constructor.call(*params.toTypedArray()) as T
    }

    // A null data list yields an empty result rather than null.
    return result ?: emptyList()
}

/**
 * Convert data to object.
 */
internal inline fun <reified T : Any> FundIdData.toListOfType(gson: Gson): List<T> {
    val dtnoData = DtnoData(
        title = this.title,
        data = this.data
    )

    val mapping = getTitleIndexMapping(dtnoData)

    val className = T::class
    val constructor = requireNotNull(className.primaryConstructor)
    constructor.isAccessible = true

    val propList = className.memberProperties
    val fieldMap: Map<String?, KProperty1<out Any, *>> = propList.associateBy { it.name }

    // Constructor parameters without a matching backing field are skipped
    val classAndIndexList = constructor.parameters.mapNotNull { kParameter ->
        val kProperty = fieldMap[kParameter.name]
        val field = kProperty?.javaField
        val classAndIndex = field?.let { javaField ->
            val serializedName =
                javaField.annotations.filterIsInstance<SerializedName>().firstOrNull()
                    ?: throw IllegalArgumentException("Field ${javaField.name} not set the @SerializedName.")
            kParameter.type.jvmErasure to (mapping[serializedName.value]
                ?: (serializedName.alternate.firstNotNullOfOrNull { mapping[it] } ?: -1))
        }
        classAndIndex
    }

    val result = dtnoData.data?.map { values ->
        val params = classAndIndexList.map {
            val clz = it.first.java
            val idx = it.second
            val value = values?.getOrNull(idx)
            if (clz == String::class.java) {
                return@map value
            } else {
                return@map gson.fromJson(value, clz)
            }

        }
        constructor.call(*params.toTypedArray()) as T
    }

    return result ?: emptyList()
}
