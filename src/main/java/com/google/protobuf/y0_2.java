package com.google.protobuf;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.concurrent.ConcurrentMap;

/**
 * A registry for schema information.
 *
 * <p>For a shared collection use {@link #a()}.
 */
@l_2
public final class y0_2 {
  /**
   * Shared instance handed out by a(); each new y0_2() gets its own separate schema cache.
   */
  public static final y0_2 c = new y0_2();

  public static y0_2 a() {
    return c;
  }

  public final e1_2 a;

  /** A map of cached schemas. */
  public final ConcurrentMap<Class<?>, d1<?>> b = new ConcurrentHashMap<>();

  /**
   * Returns the summation of all explicitly known schema serialized sizes. Schemas and messages
   * that are unknown to this will not be accounted in this size.
   */
  public int b() {
    int size = 0;
    // Only p0_2 schemas add to the total, so others count as zero; an empty cache gives 0.
    for (d1<?> schema : b.values()) {
      if (schema instanceof p0_2) {
        size += ((p0_2) schema).v();
      }
    }
    return size;
  }

  public <T> boolean c(T message) {
    return j(message).c(message);
  }

  public <T> void d(T message) {
    j(message).b(message);
  }

  public <T> void e(T message, b1_2 reader) throws IOException {
    // Uses the empty extension registry.
    f(message, reader, ExtensionRegistryLite.getEmptyRegistry());
  }

  public <T> void f(T message, b1_2 reader, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    j(message).f(message, reader, extensionRegistry);
  }

  /**
   * Registers a schema if the class doesn't have one already. If there is already a schema
   * registered, returns the pre-existing schema (and doesn't register the new one).
   *
   * @return {@code null} if this schema was newly registered or the pre-existing schema.
   */
  public d1<?> g(Class<?> messageType, d1<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    // Returns null on first registration, so callers must treat null as success.
    return b.putIfAbsent(messageType, schema);
  }

  /**
   * Registers a schema, overwriting any pre-existing schema.
   *
   * @return {@code null} if this schema was newly registered or the schema that is being replaced.
   */
  @k_2
  public d1<?> h(Class<?> messageType, d1<?> schema) {
    Internal.checkNotNull(messageType, "messageType");
    Internal.checkNotNull(schema, "schema");
    return b.put(messageType, schema);
  }

  /**
   * Returns the schema for the given message type. If the schema has not yet been registered via
   * {@link #g(Class, d1)} or {@link #h(Class, d1)}, one is created by the schema factory and
   * registered.
   */
  @SuppressWarnings("unchecked")
  public <T> d1<T> i(Class<T> messageType) {
    Internal.checkNotNull(messageType, "messageType");
    d1<T> schema = (d1<T>) b.get(messageType);
    if (schema == null) {
      // Two threads can both miss and build a schema; putIfAbsent keeps the first, and both
      // callers return that one.
      schema = a.a(messageType);
      d1<T> old = (d1<T>) g(messageType, schema);
      schema = (old != null) ? old : schema;
    }
    return schema;
  }

  /** Returns the schema for the given message instance. */
  @SuppressWarnings("unchecked")
  public <T> d1<T> j(T message) {
    // Keyed by runtime class, so a subclass instance uses its own schema; a null message throws
    // NullPointerException.
    return i((Class<T>) message.getClass());
  }

  public y0_2() {
    this.a = new h0_2();
  }

  public <T> void k(T message, Writer writer) throws IOException {
    j(message).e(message, writer);
  }
}
