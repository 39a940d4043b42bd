package com.zentetec.smoney.core.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

public final class BackendPopupPreferences extends 
    GeneratedMessageLite<
        BackendPopupPreferences, BackendPopupPreferences.Builder> implements
    BackendPopupPreferencesOrBuilder {
  private BackendPopupPreferences() {
  }
  public static final int LASTSHOWNTIMESTAMPBYID_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private MapFieldLite<String, Long> lastShownTimestampById_ =
      MapFieldLite.emptyMapField();

  /**
   * Gives the builder write access to the map of this message.
   */
  public static Map<String, Long> getMutableLastShownTimestampById(BackendPopupPreferences preferences) {
    return preferences.getMutableLastShownTimestampByIdMap();
  }

  public static BackendPopupPreferences builderDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private Map<String, Long> getMutableLastShownTimestampByIdMap() {
    return internalGetMutableLastShownTimestampById();
  }

  private MapFieldLite<String, Long>
  internalGetLastShownTimestampById() {
    return lastShownTimestampById_;
  }
private MapFieldLite<String, Long>
  internalGetMutableLastShownTimestampById() {
    if (!lastShownTimestampById_.isMutable()) {
      lastShownTimestampById_ = lastShownTimestampById_.mutableCopy();
    }
    return lastShownTimestampById_;
  }

  @Override
  public int getLastShownTimestampByIdCount() {
    
    return internalGetLastShownTimestampById().size();
  }
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */

  @Override
  public boolean containsLastShownTimestampById(
      String key) {
    java.util.Objects.requireNonNull(key);
    return internalGetLastShownTimestampById().containsKey(key);
  }
  /**
   * Use {@link #getLastShownTimestampByIdMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, Long> getLastShownTimestampById() {
    return getLastShownTimestampByIdMap();
  }
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  @Override

  public java.util.Map<String, Long> getLastShownTimestampByIdMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetLastShownTimestampById());
  }
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  @Override

  public long getLastShownTimestampByIdOrDefault(
      String key,
      long defaultValue) {
    java.util.Objects.requireNonNull(key);
    MapFieldLite<String, Long> map =
        internalGetLastShownTimestampById();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  @Override

  public long getLastShownTimestampByIdOrThrow(
      String key) {
    java.util.Objects.requireNonNull(key);
    MapFieldLite<String, Long> map =
        internalGetLastShownTimestampById();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static BackendPopupPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BackendPopupPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BackendPopupPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BackendPopupPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BackendPopupPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BackendPopupPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BackendPopupPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BackendPopupPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BackendPopupPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BackendPopupPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BackendPopupPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BackendPopupPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BackendPopupPreferences prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code BackendPopupPreferences}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        BackendPopupPreferences, Builder> implements
      BackendPopupPreferencesOrBuilder {
    public Builder(BuilderMarker marker) {
      this();
    }

    // Construct using com.zentetec.smoney.core.datastore.BackendPopupPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override

    public int getLastShownTimestampByIdCount() {
      return instance.getLastShownTimestampByIdMap().size();
    }
    /**
     * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
     */
    @Override

    public boolean containsLastShownTimestampById(
        String key) {
      java.util.Objects.requireNonNull(key);
      return instance.getLastShownTimestampByIdMap().containsKey(key);
    }

    public Builder clearLastShownTimestampById() {
      copyOnWrite();
      getMutableLastShownTimestampById(instance).clear();
      return this;
    }
    /**
     * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
     */

    public Builder removeLastShownTimestampById(
        String key) {
      java.util.Objects.requireNonNull(key);
      copyOnWrite();
      getMutableLastShownTimestampById(instance).remove(key);
      return this;
    }
    /**
     * Use {@link #getLastShownTimestampByIdMap()} instead.
     */
    @Override
    @Deprecated

    public java.util.Map<String, Long> getLastShownTimestampById() {
      return getLastShownTimestampByIdMap();
    }
    /**
     * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
     */
    @Override

    public java.util.Map<String, Long> getLastShownTimestampByIdMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getLastShownTimestampByIdMap());
    }
    /**
     * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
     */
    @Override

    public long getLastShownTimestampByIdOrDefault(
        String key,
        long defaultValue) {
      java.util.Objects.requireNonNull(key);
      java.util.Map<String, Long> map = instance.getLastShownTimestampByIdMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
     */
    @Override

    public long getLastShownTimestampByIdOrThrow(
        String key) {
      java.util.Objects.requireNonNull(key);
      java.util.Map<String, Long> map = instance.getLastShownTimestampByIdMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putLastShownTimestampById(
        String key,
        long value) {
      java.util.Objects.requireNonNull(key);

      copyOnWrite();
      getMutableLastShownTimestampById(instance).put(key, value);
      return this;
    }

    public Builder putAllLastShownTimestampById(
        java.util.Map<String, Long> values) {
      copyOnWrite();
      getMutableLastShownTimestampById(instance).putAll(values);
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
        return new BackendPopupPreferences();
      }
      case NEW_BUILDER: {
        return new BackendPopupPreferences.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
              "lastShownTimestampById_",
              BackendPopupPreferences.MapEntryHolder.lastShownTimestampEntry,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BackendPopupPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (BackendPopupPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BackendPopupPreferences>(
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
    default: {
      throw new UnsupportedOperationException();
    }
    }
  }


  private static final BackendPopupPreferences DEFAULT_INSTANCE;
  static {
    BackendPopupPreferences defaultInstance = new BackendPopupPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BackendPopupPreferences.class, defaultInstance);
  }

  public static BackendPopupPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BackendPopupPreferences> PARSER;

  public static com.google.protobuf.Parser<BackendPopupPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class MapEntryHolder {
    public static final com.google.protobuf.MapEntryLite<
        String, Long> lastShownTimestampEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.UINT64,
                0L);
  }
}
