package com.zentetec.smoney.core.datastore;

/**
 * Implemented by WidgetPreferences and its Builder; an unset or cleared width reads 0.
 */
public interface WidgetPreferencesOrBuilder extends 
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>float barcodeWidth = 1;</code>
   * @return The barcodeWidth.
   */
  float getBarcodeWidth();
}
