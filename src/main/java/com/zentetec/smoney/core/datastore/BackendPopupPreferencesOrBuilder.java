package com.zentetec.smoney.core.datastore;

/**
 * Implemented by both the message and its Builder. Keys must be non-null, OrThrow throws
 * IllegalArgumentException for absent keys, and uint64 values above Long.MAX_VALUE read back as
 * negative longs.
 */
public interface BackendPopupPreferencesOrBuilder extends 
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  int getLastShownTimestampByIdCount();
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  boolean containsLastShownTimestampById(
      String key);
  /**
   * Use {@link #getLastShownTimestampByIdMap()} instead.
   */
  @Deprecated
  java.util.Map<String, Long>
  getLastShownTimestampById();
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */
  java.util.Map<String, Long>
  getLastShownTimestampByIdMap();
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */

  long getLastShownTimestampByIdOrDefault(
      String key,
      long defaultValue);
  /**
   * <code>map&lt;string, uint64&gt; lastShownTimestampById = 1;</code>
   */

  long getLastShownTimestampByIdOrThrow(
      String key);
}
