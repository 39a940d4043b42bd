/*
 * Provides a Kotlin DSL for building UserPreferences messages. userPreferences { ... } wraps a
 * fresh builder in Dsl, runs the block against it and builds the result. Every Dsl property reads
 * and writes the wrapped builder directly, so assignments take effect in order and the last one
 * wins. Each clear function resets its field to the proto default. A Dsl is only entered and left
 * through the internal _create and _build calls, which this builder function and the copy
 * extension both use.
 */
package com.zentetec.smoney.core.datastore

/**
 * The leading hyphen in the JVM name makes this function impossible to call from Java source.
 */
@kotlin.jvm.JvmName("-initializeuserPreferences")
public inline fun userPreferences(block: com.zentetec.smoney.core.datastore.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.zentetec.smoney.core.datastore.UserPreferences =
  com.zentetec.smoney.core.datastore.UserPreferencesKt.Dsl._create(com.zentetec.smoney.core.datastore.UserPreferences.newBuilder()).apply { block() }._build()
public object UserPreferencesKt {
  // ProtoDslMarker is a DslMarker, so in nested DSL blocks the members of an outer Dsl cannot be
  // reached implicitly.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.zentetec.smoney.core.datastore.UserPreferences.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.zentetec.smoney.core.datastore.UserPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs only after the block has finished, so the returned message reflects every assignment
     * made in the block.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.zentetec.smoney.core.datastore.UserPreferences = _builder.build()

    /**
     * Writes go straight to the builder, and clearAuthToken restores the empty-string default.
     */
    public var authToken: kotlin.String
      @JvmName("getAuthToken")
      get() = _builder.getAuthToken()
      @JvmName("setAuthToken")
      set(value) {
        _builder.setAuthToken(value)
      }
    public fun clearAuthToken() {
      _builder.clearAuthToken()
    }

    public var avatar: kotlin.String
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    public fun clearAvatar() {
      _builder.clearAvatar()
    }

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    public var email: kotlin.String
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }

    /**
     * The getter returns UNRECOGNIZED when the stored number matches no constant. clearLoginType
     * resets the field, which also resets loginTypeValue.
     */
    public var loginType: com.zentetec.smoney.core.datastore.UserLoginTypeProto
      @JvmName("getLoginType")
      get() = _builder.getLoginType()
      @JvmName("setLoginType")
      set(value) {
        _builder.setLoginType(value)
      }
    public fun clearLoginType() {
      _builder.clearLoginType()
    }
    /**
     * This is the raw number behind loginType and shares its storage. It accepts numbers with no
     * defined constant, after which loginType reads back as UNRECOGNIZED. It has no clear function
     * of its own.
     */
    public var loginTypeValue: kotlin.Int
      @JvmName("getLoginTypeValue")
      get() = _builder.getLoginTypeValue()
      @JvmName("setLoginTypeValue")
      set(value) {
        _builder.setLoginTypeValue(value)
      }

    public var moneyToken: kotlin.String
      @JvmName("getMoneyToken")
      get() = _builder.getMoneyToken()
      @JvmName("setMoneyToken")
      set(value) {
        _builder.setMoneyToken(value)
      }
    public fun clearMoneyToken() {
      _builder.clearMoneyToken()
    }

    public var moneyUserId: kotlin.String
      @JvmName("getMoneyUserId")
      get() = _builder.getMoneyUserId()
      @JvmName("setMoneyUserId")
      set(value) {
        _builder.setMoneyUserId(value)
      }
    public fun clearMoneyUserId() {
      _builder.clearMoneyUserId()
    }

    /**
     * Without these JVM names, Java would see Kotlin's isVip()/setVip() accessors; the annotations
     * keep the getIsVip/setIsVip names.
     */
    public var isVip: kotlin.Boolean
      @JvmName("getIsVip")
      get() = _builder.getIsVip()
      @JvmName("setIsVip")
      set(value) {
        _builder.setIsVip(value)
      }
    public fun clearIsVip() {
      _builder.clearIsVip()
    }

    /**
     * The shared-preferences migration does not write this field or productId, so they keep the
     * values already in the store.
     */
    public var isLifetimeVip: kotlin.Boolean
      @JvmName("getIsLifetimeVip")
      get() = _builder.getIsLifetimeVip()
      @JvmName("setIsLifetimeVip")
      set(value) {
        _builder.setIsLifetimeVip(value)
      }
    public fun clearIsLifetimeVip() {
      _builder.clearIsLifetimeVip()
    }

    public var productId: kotlin.String
      @JvmName("getProductId")
      get() = _builder.getProductId()
      @JvmName("setProductId")
      set(value) {
        _builder.setProductId(value)
      }
    public fun clearProductId() {
      _builder.clearProductId()
    }

    /**
     * The migration fills this from the legacy profile's vipEndTime; clearing sets it to 0.
     */
    public var vipExpiryTimeInSec: kotlin.Long
      @JvmName("getVipExpiryTimeInSec")
      get() = _builder.getVipExpiryTimeInSec()
      @JvmName("setVipExpiryTimeInSec")
      set(value) {
        _builder.setVipExpiryTimeInSec(value)
      }
    public fun clearVipExpiryTimeInSec() {
      _builder.clearVipExpiryTimeInSec()
    }

    /**
     * The migration does not touch this field, dotnetToken or userIdToken either.
     */
    public var isFirstLogin: kotlin.Boolean
      @JvmName("getIsFirstLogin")
      get() = _builder.getIsFirstLogin()
      @JvmName("setIsFirstLogin")
      set(value) {
        _builder.setIsFirstLogin(value)
      }
    public fun clearIsFirstLogin() {
      _builder.clearIsFirstLogin()
    }

    public var dotnetToken: kotlin.String
      @JvmName("getDotnetToken")
      get() = _builder.getDotnetToken()
      @JvmName("setDotnetToken")
      set(value) {
        _builder.setDotnetToken(value)
      }
    public fun clearDotnetToken() {
      _builder.clearDotnetToken()
    }

    public var cmoneyToken: kotlin.String
      @JvmName("getCmoneyToken")
      get() = _builder.getCmoneyToken()
      @JvmName("setCmoneyToken")
      set(value) {
        _builder.setCmoneyToken(value)
      }
    public fun clearCmoneyToken() {
      _builder.clearCmoneyToken()
    }

    public var userIdToken: kotlin.String
      @JvmName("getUserIdToken")
      get() = _builder.getUserIdToken()
      @JvmName("setUserIdToken")
      set(value) {
        _builder.setUserIdToken(value)
      }
    public fun clearUserIdToken() {
      _builder.clearUserIdToken()
    }

    public var cmoneyIdentityToken: kotlin.String
      @JvmName("getCmoneyIdentityToken")
      get() = _builder.getCmoneyIdentityToken()
      @JvmName("setCmoneyIdentityToken")
      set(value) {
        _builder.setCmoneyIdentityToken(value)
      }
    public fun clearCmoneyIdentityToken() {
      _builder.clearCmoneyIdentityToken()
    }

    public var cmoneyRefreshToken: kotlin.String
      @JvmName("getCmoneyRefreshToken")
      get() = _builder.getCmoneyRefreshToken()
      @JvmName("setCmoneyRefreshToken")
      set(value) {
        _builder.setCmoneyRefreshToken(value)
      }
    public fun clearCmoneyRefreshToken() {
      _builder.clearCmoneyRefreshToken()
    }

    public var cmoneyTokenExpiredTime: kotlin.Long
      @JvmName("getCmoneyTokenExpiredTime")
      get() = _builder.getCmoneyTokenExpiredTime()
      @JvmName("setCmoneyTokenExpiredTime")
      set(value) {
        _builder.setCmoneyTokenExpiredTime(value)
      }
    public fun clearCmoneyTokenExpiredTime() {
      _builder.clearCmoneyTokenExpiredTime()
    }

    /**
     * The migration reads this flag to decide whether to run, and sets it to true when it does.
     * Clearing it back to false lets the migration run again on a later read if the legacy key is
     * still present.
     */
    public var hasDoneSharedPreferencesDataMigration: kotlin.Boolean
      @JvmName("getHasDoneSharedPreferencesDataMigration")
      get() = _builder.getHasDoneSharedPreferencesDataMigration()
      @JvmName("setHasDoneSharedPreferencesDataMigration")
      set(value) {
        _builder.setHasDoneSharedPreferencesDataMigration(value)
      }
    public fun clearHasDoneSharedPreferencesDataMigration() {
      _builder.clearHasDoneSharedPreferencesDataMigration()
    }
  }
}
