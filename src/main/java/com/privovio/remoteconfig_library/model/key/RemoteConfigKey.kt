/*
 * Base for typed config keys, tying a string key name to value type T.
 */
package com.privovio.remoteconfig_library.model.key

abstract class RemoteConfigKey<T>(val keyName: String)
