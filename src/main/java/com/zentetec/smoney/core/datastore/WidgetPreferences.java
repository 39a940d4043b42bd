package com.zentetec.smoney.core.datastore;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code WidgetPreferences}
 */
public final class WidgetPreferences extends 
    GeneratedMessageLite<
        WidgetPreferences, WidgetPreferences.Builder> implements
    WidgetPreferencesOrBuilder {
  private WidgetPreferences() {
  }
  public static final int BARCODEWIDTH_FIELD_NUMBER = 1;
  private float barcodeWidth_;

  public static void clearBarcodeWidthOf(WidgetPreferences preferences) {
    preferences.clearBarcodeWidth();
  }

  public static void setBarcodeWidthOf(WidgetPreferences preferences, float value) {
    preferences.setBarcodeWidth(value);
  }

  public static WidgetPreferences builderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>float barcodeWidth = 1;</code>
   * @return The barcodeWidth.
   */

  @Override
  public float getBarcodeWidth() {
    return barcodeWidth_;
  }
  /**
   * <code>float barcodeWidth = 1;</code>
   * @param value The barcodeWidth to set.
   */
  private void setBarcodeWidth(float value) {
    
    barcodeWidth_ = value;
  }
  /**
   * <code>float barcodeWidth = 1;</code>
   */
  private void clearBarcodeWidth() {
    

    barcodeWidth_ = 0F;
  }

  public static WidgetPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WidgetPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WidgetPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WidgetPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WidgetPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WidgetPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WidgetPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WidgetPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WidgetPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code WidgetPreferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WidgetPreferences, Builder> implements
      WidgetPreferencesOrBuilder {
    public Builder(WidgetBuilderMarker marker) {
      this();
    }

    // Construct using com.zentetec.smoney.core.datastore.WidgetPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>float barcodeWidth = 1;</code>
     * @return The barcodeWidth.
     */
    @Override

    public float getBarcodeWidth() {
      return instance.getBarcodeWidth();
    }
    /**
     * <code>float barcodeWidth = 1;</code>
     * @param value The barcodeWidth to set.
     * @return This builder for chaining.
     */
    public Builder setBarcodeWidth(float value) {
      copyOnWrite();
      instance.setBarcodeWidth(value);
      return this;
    }
    /**
     * <code>float barcodeWidth = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarcodeWidth() {
      copyOnWrite();
      instance.clearBarcodeWidth();
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WidgetPreferences();
      }
      case NEW_BUILDER: {
        return new WidgetPreferences.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "barcodeWidth_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WidgetPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (WidgetPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WidgetPreferences>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final WidgetPreferences DEFAULT_INSTANCE;
  static {
    WidgetPreferences defaultInstance = new WidgetPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WidgetPreferences.class, defaultInstance);
  }

  public static WidgetPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WidgetPreferences> PARSER;

  public static com.google.protobuf.Parser<WidgetPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
