/*
 * Uploads a local image file as the user's new avatar through a multipart POST and wraps the
 * outcome, including any thrown exception, in a Result.
 */
package com.zentetec.backend.retrofit

import com.zentetec.backend.internal.createAuthorizationBearer
import com.zentetec.backend.model.AvatarResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun changeAvatarCall(
    customAvatarImage: File,
    network: RetrofitMoneyNetwork,
    moneyToken: String?
): Result<AvatarResponse> = runCatching {
    val requestFile = customAvatarImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val uploadFileBody = MultipartBody.Part.createFormData("file", customAvatarImage.name, requestFile)
    // A null moneyToken yields a null header, which Retrofit omits; any exception thrown here,
    // including one from check(), becomes a failed Result.
    network.api.changeAvatar(bearerToken = moneyToken?.createAuthorizationBearer(), file = uploadFileBody).check()
}
