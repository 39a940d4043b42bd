/*
 * Read-only accessors for a user preferences message and its builder, covering VIP flags and
 * expiry, a migration flag, several tokens, the login type and profile strings.
 */
package com.zentetec.smoney.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferencesOrBuilder extends MessageLiteOrBuilder {
  boolean getIsVip();
  boolean getIsLifetimeVip();
  boolean getHasDoneSharedPreferencesDataMigration();
  long getVipExpiryTimeInSec();
  String getProductId();
  /**
   * Each String getter has a ByteString twin that returns the same field as raw bytes.
   */
  ByteString getProductIdBytes();
  boolean getIsFirstLogin();
  String getAuthToken();
  ByteString getAuthTokenBytes();
  String getCmoneyToken();
  ByteString getCmoneyTokenBytes();
  String getCmoneyRefreshToken();
  ByteString getCmoneyRefreshTokenBytes();
  long getCmoneyTokenExpiredTime();
  String getCmoneyIdentityToken();
  ByteString getCmoneyIdentityTokenBytes();
  /**
   * This returns the raw stored enum number, which may have no matching constant. getLoginType
   * maps the number to UserLoginTypeProto.
   */
  int getLoginTypeValue();
  UserLoginTypeProto getLoginType();
  String getMoneyToken();
  ByteString getMoneyTokenBytes();
  String getDotnetToken();
  ByteString getDotnetTokenBytes();
  String getName();
  ByteString getNameBytes();
  String getEmail();
  ByteString getEmailBytes();
  String getAvatar();
  ByteString getAvatarBytes();
  String getUserIdToken();
  ByteString getUserIdTokenBytes();
  String getMoneyUserId();
  ByteString getMoneyUserIdBytes();
}
