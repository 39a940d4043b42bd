package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.privovio.backend2.identityprovider.service.api.istokenlatest.IsTokenLatestResponseBody
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBodyWithError
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The OAuth endpoints of the identity service; the token requests are form posts.
 */
interface IdentityProviderService {
    @FormUrlEncoded
    @POST
    suspend fun getToken(@Url url: String, @FieldMap fields: Map<String, String>): Response<GetTokenResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun revokeToken(@Url url: String, @FieldMap fields: Map<String, String>): Response<RevokeResponseBodyWithError>

    @GET
    suspend fun isTokenLatest(@Url url: String, @Header("Authorization") authorization: String): Response<IsTokenLatestResponseBody>
}
