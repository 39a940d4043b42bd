/*
 * Adds a Kotlin builder DSL for WidgetPreferences messages. widgetPreferences starts from a new,
 * empty builder, while copy starts from a builder seeded with an existing message. Both run the
 * caller's block on a Dsl that wraps that one builder, then build an immutable message. _create
 * must be called before the block runs, and _build after it.
 */
package com.zentetec.smoney.core.datastore

@kotlin.jvm.JvmName("-initializewidgetPreferences")
inline fun widgetPreferences(block: com.zentetec.smoney.core.datastore.WidgetPreferencesKt.Dsl.() -> kotlin.Unit): com.zentetec.smoney.core.datastore.WidgetPreferences =
  com.zentetec.smoney.core.datastore.WidgetPreferencesKt.Dsl._create(com.zentetec.smoney.core.datastore.WidgetPreferences.newBuilder()).apply { block() }._build()
object WidgetPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.zentetec.smoney.core.datastore.WidgetPreferences.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory once they are
       * inlined into other modules.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.zentetec.smoney.core.datastore.WidgetPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.zentetec.smoney.core.datastore.WidgetPreferences = _builder.build()

    /**
     * Reads and writes go straight to the wrapped builder, so a value set earlier in the block can
     * be read back later in it.
     */
    var barcodeWidth: kotlin.Float
      @JvmName("getBarcodeWidth")
      get() = _builder.getBarcodeWidth()
      @JvmName("setBarcodeWidth")
      set(value) {
        _builder.setBarcodeWidth(value)
      }
    /**
     * Resets the field to its proto default instead of assigning a value.
     */
    fun clearBarcodeWidth() {
      _builder.clearBarcodeWidth()
    }
  }
}
/**
 * Leaves the receiver unchanged, because it works on a builder copy. Fields the block does not set
 * keep the receiver's values.
 */
inline fun WidgetPreferences.copy(block: WidgetPreferencesKt.Dsl.() -> Unit): WidgetPreferences =
  WidgetPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
