package com.zentetec.smoney.core.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 儲存在 Datastore 裡面的使用者資料
 */
public final class UserPreferences extends
        GeneratedMessageLite<UserPreferences, UserPreferences.Builder> implements
        UserPreferencesOrBuilder {
  private UserPreferences() {
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_ = "";
  /**
   * <pre>
   * 使用者名稱
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * 使用者名稱
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * 使用者名稱
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  name_ = value;
  }
  /**
   * <pre>
   * 使用者名稱
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * 使用者名稱
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  name_ = value.toStringUtf8();

  }

  public static final int EMAIL_FIELD_NUMBER = 2;
  private String email_ = "";
  /**
   * <code>string email = 2;</code>
   * @return The email.
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 2;</code>
   * @return The bytes for email.
   */
  @Override
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 2;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();
  email_ = value;
  }
  /**
   * <code>string email = 2;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 2;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  email_ = value.toStringUtf8();

  }

  public static final int AUTHTOKEN_FIELD_NUMBER = 3;
  private String authToken_ = "";
  /**
   * <pre>
   * 自己 Server 所使用的 token
   * </pre>
   *
   * <code>string authToken = 3;</code>
   * @return The authToken.
   */
  @Override
  public String getAuthToken() {
    return authToken_;
  }
  /**
   * <pre>
   * 自己 Server 所使用的 token
   * </pre>
   *
   * <code>string authToken = 3;</code>
   * @return The bytes for authToken.
   */
  @Override
  public ByteString
      getAuthTokenBytes() {
    return ByteString.copyFromUtf8(authToken_);
  }
  /**
   * <pre>
   * 自己 Server 所使用的 token
   * </pre>
   *
   * <code>string authToken = 3;</code>
   * @param value The authToken to set.
   */
  private void setAuthToken(
      String value) {
    value.getClass();
  authToken_ = value;
  }
  /**
   * <pre>
   * 自己 Server 所使用的 token
   * </pre>
   *
   * <code>string authToken = 3;</code>
   */
  private void clearAuthToken() {

    authToken_ = getDefaultInstance().getAuthToken();
  }
  /**
   * <pre>
   * 自己 Server 所使用的 token
   * </pre>
   *
   * <code>string authToken = 3;</code>
   * @param value The bytes for authToken to set.
   */
  private void setAuthTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  authToken_ = value.toStringUtf8();

  }

  public static final int AVATAR_FIELD_NUMBER = 4;
  private String avatar_ = "";
  /**
   * <pre>
   * 頭像
   * </pre>
   *
   * <code>string avatar = 4;</code>
   * @return The avatar.
   */
  @Override
  public String getAvatar() {
    return avatar_;
  }
  /**
   * <pre>
   * 頭像
   * </pre>
   *
   * <code>string avatar = 4;</code>
   * @return The bytes for avatar.
   */
  @Override
  public ByteString
      getAvatarBytes() {
    return ByteString.copyFromUtf8(avatar_);
  }
  /**
   * <pre>
   * 頭像
   * </pre>
   *
   * <code>string avatar = 4;</code>
   * @param value The avatar to set.
   */
  private void setAvatar(
      String value) {
    value.getClass();
  avatar_ = value;
  }
  /**
   * <pre>
   * 頭像
   * </pre>
   *
   * <code>string avatar = 4;</code>
   */
  private void clearAvatar() {

    avatar_ = getDefaultInstance().getAvatar();
  }
  /**
   * <pre>
   * 頭像
   * </pre>
   *
   * <code>string avatar = 4;</code>
   * @param value The bytes for avatar to set.
   */
  private void setAvatarBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  avatar_ = value.toStringUtf8();

  }

  public static final int LOGINTYPE_FIELD_NUMBER = 5;
  private int loginType_;
  /**
   * <pre>
   * 登入方式
   * </pre>
   *
   * <code>UserLoginTypeProto loginType = 5;</code>
   * @return The enum numeric value on the wire for loginType.
   */
  @Override
  public int getLoginTypeValue() {
    return loginType_;
  }
  /**
   * <pre>
   * 登入方式
   * </pre>
   *
   * <code>UserLoginTypeProto loginType = 5;</code>
   * @return The loginType.
   */
  @Override
  public UserLoginTypeProto getLoginType() {
    UserLoginTypeProto result = UserLoginTypeProto.forNumber(loginType_);
    return result == null ? UserLoginTypeProto.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 登入方式
   * </pre>
   *
   * <code>UserLoginTypeProto loginType = 5;</code>
   * @param value The enum numeric value on the wire for loginType to set.
   */
  private void setLoginTypeValue(int value) {
      loginType_ = value;
  }
  /**
   * <pre>
   * 登入方式
   * </pre>
   *
   * <code>UserLoginTypeProto loginType = 5;</code>
   * @param value The loginType to set.
   */
  private void setLoginType(UserLoginTypeProto value) {
    loginType_ = value.getNumber();

  }
  /**
   * <pre>
   * 登入方式
   * </pre>
   *
   * <code>UserLoginTypeProto loginType = 5;</code>
   */
  private void clearLoginType() {

    loginType_ = 0;
  }

  public static final int MONEYTOKEN_FIELD_NUMBER = 6;
  private String moneyToken_ = "";
  /**
   * <pre>
   * Server 所使用的 token
   * </pre>
   *
   * <code>string moneyToken = 6;</code>
   * @return The moneyToken.
   */
  @Override
  public String getMoneyToken() {
    return moneyToken_;
  }
  /**
   * <pre>
   * Server 所使用的 token
   * </pre>
   *
   * <code>string moneyToken = 6;</code>
   * @return The bytes for moneyToken.
   */
  @Override
  public ByteString
      getMoneyTokenBytes() {
    return ByteString.copyFromUtf8(moneyToken_);
  }
  /**
   * <pre>
   * Server 所使用的 token
   * </pre>
   *
   * <code>string moneyToken = 6;</code>
   * @param value The moneyToken to set.
   */
  private void setMoneyToken(
      String value) {
    value.getClass();
  moneyToken_ = value;
  }
  /**
   * <pre>
   * Server 所使用的 token
   * </pre>
   *
   * <code>string moneyToken = 6;</code>
   */
  private void clearMoneyToken() {

    moneyToken_ = getDefaultInstance().getMoneyToken();
  }
  /**
   * <pre>
   * Server 所使用的 token
   * </pre>
   *
   * <code>string moneyToken = 6;</code>
   * @param value The bytes for moneyToken to set.
   */
  private void setMoneyTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  moneyToken_ = value.toStringUtf8();

  }

  public static final int MONEYUSERID_FIELD_NUMBER = 7;
  private String moneyUserId_ = "";
  /**
   * <pre>
   * Server 所給使用者的 ID
   * </pre>
   *
   * <code>string moneyUserId = 7;</code>
   * @return The moneyUserId.
   */
  @Override
  public String getMoneyUserId() {
    return moneyUserId_;
  }
  /**
   * <pre>
   * Server 所給使用者的 ID
   * </pre>
   *
   * <code>string moneyUserId = 7;</code>
   * @return The bytes for moneyUserId.
   */
  @Override
  public ByteString
      getMoneyUserIdBytes() {
    return ByteString.copyFromUtf8(moneyUserId_);
  }
  /**
   * <pre>
   * Server 所給使用者的 ID
   * </pre>
   *
   * <code>string moneyUserId = 7;</code>
   * @param value The moneyUserId to set.
   */
  private void setMoneyUserId(
      String value) {
    value.getClass();
  moneyUserId_ = value;
  }
  /**
   * <pre>
   * Server 所給使用者的 ID
   * </pre>
   *
   * <code>string moneyUserId = 7;</code>
   */
  private void clearMoneyUserId() {

    moneyUserId_ = getDefaultInstance().getMoneyUserId();
  }
  /**
   * <pre>
   * Server 所給使用者的 ID
   * </pre>
   *
   * <code>string moneyUserId = 7;</code>
   * @param value The bytes for moneyUserId to set.
   */
  private void setMoneyUserIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  moneyUserId_ = value.toStringUtf8();

  }

  public static final int ISVIP_FIELD_NUMBER = 8;
  private boolean isVip_;
  /**
   * <pre>
   * 是否為 VIP 會員
   * </pre>
   *
   * <code>bool isVip = 8;</code>
   * @return The isVip.
   */
  @Override
  public boolean getIsVip() {
    return isVip_;
  }
  /**
   * <pre>
   * 是否為 VIP 會員
   * </pre>
   *
   * <code>bool isVip = 8;</code>
   * @param value The isVip to set.
   */
  private void setIsVip(boolean value) {

    isVip_ = value;
  }
  /**
   * <pre>
   * 是否為 VIP 會員
   * </pre>
   *
   * <code>bool isVip = 8;</code>
   */
  private void clearIsVip() {

    isVip_ = false;
  }

  public static final int VIPEXPIRYTIMEINSEC_FIELD_NUMBER = 9;
  private long vipExpiryTimeInSec_;
  /**
   * <pre>
   * VIP 到期時間 (秒數)
   * </pre>
   *
   * <code>int64 vipExpiryTimeInSec = 9;</code>
   * @return The vipExpiryTimeInSec.
   */
  @Override
  public long getVipExpiryTimeInSec() {
    return vipExpiryTimeInSec_;
  }
  /**
   * <pre>
   * VIP 到期時間 (秒數)
   * </pre>
   *
   * <code>int64 vipExpiryTimeInSec = 9;</code>
   * @param value The vipExpiryTimeInSec to set.
   */
  private void setVipExpiryTimeInSec(long value) {

    vipExpiryTimeInSec_ = value;
  }
  /**
   * <pre>
   * VIP 到期時間 (秒數)
   * </pre>
   *
   * <code>int64 vipExpiryTimeInSec = 9;</code>
   */
  private void clearVipExpiryTimeInSec() {

    vipExpiryTimeInSec_ = 0L;
  }

  public static final int PRODUCTID_FIELD_NUMBER = 10;
  private String productId_ = "";
  /**
   * <pre>
   * Product ID
   * </pre>
   *
   * <code>string productId = 10;</code>
   * @return The productId.
   */
  @Override
  public String getProductId() {
    return productId_;
  }
  /**
   * <pre>
   * Product ID
   * </pre>
   *
   * <code>string productId = 10;</code>
   * @return The bytes for productId.
   */
  @Override
  public ByteString
      getProductIdBytes() {
    return ByteString.copyFromUtf8(productId_);
  }
  /**
   * <pre>
   * Product ID
   * </pre>
   *
   * <code>string productId = 10;</code>
   * @param value The productId to set.
   */
  private void setProductId(
      String value) {
    value.getClass();
  productId_ = value;
  }
  /**
   * <pre>
   * Product ID
   * </pre>
   *
   * <code>string productId = 10;</code>
   */
  private void clearProductId() {

    productId_ = getDefaultInstance().getProductId();
  }
  /**
   * <pre>
   * Product ID
   * </pre>
   *
   * <code>string productId = 10;</code>
   * @param value The bytes for productId to set.
   */
  private void setProductIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  productId_ = value.toStringUtf8();

  }

  public static final int CMONEYTOKEN_FIELD_NUMBER = 11;
  private String cmoneyToken_ = "";
  /**
   * <code>string cmoneyToken = 11;</code>
   * @return The cmoneyToken.
   */
  @Override
  public String getCmoneyToken() {
    return cmoneyToken_;
  }
  /**
   * <code>string cmoneyToken = 11;</code>
   * @return The bytes for cmoneyToken.
   */
  @Override
  public ByteString
      getCmoneyTokenBytes() {
    return ByteString.copyFromUtf8(cmoneyToken_);
  }
  /**
   * <code>string cmoneyToken = 11;</code>
   * @param value The cmoneyToken to set.
   */
  private void setCmoneyToken(
      String value) {
    value.getClass();
  cmoneyToken_ = value;
  }
  /**
   * <code>string cmoneyToken = 11;</code>
   */
  private void clearCmoneyToken() {

    cmoneyToken_ = getDefaultInstance().getCmoneyToken();
  }
  /**
   * <code>string cmoneyToken = 11;</code>
   * @param value The bytes for cmoneyToken to set.
   */
  private void setCmoneyTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  cmoneyToken_ = value.toStringUtf8();

  }

  public static final int CMONEYIDENTITYTOKEN_FIELD_NUMBER = 12;
  private String cmoneyIdentityToken_ = "";
  /**
   * <pre>
   * 用來解析成 user 資料
   * </pre>
   *
   * <code>string cmoneyIdentityToken = 12;</code>
   * @return The cmoneyIdentityToken.
   */
  @Override
  public String getCmoneyIdentityToken() {
    return cmoneyIdentityToken_;
  }
  /**
   * <pre>
   * 用來解析成 user 資料
   * </pre>
   *
   * <code>string cmoneyIdentityToken = 12;</code>
   * @return The bytes for cmoneyIdentityToken.
   */
  @Override
  public ByteString
      getCmoneyIdentityTokenBytes() {
    return ByteString.copyFromUtf8(cmoneyIdentityToken_);
  }
  /**
   * <pre>
   * 用來解析成 user 資料
   * </pre>
   *
   * <code>string cmoneyIdentityToken = 12;</code>
   * @param value The cmoneyIdentityToken to set.
   */
  private void setCmoneyIdentityToken(
      String value) {
    value.getClass();
  cmoneyIdentityToken_ = value;
  }
  /**
   * <pre>
   * 用來解析成 user 資料
   * </pre>
   *
   * <code>string cmoneyIdentityToken = 12;</code>
   */
  private void clearCmoneyIdentityToken() {

    cmoneyIdentityToken_ = getDefaultInstance().getCmoneyIdentityToken();
  }
  /**
   * <pre>
   * 用來解析成 user 資料
   * </pre>
   *
   * <code>string cmoneyIdentityToken = 12;</code>
   * @param value The bytes for cmoneyIdentityToken to set.
   */
  private void setCmoneyIdentityTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  cmoneyIdentityToken_ = value.toStringUtf8();

  }

  public static final int CMONEYREFRESHTOKEN_FIELD_NUMBER = 13;
  private String cmoneyRefreshToken_ = "";
  /**
   * <pre>
   * 更新 token
   * </pre>
   *
   * <code>string cmoneyRefreshToken = 13;</code>
   * @return The cmoneyRefreshToken.
   */
  @Override
  public String getCmoneyRefreshToken() {
    return cmoneyRefreshToken_;
  }
  /**
   * <pre>
   * 更新 token
   * </pre>
   *
   * <code>string cmoneyRefreshToken = 13;</code>
   * @return The bytes for cmoneyRefreshToken.
   */
  @Override
  public ByteString
      getCmoneyRefreshTokenBytes() {
    return ByteString.copyFromUtf8(cmoneyRefreshToken_);
  }
  /**
   * <pre>
   * 更新 token
   * </pre>
   *
   * <code>string cmoneyRefreshToken = 13;</code>
   * @param value The cmoneyRefreshToken to set.
   */
  private void setCmoneyRefreshToken(
      String value) {
    value.getClass();
  cmoneyRefreshToken_ = value;
  }
  /**
   * <pre>
   * 更新 token
   * </pre>
   *
   * <code>string cmoneyRefreshToken = 13;</code>
   */
  private void clearCmoneyRefreshToken() {

    cmoneyRefreshToken_ = getDefaultInstance().getCmoneyRefreshToken();
  }
  /**
   * <pre>
   * 更新 token
   * </pre>
   *
   * <code>string cmoneyRefreshToken = 13;</code>
   * @param value The bytes for cmoneyRefreshToken to set.
   */
  private void setCmoneyRefreshTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  cmoneyRefreshToken_ = value.toStringUtf8();

  }

  public static final int CMONEYTOKENEXPIREDTIME_FIELD_NUMBER = 14;
  private long cmoneyTokenExpiredTime_;
  /**
   * <pre>
   * Token 到期時間
   * </pre>
   *
   * <code>int64 cmoneyTokenExpiredTime = 14;</code>
   * @return The cmoneyTokenExpiredTime.
   */
  @Override
  public long getCmoneyTokenExpiredTime() {
    return cmoneyTokenExpiredTime_;
  }
  /**
   * <pre>
   * Token 到期時間
   * </pre>
   *
   * <code>int64 cmoneyTokenExpiredTime = 14;</code>
   * @param value The cmoneyTokenExpiredTime to set.
   */
  private void setCmoneyTokenExpiredTime(long value) {

    cmoneyTokenExpiredTime_ = value;
  }
  /**
   * <pre>
   * Token 到期時間
   * </pre>
   *
   * <code>int64 cmoneyTokenExpiredTime = 14;</code>
   */
  private void clearCmoneyTokenExpiredTime() {

    cmoneyTokenExpiredTime_ = 0L;
  }

  public static final int HASDONESHAREDPREFERENCESDATAMIGRATION_FIELD_NUMBER = 15;
  private boolean hasDoneSharedPreferencesDataMigration_;
  /**
   * <pre>
   * 是否已經完成 SharedPreferences 資料遷移
   * </pre>
   *
   * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
   * @return The hasDoneSharedPreferencesDataMigration.
   */
  @Override
  public boolean getHasDoneSharedPreferencesDataMigration() {
    return hasDoneSharedPreferencesDataMigration_;
  }
  /**
   * <pre>
   * 是否已經完成 SharedPreferences 資料遷移
   * </pre>
   *
   * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
   * @param value The hasDoneSharedPreferencesDataMigration to set.
   */
  private void setHasDoneSharedPreferencesDataMigration(boolean value) {

    hasDoneSharedPreferencesDataMigration_ = value;
  }
  /**
   * <pre>
   * 是否已經完成 SharedPreferences 資料遷移
   * </pre>
   *
   * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
   */
  private void clearHasDoneSharedPreferencesDataMigration() {

    hasDoneSharedPreferencesDataMigration_ = false;
  }

  public static final int DOTNETTOKEN_FIELD_NUMBER = 16;
  private String dotnetToken_ = "";
  /**
   * <pre>
   * .NET 的 Token
   * </pre>
   *
   * <code>string dotnetToken = 16;</code>
   * @return The dotnetToken.
   */
  @Override
  public String getDotnetToken() {
    return dotnetToken_;
  }
  /**
   * <pre>
   * .NET 的 Token
   * </pre>
   *
   * <code>string dotnetToken = 16;</code>
   * @return The bytes for dotnetToken.
   */
  @Override
  public ByteString
      getDotnetTokenBytes() {
    return ByteString.copyFromUtf8(dotnetToken_);
  }
  /**
   * <pre>
   * .NET 的 Token
   * </pre>
   *
   * <code>string dotnetToken = 16;</code>
   * @param value The dotnetToken to set.
   */
  private void setDotnetToken(
      String value) {
    value.getClass();
  dotnetToken_ = value;
  }
  /**
   * <pre>
   * .NET 的 Token
   * </pre>
   *
   * <code>string dotnetToken = 16;</code>
   */
  private void clearDotnetToken() {

    dotnetToken_ = getDefaultInstance().getDotnetToken();
  }
  /**
   * <pre>
   * .NET 的 Token
   * </pre>
   *
   * <code>string dotnetToken = 16;</code>
   * @param value The bytes for dotnetToken to set.
   */
  private void setDotnetTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  dotnetToken_ = value.toStringUtf8();

  }

  public static final int USERIDTOKEN_FIELD_NUMBER = 17;
  private String userIdToken_ = "";
  /**
   * <pre>
   * UserId Token
   * </pre>
   *
   * <code>string userIdToken = 17;</code>
   * @return The userIdToken.
   */
  @Override
  public String getUserIdToken() {
    return userIdToken_;
  }
  /**
   * <pre>
   * UserId Token
   * </pre>
   *
   * <code>string userIdToken = 17;</code>
   * @return The bytes for userIdToken.
   */
  @Override
  public ByteString
      getUserIdTokenBytes() {
    return ByteString.copyFromUtf8(userIdToken_);
  }
  /**
   * <pre>
   * UserId Token
   * </pre>
   *
   * <code>string userIdToken = 17;</code>
   * @param value The userIdToken to set.
   */
  private void setUserIdToken(
      String value) {
    value.getClass();
  userIdToken_ = value;
  }
  /**
   * <pre>
   * UserId Token
   * </pre>
   *
   * <code>string userIdToken = 17;</code>
   */
  private void clearUserIdToken() {

    userIdToken_ = getDefaultInstance().getUserIdToken();
  }
  /**
   * <pre>
   * UserId Token
   * </pre>
   *
   * <code>string userIdToken = 17;</code>
   * @param value The bytes for userIdToken to set.
   */
  private void setUserIdTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
  userIdToken_ = value.toStringUtf8();

  }

  public static final int ISLIFETIMEVIP_FIELD_NUMBER = 18;
  private boolean isLifetimeVip_;
  /**
   * <pre>
   * 是否注記為終身會員
   * </pre>
   *
   * <code>bool isLifetimeVip = 18;</code>
   * @return The isLifetimeVip.
   */
  @Override
  public boolean getIsLifetimeVip() {
    return isLifetimeVip_;
  }
  /**
   * <pre>
   * 是否注記為終身會員
   * </pre>
   *
   * <code>bool isLifetimeVip = 18;</code>
   * @param value The isLifetimeVip to set.
   */
  private void setIsLifetimeVip(boolean value) {

    isLifetimeVip_ = value;
  }
  /**
   * <pre>
   * 是否注記為終身會員
   * </pre>
   *
   * <code>bool isLifetimeVip = 18;</code>
   */
  private void clearIsLifetimeVip() {

    isLifetimeVip_ = false;
  }

  public static final int ISFIRSTLOGIN_FIELD_NUMBER = 19;
  private boolean isFirstLogin_;
  /**
   * <pre>
   * 註記是否為第一次登入
   * </pre>
   *
   * <code>bool isFirstLogin = 19;</code>
   * @return The isFirstLogin.
   */
  @Override
  public boolean getIsFirstLogin() {
    return isFirstLogin_;
  }
  /**
   * <pre>
   * 註記是否為第一次登入
   * </pre>
   *
   * <code>bool isFirstLogin = 19;</code>
   * @param value The isFirstLogin to set.
   */
  private void setIsFirstLogin(boolean value) {

    isFirstLogin_ = value;
  }
  /**
   * <pre>
   * 註記是否為第一次登入
   * </pre>
   *
   * <code>bool isFirstLogin = 19;</code>
   */
  private void clearIsFirstLogin() {

    isFirstLogin_ = false;
  }

  public static UserPreferences parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserPreferences parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserPreferences parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserPreferences parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserPreferences parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * 儲存在 Datastore 裡面的使用者資料
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        UserPreferences, Builder> implements
      UserPreferencesOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 使用者名稱
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * 使用者名稱
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * 使用者名稱
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * 使用者名稱
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * 使用者名稱
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string email = 2;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 2;</code>
     * @return The bytes for email.
     */
    @Override
    public ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 2;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 2;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <pre>
     * 自己 Server 所使用的 token
     * </pre>
     *
     * <code>string authToken = 3;</code>
     * @return The authToken.
     */
    @Override
    public String getAuthToken() {
      return instance.getAuthToken();
    }
    /**
     * <pre>
     * 自己 Server 所使用的 token
     * </pre>
     *
     * <code>string authToken = 3;</code>
     * @return The bytes for authToken.
     */
    @Override
    public ByteString
        getAuthTokenBytes() {
      return instance.getAuthTokenBytes();
    }
    /**
     * <pre>
     * 自己 Server 所使用的 token
     * </pre>
     *
     * <code>string authToken = 3;</code>
     * @param value The authToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthToken(
        String value) {
      copyOnWrite();
      instance.setAuthToken(value);
      return this;
    }
    /**
     * <pre>
     * 自己 Server 所使用的 token
     * </pre>
     *
     * <code>string authToken = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAuthToken() {
      copyOnWrite();
      instance.clearAuthToken();
      return this;
    }
    /**
     * <pre>
     * 自己 Server 所使用的 token
     * </pre>
     *
     * <code>string authToken = 3;</code>
     * @param value The bytes for authToken to set.
     * @return This builder for chaining.
     */
    public Builder setAuthTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAuthTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * 頭像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     * @return The avatar.
     */
    @Override
    public String getAvatar() {
      return instance.getAvatar();
    }
    /**
     * <pre>
     * 頭像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     * @return The bytes for avatar.
     */
    @Override
    public ByteString
        getAvatarBytes() {
      return instance.getAvatarBytes();
    }
    /**
     * <pre>
     * 頭像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     * @param value The avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatar(
        String value) {
      copyOnWrite();
      instance.setAvatar(value);
      return this;
    }
    /**
     * <pre>
     * 頭像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatar() {
      copyOnWrite();
      instance.clearAvatar();
      return this;
    }
    /**
     * <pre>
     * 頭像
     * </pre>
     *
     * <code>string avatar = 4;</code>
     * @param value The bytes for avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarBytes(value);
      return this;
    }

    /**
     * <pre>
     * 登入方式
     * </pre>
     *
     * <code>UserLoginTypeProto loginType = 5;</code>
     * @return The enum numeric value on the wire for loginType.
     */
    @Override
    public int getLoginTypeValue() {
      return instance.getLoginTypeValue();
    }
    /**
     * <pre>
     * 登入方式
     * </pre>
     *
     * <code>UserLoginTypeProto loginType = 5;</code>
     * @param value The enum numeric value on the wire for loginType to set.
     * @return This builder for chaining.
     */
    public Builder setLoginTypeValue(int value) {
      copyOnWrite();
      instance.setLoginTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * 登入方式
     * </pre>
     *
     * <code>UserLoginTypeProto loginType = 5;</code>
     * @return The loginType.
     */
    @Override
    public UserLoginTypeProto getLoginType() {
      return instance.getLoginType();
    }
    /**
     * <pre>
     * 登入方式
     * </pre>
     *
     * <code>UserLoginTypeProto loginType = 5;</code>
     * @param value The loginType to set.
     * @return This builder for chaining.
     */
    public Builder setLoginType(UserLoginTypeProto value) {
      copyOnWrite();
      instance.setLoginType(value);
      return this;
    }
    /**
     * <pre>
     * 登入方式
     * </pre>
     *
     * <code>UserLoginTypeProto loginType = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearLoginType() {
      copyOnWrite();
      instance.clearLoginType();
      return this;
    }

    /**
     * <pre>
     * Server 所使用的 token
     * </pre>
     *
     * <code>string moneyToken = 6;</code>
     * @return The moneyToken.
     */
    @Override
    public String getMoneyToken() {
      return instance.getMoneyToken();
    }
    /**
     * <pre>
     * Server 所使用的 token
     * </pre>
     *
     * <code>string moneyToken = 6;</code>
     * @return The bytes for moneyToken.
     */
    @Override
    public ByteString
        getMoneyTokenBytes() {
      return instance.getMoneyTokenBytes();
    }
    /**
     * <pre>
     * Server 所使用的 token
     * </pre>
     *
     * <code>string moneyToken = 6;</code>
     * @param value The moneyToken to set.
     * @return This builder for chaining.
     */
    public Builder setMoneyToken(
        String value) {
      copyOnWrite();
      instance.setMoneyToken(value);
      return this;
    }
    /**
     * <pre>
     * Server 所使用的 token
     * </pre>
     *
     * <code>string moneyToken = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMoneyToken() {
      copyOnWrite();
      instance.clearMoneyToken();
      return this;
    }
    /**
     * <pre>
     * Server 所使用的 token
     * </pre>
     *
     * <code>string moneyToken = 6;</code>
     * @param value The bytes for moneyToken to set.
     * @return This builder for chaining.
     */
    public Builder setMoneyTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMoneyTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * Server 所給使用者的 ID
     * </pre>
     *
     * <code>string moneyUserId = 7;</code>
     * @return The moneyUserId.
     */
    @Override
    public String getMoneyUserId() {
      return instance.getMoneyUserId();
    }
    /**
     * <pre>
     * Server 所給使用者的 ID
     * </pre>
     *
     * <code>string moneyUserId = 7;</code>
     * @return The bytes for moneyUserId.
     */
    @Override
    public ByteString
        getMoneyUserIdBytes() {
      return instance.getMoneyUserIdBytes();
    }
    /**
     * <pre>
     * Server 所給使用者的 ID
     * </pre>
     *
     * <code>string moneyUserId = 7;</code>
     * @param value The moneyUserId to set.
     * @return This builder for chaining.
     */
    public Builder setMoneyUserId(
        String value) {
      copyOnWrite();
      instance.setMoneyUserId(value);
      return this;
    }
    /**
     * <pre>
     * Server 所給使用者的 ID
     * </pre>
     *
     * <code>string moneyUserId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearMoneyUserId() {
      copyOnWrite();
      instance.clearMoneyUserId();
      return this;
    }
    /**
     * <pre>
     * Server 所給使用者的 ID
     * </pre>
     *
     * <code>string moneyUserId = 7;</code>
     * @param value The bytes for moneyUserId to set.
     * @return This builder for chaining.
     */
    public Builder setMoneyUserIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMoneyUserIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 是否為 VIP 會員
     * </pre>
     *
     * <code>bool isVip = 8;</code>
     * @return The isVip.
     */
    @Override
    public boolean getIsVip() {
      return instance.getIsVip();
    }
    /**
     * <pre>
     * 是否為 VIP 會員
     * </pre>
     *
     * <code>bool isVip = 8;</code>
     * @param value The isVip to set.
     * @return This builder for chaining.
     */
    public Builder setIsVip(boolean value) {
      copyOnWrite();
      instance.setIsVip(value);
      return this;
    }
    /**
     * <pre>
     * 是否為 VIP 會員
     * </pre>
     *
     * <code>bool isVip = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsVip() {
      copyOnWrite();
      instance.clearIsVip();
      return this;
    }

    /**
     * <pre>
     * VIP 到期時間 (秒數)
     * </pre>
     *
     * <code>int64 vipExpiryTimeInSec = 9;</code>
     * @return The vipExpiryTimeInSec.
     */
    @Override
    public long getVipExpiryTimeInSec() {
      return instance.getVipExpiryTimeInSec();
    }
    /**
     * <pre>
     * VIP 到期時間 (秒數)
     * </pre>
     *
     * <code>int64 vipExpiryTimeInSec = 9;</code>
     * @param value The vipExpiryTimeInSec to set.
     * @return This builder for chaining.
     */
    public Builder setVipExpiryTimeInSec(long value) {
      copyOnWrite();
      instance.setVipExpiryTimeInSec(value);
      return this;
    }
    /**
     * <pre>
     * VIP 到期時間 (秒數)
     * </pre>
     *
     * <code>int64 vipExpiryTimeInSec = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipExpiryTimeInSec() {
      copyOnWrite();
      instance.clearVipExpiryTimeInSec();
      return this;
    }

    /**
     * <pre>
     * Product ID
     * </pre>
     *
     * <code>string productId = 10;</code>
     * @return The productId.
     */
    @Override
    public String getProductId() {
      return instance.getProductId();
    }
    /**
     * <pre>
     * Product ID
     * </pre>
     *
     * <code>string productId = 10;</code>
     * @return The bytes for productId.
     */
    @Override
    public ByteString
        getProductIdBytes() {
      return instance.getProductIdBytes();
    }
    /**
     * <pre>
     * Product ID
     * </pre>
     *
     * <code>string productId = 10;</code>
     * @param value The productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductId(
        String value) {
      copyOnWrite();
      instance.setProductId(value);
      return this;
    }
    /**
     * <pre>
     * Product ID
     * </pre>
     *
     * <code>string productId = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearProductId() {
      copyOnWrite();
      instance.clearProductId();
      return this;
    }
    /**
     * <pre>
     * Product ID
     * </pre>
     *
     * <code>string productId = 10;</code>
     * @param value The bytes for productId to set.
     * @return This builder for chaining.
     */
    public Builder setProductIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setProductIdBytes(value);
      return this;
    }

    /**
     * <code>string cmoneyToken = 11;</code>
     * @return The cmoneyToken.
     */
    @Override
    public String getCmoneyToken() {
      return instance.getCmoneyToken();
    }
    /**
     * <code>string cmoneyToken = 11;</code>
     * @return The bytes for cmoneyToken.
     */
    @Override
    public ByteString
        getCmoneyTokenBytes() {
      return instance.getCmoneyTokenBytes();
    }
    /**
     * <code>string cmoneyToken = 11;</code>
     * @param value The cmoneyToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyToken(
        String value) {
      copyOnWrite();
      instance.setCmoneyToken(value);
      return this;
    }
    /**
     * <code>string cmoneyToken = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCmoneyToken() {
      copyOnWrite();
      instance.clearCmoneyToken();
      return this;
    }
    /**
     * <code>string cmoneyToken = 11;</code>
     * @param value The bytes for cmoneyToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCmoneyTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * 用來解析成 user 資料
     * </pre>
     *
     * <code>string cmoneyIdentityToken = 12;</code>
     * @return The cmoneyIdentityToken.
     */
    @Override
    public String getCmoneyIdentityToken() {
      return instance.getCmoneyIdentityToken();
    }
    /**
     * <pre>
     * 用來解析成 user 資料
     * </pre>
     *
     * <code>string cmoneyIdentityToken = 12;</code>
     * @return The bytes for cmoneyIdentityToken.
     */
    @Override
    public ByteString
        getCmoneyIdentityTokenBytes() {
      return instance.getCmoneyIdentityTokenBytes();
    }
    /**
     * <pre>
     * 用來解析成 user 資料
     * </pre>
     *
     * <code>string cmoneyIdentityToken = 12;</code>
     * @param value The cmoneyIdentityToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyIdentityToken(
        String value) {
      copyOnWrite();
      instance.setCmoneyIdentityToken(value);
      return this;
    }
    /**
     * <pre>
     * 用來解析成 user 資料
     * </pre>
     *
     * <code>string cmoneyIdentityToken = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearCmoneyIdentityToken() {
      copyOnWrite();
      instance.clearCmoneyIdentityToken();
      return this;
    }
    /**
     * <pre>
     * 用來解析成 user 資料
     * </pre>
     *
     * <code>string cmoneyIdentityToken = 12;</code>
     * @param value The bytes for cmoneyIdentityToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyIdentityTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCmoneyIdentityTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * 更新 token
     * </pre>
     *
     * <code>string cmoneyRefreshToken = 13;</code>
     * @return The cmoneyRefreshToken.
     */
    @Override
    public String getCmoneyRefreshToken() {
      return instance.getCmoneyRefreshToken();
    }
    /**
     * <pre>
     * 更新 token
     * </pre>
     *
     * <code>string cmoneyRefreshToken = 13;</code>
     * @return The bytes for cmoneyRefreshToken.
     */
    @Override
    public ByteString
        getCmoneyRefreshTokenBytes() {
      return instance.getCmoneyRefreshTokenBytes();
    }
    /**
     * <pre>
     * 更新 token
     * </pre>
     *
     * <code>string cmoneyRefreshToken = 13;</code>
     * @param value The cmoneyRefreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyRefreshToken(
        String value) {
      copyOnWrite();
      instance.setCmoneyRefreshToken(value);
      return this;
    }
    /**
     * <pre>
     * 更新 token
     * </pre>
     *
     * <code>string cmoneyRefreshToken = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearCmoneyRefreshToken() {
      copyOnWrite();
      instance.clearCmoneyRefreshToken();
      return this;
    }
    /**
     * <pre>
     * 更新 token
     * </pre>
     *
     * <code>string cmoneyRefreshToken = 13;</code>
     * @param value The bytes for cmoneyRefreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyRefreshTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCmoneyRefreshTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * Token 到期時間
     * </pre>
     *
     * <code>int64 cmoneyTokenExpiredTime = 14;</code>
     * @return The cmoneyTokenExpiredTime.
     */
    @Override
    public long getCmoneyTokenExpiredTime() {
      return instance.getCmoneyTokenExpiredTime();
    }
    /**
     * <pre>
     * Token 到期時間
     * </pre>
     *
     * <code>int64 cmoneyTokenExpiredTime = 14;</code>
     * @param value The cmoneyTokenExpiredTime to set.
     * @return This builder for chaining.
     */
    public Builder setCmoneyTokenExpiredTime(long value) {
      copyOnWrite();
      instance.setCmoneyTokenExpiredTime(value);
      return this;
    }
    /**
     * <pre>
     * Token 到期時間
     * </pre>
     *
     * <code>int64 cmoneyTokenExpiredTime = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearCmoneyTokenExpiredTime() {
      copyOnWrite();
      instance.clearCmoneyTokenExpiredTime();
      return this;
    }

    /**
     * <pre>
     * 是否已經完成 SharedPreferences 資料遷移
     * </pre>
     *
     * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
     * @return The hasDoneSharedPreferencesDataMigration.
     */
    @Override
    public boolean getHasDoneSharedPreferencesDataMigration() {
      return instance.getHasDoneSharedPreferencesDataMigration();
    }
    /**
     * <pre>
     * 是否已經完成 SharedPreferences 資料遷移
     * </pre>
     *
     * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
     * @param value The hasDoneSharedPreferencesDataMigration to set.
     * @return This builder for chaining.
     */
    public Builder setHasDoneSharedPreferencesDataMigration(boolean value) {
      copyOnWrite();
      instance.setHasDoneSharedPreferencesDataMigration(value);
      return this;
    }
    /**
     * <pre>
     * 是否已經完成 SharedPreferences 資料遷移
     * </pre>
     *
     * <code>bool hasDoneSharedPreferencesDataMigration = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasDoneSharedPreferencesDataMigration() {
      copyOnWrite();
      instance.clearHasDoneSharedPreferencesDataMigration();
      return this;
    }

    /**
     * <pre>
     * .NET 的 Token
     * </pre>
     *
     * <code>string dotnetToken = 16;</code>
     * @return The dotnetToken.
     */
    @Override
    public String getDotnetToken() {
      return instance.getDotnetToken();
    }
    /**
     * <pre>
     * .NET 的 Token
     * </pre>
     *
     * <code>string dotnetToken = 16;</code>
     * @return The bytes for dotnetToken.
     */
    @Override
    public ByteString
        getDotnetTokenBytes() {
      return instance.getDotnetTokenBytes();
    }
    /**
     * <pre>
     * .NET 的 Token
     * </pre>
     *
     * <code>string dotnetToken = 16;</code>
     * @param value The dotnetToken to set.
     * @return This builder for chaining.
     */
    public Builder setDotnetToken(
        String value) {
      copyOnWrite();
      instance.setDotnetToken(value);
      return this;
    }
    /**
     * <pre>
     * .NET 的 Token
     * </pre>
     *
     * <code>string dotnetToken = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearDotnetToken() {
      copyOnWrite();
      instance.clearDotnetToken();
      return this;
    }
    /**
     * <pre>
     * .NET 的 Token
     * </pre>
     *
     * <code>string dotnetToken = 16;</code>
     * @param value The bytes for dotnetToken to set.
     * @return This builder for chaining.
     */
    public Builder setDotnetTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDotnetTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * UserId Token
     * </pre>
     *
     * <code>string userIdToken = 17;</code>
     * @return The userIdToken.
     */
    @Override
    public String getUserIdToken() {
      return instance.getUserIdToken();
    }
    /**
     * <pre>
     * UserId Token
     * </pre>
     *
     * <code>string userIdToken = 17;</code>
     * @return The bytes for userIdToken.
     */
    @Override
    public ByteString
        getUserIdTokenBytes() {
      return instance.getUserIdTokenBytes();
    }
    /**
     * <pre>
     * UserId Token
     * </pre>
     *
     * <code>string userIdToken = 17;</code>
     * @param value The userIdToken to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdToken(
        String value) {
      copyOnWrite();
      instance.setUserIdToken(value);
      return this;
    }
    /**
     * <pre>
     * UserId Token
     * </pre>
     *
     * <code>string userIdToken = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserIdToken() {
      copyOnWrite();
      instance.clearUserIdToken();
      return this;
    }
    /**
     * <pre>
     * UserId Token
     * </pre>
     *
     * <code>string userIdToken = 17;</code>
     * @param value The bytes for userIdToken to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUserIdTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * 是否注記為終身會員
     * </pre>
     *
     * <code>bool isLifetimeVip = 18;</code>
     * @return The isLifetimeVip.
     */
    @Override
    public boolean getIsLifetimeVip() {
      return instance.getIsLifetimeVip();
    }
    /**
     * <pre>
     * 是否注記為終身會員
     * </pre>
     *
     * <code>bool isLifetimeVip = 18;</code>
     * @param value The isLifetimeVip to set.
     * @return This builder for chaining.
     */
    public Builder setIsLifetimeVip(boolean value) {
      copyOnWrite();
      instance.setIsLifetimeVip(value);
      return this;
    }
    /**
     * <pre>
     * 是否注記為終身會員
     * </pre>
     *
     * <code>bool isLifetimeVip = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLifetimeVip() {
      copyOnWrite();
      instance.clearIsLifetimeVip();
      return this;
    }

    /**
     * <pre>
     * 註記是否為第一次登入
     * </pre>
     *
     * <code>bool isFirstLogin = 19;</code>
     * @return The isFirstLogin.
     */
    @Override
    public boolean getIsFirstLogin() {
      return instance.getIsFirstLogin();
    }
    /**
     * <pre>
     * 註記是否為第一次登入
     * </pre>
     *
     * <code>bool isFirstLogin = 19;</code>
     * @param value The isFirstLogin to set.
     * @return This builder for chaining.
     */
    public Builder setIsFirstLogin(boolean value) {
      copyOnWrite();
      instance.setIsFirstLogin(value);
      return this;
    }
    /**
     * <pre>
     * 註記是否為第一次登入
     * </pre>
     *
     * <code>bool isFirstLogin = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsFirstLogin() {
      copyOnWrite();
      instance.clearIsFirstLogin();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UserPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "email_",
            "authToken_",
            "avatar_",
            "loginType_",
            "moneyToken_",
            "moneyUserId_",
            "isVip_",
            "vipExpiryTimeInSec_",
            "productId_",
            "cmoneyToken_",
            "cmoneyIdentityToken_",
            "cmoneyRefreshToken_",
            "cmoneyTokenExpiredTime_",
            "hasDoneSharedPreferencesDataMigration_",
            "dotnetToken_",
            "userIdToken_",
            "isLifetimeVip_",
            "isFirstLogin_",
          };
          String info =
              "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\f\u0006\u0208\u0007\u0208\b\u0007\t\u0002\n\u0208" +
              "\u000b\u0208\f\u0208\r\u0208\u000e\u0002\u000f\u0007\u0010\u0208\u0011\u0208\u0012" +
              "\u0007\u0013\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (UserPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserPreferences>(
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


  private static final UserPreferences DEFAULT_INSTANCE;
  static {
    UserPreferences defaultInstance = new UserPreferences();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserPreferences.class, defaultInstance);
  }

  public static UserPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<UserPreferences> PARSER;

  public static Parser<UserPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
