/*
 * Reads a Firebase Remote Config value. The value's Kotlin type is recovered by reflection from
 * the key's generic superclass, then the call goes to the matching typed getter.
 */
package com.privovio.remoteconfig_library.extension

import com.privovio.remoteconfig_library.model.key.RemoteConfigKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.ParameterizedType

/**
 * 取得 [remoteConfigKey] 對應的值。
 *
 * 型別為 [RemoteConfigKey] TypeArgument 的類型。
 *
 * @exception IllegalArgumentException 不支援的型別
 */
inline fun <reified T : Any?> FirebaseRemoteConfig.getKeyValue(remoteConfigKey: RemoteConfigKey<T>): T {
    val keyName: String = remoteConfigKey.keyName
    // Works only when the key's concrete class directly extends a parameterized superclass, such
    // as an object subclassing RemoteConfigKey<Long>; otherwise this cast throws
    // ClassCastException.
    val parameterizedType = remoteConfigKey::class.java.genericSuperclass as ParameterizedType
    val type = parameterizedType.actualTypeArguments[0]

    // Boxed Java classes are compared because generic type arguments are object types, so Int or
    // Float arguments reach the IllegalArgumentException branch.
    return when (type) {
        Long::class.javaObjectType -> getLong(keyName)
        String::class.javaObjectType -> getString(keyName)
        Boolean::class.javaObjectType -> getBoolean(keyName)
        Double::class.javaObjectType -> getDouble(keyName)
        else -> throw IllegalArgumentException("不支援的型別")
    } as T
}
