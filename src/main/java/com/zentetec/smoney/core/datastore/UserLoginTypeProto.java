package com.zentetec.smoney.core.datastore;

/**
 * <pre>
 * How the user signed in.
 * </pre>
 *
 * Protobuf enum {@code UserLoginTypeProto}
 */
public enum UserLoginTypeProto
    implements com.google.protobuf.Internal.EnumLite {
  NONE(0),
  FACEBOOK(1),
  GOOGLE(2),
  UNRECOGNIZED(-1),
  ;

  public static final int NONE_VALUE = 0;
  public static final int FACEBOOK_VALUE = 1;
  public static final int GOOGLE_VALUE = 2;

  @java.lang.Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static UserLoginTypeProto forNumber(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return FACEBOOK;
      case 2: return GOOGLE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<UserLoginTypeProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      UserLoginTypeProto> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<UserLoginTypeProto>() {
          @java.lang.Override
          public UserLoginTypeProto findValueByNumber(int number) {
            return UserLoginTypeProto.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier
      internalGetVerifier() {
    return UserLoginTypeProtoVerifier.INSTANCE;
  }

  private static final class UserLoginTypeProtoVerifier implements
       com.google.protobuf.Internal.EnumVerifier {
          static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new UserLoginTypeProtoVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return UserLoginTypeProto.forNumber(number) != null;
          }
        };

  private final int value;

  private UserLoginTypeProto(int value) {
    this.value = value;
  }
}
