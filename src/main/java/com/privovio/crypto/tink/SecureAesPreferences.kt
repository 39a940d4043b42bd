package com.privovio.crypto.tink

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.Gson

/**
 * SharedPreferences of the given name whose values are encrypted with AES-256-GCM (Tink), bound to
 * their key. The Tink keyset is kept in the same file, wrapped by the Android Keystore master key
 * where the device has one (Tink keeps it unwrapped otherwise).
 */
class SecureAesPreferences(context: Context, sharedPreferencesName: String) : SharedPreferences {
    private val prefs = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    private val aead: Aead = AeadConfig.register().let {
        AndroidKeysetManager.Builder()
            .withSharedPref(context, KEYSET_KEY, sharedPreferencesName)
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    private fun encrypt(key: String, type: Char, value: String): String =
        Base64.encodeToString(aead.encrypt("$type$value".toByteArray(), key.toByteArray()), Base64.NO_WRAP)

    private fun read(key: String): Any? {
        val plain = prefs.getString(key, null)?.let {
            String(aead.decrypt(Base64.decode(it, Base64.NO_WRAP), key.toByteArray()))
        } ?: return null
        val value = plain.substring(1)
        return when (plain[0]) {
            'B' -> value.toBoolean()
            'I' -> value.toInt()
            'L' -> value.toLong()
            'F' -> value.toFloat()
            'T' -> GSON.fromJson(value, Array<String>::class.java).toMutableSet()
            else -> value
        }
    }

    override fun getAll(): MutableMap<String, *> = prefs.all.keys.filter { it != KEYSET_KEY }.associateWithTo(mutableMapOf()) { read(it) }

    override fun getString(key: String, defValue: String?): String? = read(key) as? String ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key) as? MutableSet<String> ?: defValues

    override fun getInt(key: String, defValue: Int): Int = read(key) as? Int ?: defValue

    override fun getLong(key: String, defValue: Long): Long = read(key) as? Long ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = read(key) as? Float ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = read(key) as? Boolean ?: defValue

    override fun contains(key: String): Boolean = key != KEYSET_KEY && prefs.contains(key)

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, type: Char, value: String?) = apply {
            if (value == null) editor.remove(key) else editor.putString(key, encrypt(key, type, value))
        }

        override fun putString(key: String, value: String?) = put(key, 'S', value)
        override fun putStringSet(key: String, values: MutableSet<String>?) = put(key, 'T', values?.let { GSON.toJson(it) })
        override fun putInt(key: String, value: Int) = put(key, 'I', value.toString())
        override fun putLong(key: String, value: Long) = put(key, 'L', value.toString())
        override fun putFloat(key: String, value: Float) = put(key, 'F', value.toString())
        override fun putBoolean(key: String, value: Boolean) = put(key, 'B', value.toString())
        override fun remove(key: String) = apply { editor.remove(key) }

        /**
         * Removes every value but keeps the keyset, which the values written later still need.
         */
        override fun clear() = apply { prefs.all.keys.filter { it != KEYSET_KEY }.forEach { editor.remove(it) } }
        override fun commit(): Boolean = editor.commit()
        override fun apply() = editor.apply()
    }

    private companion object {
        const val KEYSET_KEY = "__secure_aes_preferences_keyset__"

        /**
         * The master key alias androidx.security's MasterKeys uses.
         */
        const val MASTER_KEY_URI = "android-keystore://_androidx_security_master_key_"
        val GSON = Gson()
    }
}
