package com.zentetec.smoney_android.api;

import com.zentetec.smoney.core.common.util.ServerUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the legacy ApiService on the money backend.
 */
public class AppClientManager {
    public static final String BASE_URL = "https://www.backend.example/";

    public static final Retrofit client = new Retrofit.Builder()
            .baseUrl(ServerUrl.serverUrl(BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public static final ApiService moneyAPI = client.create(ApiService.class);

    public static ApiService getMoneyAPI() {
        return moneyAPI;
    }
}
