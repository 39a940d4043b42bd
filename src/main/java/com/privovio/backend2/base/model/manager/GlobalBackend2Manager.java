package com.privovio.backend2.base.model.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.privovio.backend2.base.model.request.AccessToken;
import com.privovio.backend2.base.model.request.IdentityToken;
import com.privovio.backend2.base.model.setting.Platform;
import com.privovio.backend2.base.model.setting.backend.BackendSetting;
import com.privovio.backend2.common.model.CommonSettingAdapter;
import com.privovio.backend2.common.model.CommonSettingAdapterImpl;
import com.privovio.backend2.notification.model.NotificationSettingAdapter;
import com.privovio.backend2.notification.model.NotificationSettingAdapterImpl;
import com.privovio.backend2.onelink.model.OneLinkSettingAdapter;
import com.privovio.backend2.onelink.model.OneLinkSettingAdapterImpl;
import com.privovio.crypto.tink.SecureAesPreferences;

/**
 * What every backend2 service shares: the domain, the app's identity (client id, app id,
 * platform) and the member's tokens. The backend settings and the tokens are kept in encrypted
 * preferences ("cm_backend_setting_sp", "cm_identity_sp"), so they survive a restart.
 */
public class GlobalBackend2Manager implements BackendSetting {
    private static final String DOMAIN_URL = "domain_url", CLIENT_ID = "client_id", APP_ID = "app_id", PLATFORM = "platform",
        ACCESS_TOKEN = "access_token", IDENTITY_TOKEN = "identity_token", REFRESH_TOKEN = "refresh_token";

    private final SharedPreferences setting, identity;
    private final CommonSettingAdapter commonSettingAdapter = new CommonSettingAdapterImpl(this);
    private final NotificationSettingAdapter notificationSettingAdapter = new NotificationSettingAdapterImpl(this);
    private final OneLinkSettingAdapter oneLinkSettingAdapter = new OneLinkSettingAdapterImpl();
    private String globalDomainUrl, clientId, refreshToken;
    private int appId;
    private Platform platform;
    private AccessToken accessToken;
    private IdentityToken identityToken;

    public GlobalBackend2Manager(Context context) {
        setting = new SecureAesPreferences(context, "cm_backend_setting_sp");
        identity = new SecureAesPreferences(context, "cm_identity_sp");
        globalDomainUrl = setting.getString(DOMAIN_URL, "");
        clientId = setting.getString(CLIENT_ID, "");
        appId = setting.getInt(APP_ID, 0);
        platform = Platform.Companion.valueOf(setting.getInt(PLATFORM, 0));
        accessToken = new AccessToken(identity.getString(ACCESS_TOKEN, ""));
        identityToken = new IdentityToken(identity.getString(IDENTITY_TOKEN, ""));
        refreshToken = identity.getString(REFRESH_TOKEN, "");
    }

    public String getGlobalDomainUrl() { return globalDomainUrl; }

    public void setGlobalDomainUrl(String value) { globalDomainUrl = value; setting.edit().putString(DOMAIN_URL, value).apply(); }

    @Override
    public String getDomainUrl() { return globalDomainUrl; }

    public String getClientId() { return clientId; }

    public void setClientId(String value) { clientId = value; setting.edit().putString(CLIENT_ID, value).apply(); }

    public int getAppId() { return appId; }

    public void setAppId(int value) { appId = value; setting.edit().putInt(APP_ID, value).apply(); }

    public Platform getPlatform() { return platform; }

    public void setPlatform(Platform value) { platform = value; setting.edit().putInt(PLATFORM, value.getCode()).apply(); }

    public AccessToken getAccessToken() { return accessToken; }

    public void setAccessToken(AccessToken value) { accessToken = value; identity.edit().putString(ACCESS_TOKEN, value.getOriginContent()).apply(); }

    public IdentityToken getIdentityToken() { return identityToken; }

    public void setIdentityToken(IdentityToken value) { identityToken = value; identity.edit().putString(IDENTITY_TOKEN, value.getOriginContent()).apply(); }

    public String getRefreshToken() { return refreshToken; }

    public void setRefreshToken(String value) { refreshToken = value; identity.edit().putString(REFRESH_TOKEN, value).apply(); }

    public CommonSettingAdapter getCommonSettingAdapter() { return commonSettingAdapter; }

    public NotificationSettingAdapter getNotificationSettingAdapter() { return notificationSettingAdapter; }

    public OneLinkSettingAdapter getOneLinkSettingAdapter() { return oneLinkSettingAdapter; }
}
