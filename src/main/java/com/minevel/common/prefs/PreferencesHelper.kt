package com.minevel.common.prefs

import android.content.SharedPreferences
import android.util.Log

import kotlin.reflect.KClass

/**
 *  The helper class for interacting with SharedPreferences
 *
 */
internal class PreferencesHelper(
  private val name: String,
  private val factory: PreferencesFactory,
  private val persistStrategy: PersistStrategy = PersistStrategy.COMMIT
) {

  companion object {

    val LOG_TAG = PreferencesHelper::class.java.simpleName
  }

  private fun getPrefs(): SharedPreferences? {
    return factory.getSharedPreferences(name)
  }

  /**
   * The strategy should be used for persisting the preferences. By default, the preferences are committed
   * immediately ([COMMIT]).
   */
  enum class PersistStrategy {
    /**
     * Writes changes synchronously ([SharedPreferences.Editor.commit])
     */
    COMMIT,

    /**
     * Writes changes asynchronously ([SharedPreferences.Editor.apply])
     */
    APPLY
  }

  /**
   * A simple mutation class for wrapping [SharedPreferences.Editor]
   */
  inner class Editor internal constructor(val editor: SharedPreferences.Editor?) {

    /**
     * Calls [SharedPreferences.Editor.clear].
     */
    fun clear(): Editor {
      editor?.clear()
      return this
    }

    /**
     * Persists the changes based on the [PersistStrategy].
     */
    fun persist(): Boolean {
      return persist(this)
    }

    /**
     * Calls [SharedPreferences.Editor.remove].
     */
    fun remove(key: String): Editor {
      editor?.remove(key)
      return this
    }

    /**
     * Updates the preference key value.
     * It calls different methods based on the typed-value.
     * If the value is null, it removes the key.
     *
     * @param key the key to operate on.
     * @param value the typed-value for the key. It might be a String if should store the key as a String.
     *
     * @return current Editor for chaining
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> set(key: String, value: T?): Editor {
      when (value) {
        // A null value removes the key, so a stored String is never null.
        null -> remove(key)
        is String -> editor?.putString(key, value)
        is Boolean -> editor?.putBoolean(key, value)
        is Float -> editor?.putFloat(key, value)
        is Int -> editor?.putInt(key, value)
        is Long -> editor?.putLong(key, value)
        else -> throw RuntimeException("Value type not supported: $key => ${value.javaClass}")
      }
      return this
    }
  }

  private fun persist(editor: Editor): Boolean {
    try {
      // With no SharedPreferences from the factory, nothing is written and false is returned.
      val editor = editor.editor ?: return false
      when (persistStrategy) {
        PersistStrategy.COMMIT -> {
          val result = editor.commit()
          if (!result) {
            Log.e(LOG_TAG, "Failed to commit shared preferences")
          }
          return result
        }

        // The apply() call queues the disk write, so this path returns true whatever the later
        // write outcome is.
        PersistStrategy.APPLY -> editor.apply()
      }

    } catch (e: Exception) {
      Log.e(LOG_TAG, "Failed to persist shared preferences", e)
      return false
    }

    return true
  }

  /**
   * Gets an instance of [Editor] for editing preferences.
   * The returned instance is wrapped in a class that will try the best to persist.
   * Call [Editor.persist] when you are done.
   *
   * @return a [Editor] instance for editing the preferences.
   */
  fun edit(): Editor {
    // The Editor accepts a null editor, and all of its operations then do nothing.
    return Editor(getPrefs()?.edit())
  }

  /**
   * Calls [Editor.clear] and [Editor.persist].
   */
  fun clear(): Boolean {
    return edit().clear().persist()
  }

  /**
   * Calls [Editor.remove] and [Editor.persist].
   */
  fun remove(key: String): Boolean {
    return edit().remove(key).persist()
  }

  /**
   * Calls [Editor.set] and [Editor.persist].
   */
  operator fun <T> set(key: String, value: T?) {
    // The persist result is discarded, unlike in clear and remove.
    edit().set(key, value).persist()
  }

  /**
   * Gets the value for the given key, if it is not stored, returns the fallback value.
   *
   * @param key      the key to be retrieved
   * @param fallback the fallback value
   * @return the value for the given key, or the fallback value as it is not set
   */
  @Suppress("UNCHECKED_CAST")
  operator fun <T : Any> get(key: String, fallback: T): T {
    val prefs = getPrefs()?: return fallback
    // The stored value is read with the getter that matches the runtime class of the fallback. For
    // example, a fallback of 1 reads an Int, while 1L reads a Long.
    var result: Any = fallback
    try {
      val clazz = fallback::class
      when (clazz) {
        String::class -> result = prefs.getString(key, fallback as String)!!
        Boolean::class -> result = prefs.getBoolean(key, fallback as Boolean)
        Float::class -> result = prefs.getFloat(key, fallback as Float)
        Int::class -> result = prefs.getInt(key, fallback as Int)
        Long::class -> result = prefs.getLong(key, fallback as Long)
        else -> throw RuntimeException("Value type not supported: $key => $clazz")
      }
    } catch (e: ClassCastException) {
      set(key, fallback)
    }

    // If the stored value has another type, its getter throws ClassCastException before result is
    // assigned. The fallback is then written over the stored value, persisted, and returned.
    return result as T
  }

  /**
   * Gets the value for the given key, if it is not stored, returns `null`.
   *
   * @param key the key to be retrieved
   * @return the value for the given key, or `null`
   */
  inline fun <reified T : Any> get(key: String): T? {
    return get(key, T::class)
  }

  /**
   * Gets the value for the given key and class reference, if it is not stored, returns `null`.
   *
   *
   * If the preference value is not exists (i.e. never been set to preference file), it will also return `null`.
   * The class reference must be [Boolean], [Float], [Int], [Long] or [String].
   *
   * @param key    the key to be retrieved
   * @param kClass the value type (either [Boolean], [Float], [Int], [Long] or [String])
   * @return the value for the given key, or `null`
   *
   * @throws RuntimeException if the value type is not supported
   */
  @Suppress("UNCHECKED_CAST")
  operator fun <T : Any> get(key: String, kClass: KClass<T>): T? {
    val prefs = getPrefs()?: return null

    // This check is needed because the primitive getters need a default. Without it, a missing Int
    // key would return 0 instead of null.
    if (!prefs.contains(key)) return null

    var result: Any? = null
    try {
      when (kClass) {
        // The key is known to exist here. A non-String value throws ClassCastException before the
        // non-null assertion is reached.
        String::class -> result = prefs.getString(key, null)!!
        Boolean::class -> result = prefs.getBoolean(key, false)
        Float::class -> result = prefs.getFloat(key, 0f)
        Int::class -> result = prefs.getInt(key, 0)
        Long::class -> result = prefs.getLong(key, 0L)
        else -> throw RuntimeException("Value type not supported: $key => $kClass")
      }
    } catch (e: ClassCastException) {
      // Stored value has a different type; treated as not set
    }

    // This is null when the stored type differs from kClass. The mismatched value is left in
    // place.
    return result as T?
  }
}
