/*
 * Kotlin builder DSL for BackendPopupPreferences. A Dsl wraps a mutable message builder, block
 * code edits it, and _build returns the immutable message. The one field exposed, a map from
 * string to long, appears as a DslMap whose mutators forward straight to the builder.
 */
package com.zentetec.smoney.core.datastore

@Suppress("unused")
object BackendPopupPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.zentetec.smoney.core.datastore.BackendPopupPreferences.Builder
  ) {
    /**
     * These are internal but published, so the public inline builder and copy functions can call
     * them after inlining.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.zentetec.smoney.core.datastore.BackendPopupPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.zentetec.smoney.core.datastore.BackendPopupPreferences = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LastShownTimestampByIdProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
     val lastShownTimestampById: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>
      /**
       * Returns a read-only wrapper over the builder's map. Changes must go through the extension
       * functions below.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getLastShownTimestampByIdMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getLastShownTimestampByIdMap()
      )
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
    @JvmName("putLastShownTimestampById")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>.put(
      key: kotlin.String,
      value: kotlin.Long
    ) {
       // These mutators are extensions on this field's DslMap, so map-style calls inside a Dsl
       // block change the builder itself. The proxy type ties them to this one field.
       _builder.putLastShownTimestampById(key, value)
    }
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
    @JvmName("setLastShownTimestampById")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>.set(
      key: kotlin.String,
      value: kotlin.Long
    ) {
       // Enables map[key] = value, as BackendPopupPreferencesDataSource uses. An existing key's
       // value is replaced.
       put(key, value)
    }
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
    @JvmName("removeLastShownTimestampById")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>.remove(key: kotlin.String) {
       _builder.removeLastShownTimestampById(key)
    }
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
    @JvmName("putAllLastShownTimestampById")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Long>) {
       // Entries from map overwrite entries with the same key, and other entries are kept.
       _builder.putAllLastShownTimestampById(map)
    }
    /**
     * `map<string, int64> last_shown_timestamp_by_id`
     */
    @JvmName("clearLastShownTimestampById")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Long, LastShownTimestampByIdProxy>.clear() {
       _builder.clearLastShownTimestampById()
    }
  }
}
