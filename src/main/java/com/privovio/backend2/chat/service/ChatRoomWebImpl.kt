/*
 * Wraps the chat room's HTTP calls as small operations: uploading one image file and fetching
 * message history, either newest-first or oldest-first, from one time bound or between two. Each
 * operation is a private inner class whose suspend invoke returns a Result, so a thrown exception
 * comes back as a failure value. The history calls all follow the same path. They build a
 * HistoryMessageRequestParam and flatten it into a query map. Then they add a bearer header from
 * the manager's current access token, call ChatRoomService, check the body with Gson and keep only
 * the messages that convert.
 */
package com.privovio.backend2.chat.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.chat.service.api.gethistorymessage.request.HistoryMessageRequestParam
import com.privovio.backend2.chat.service.api.gethistorymessage.response.RawMessage
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ChatRoomWebImpl(
    private val manager: GlobalBackend2Manager,
    private val service: ChatRoomService,
    private val gson: Gson
) {
    /**
     * Sends the file as one multipart part under the form field "formFile", using the file's own
     * name as the upload filename.
     */
    private inner class UploadImage(
        private val photoFile: File,
        private val url: String
    ) {
        suspend operator fun invoke() = runCatching {
            val part = MultipartBody.Part.createFormData(
                "formFile",
                photoFile.name,
                photoFile.asRequestBody("multipart/form-data".toMediaType())
            )
            val body = service.uploadImage(url, part)
            // The checked body becomes the success value of the Result; a failed check surfaces as
            // a failure through runCatching.
            body.checkResponseBody(gson)
        }
    }

    //Fetch latest messages from the given time.
    private inner class FetchLatestMessages(
        private val isStart: Boolean,
        private val fetchCount: Int,
        private val time: Long,
        private val url: String
    ) {
        suspend operator fun invoke() = runCatching {
            // isStart decides which bound time fills. For example, isStart = true, fetchCount = 20
            // and time = T gives numbers = 20 with oldDate = T, while false gives numbers = 20
            // with newDate = T.
            val historyMessageRequestParam = if (isStart) {
                HistoryMessageRequestParam(numbers = fetchCount, oldDate = time)
            } else {
                HistoryMessageRequestParam(numbers = fetchCount, newDate = time)
            }.putQueryMap(mutableMapOf())
            // The token is read when invoke runs rather than when the operation is built, so a
            // token refreshed in between is picked up.
            val requestHeader = manager.accessToken.createAuthorizationBearer()
            service.getHistoryMessageLatest(
                url,
                requestHeader,
                historyMessageRequestParam
            ).checkResponseBody(gson).mapNotNull { rawMessageWrapper: RawMessage? ->
                rawMessageWrapper?.asReal()
            }
        }
    }

    //Fetch latest messages between the start and end time.
    private inner class FetchLatestMessagesInRange(
        private val fetchCount: Int,
        private val startTime: Long,
        private val endTime: Long,
        private val url: String
    ) {
        suspend operator fun invoke() = runCatching {
            // Both bounds are set here: startTime goes to oldDate and endTime to newDate.
            val historyMessageRequestParam = HistoryMessageRequestParam(
                numbers = fetchCount,
                oldDate = startTime,
                newDate = endTime
            )
            val requestHeader = manager.accessToken.createAuthorizationBearer()
            service.getHistoryMessageLatest(
                url,
                requestHeader,
                historyMessageRequestParam.putQueryMap(mutableMapOf())
            ).checkResponseBody(gson).mapNotNull { rawMessageWrapper: RawMessage? ->
                rawMessageWrapper?.asReal()
            }
        }
    }

    //Fetch oldest messages from the given time.
    private inner class FetchOldestMessages(
        private val isStart: Boolean,
        private val fetchCount: Int,
        private val time: Long,
        private val url: String
    ) {
        suspend operator fun invoke() = runCatching {
            // Same bound choice as FetchLatestMessages, but the request goes to the oldest-first
            // history endpoint.
            val historyMessageRequestParam = if (isStart) {
                HistoryMessageRequestParam(numbers = fetchCount, oldDate = time)
            } else {
                HistoryMessageRequestParam(numbers = fetchCount, newDate = time)
            }.putQueryMap(mutableMapOf())
            val requestHeader = manager.accessToken.createAuthorizationBearer()
            service.getHistoryMessageOldest(
                url,
                requestHeader,
                historyMessageRequestParam
            ).checkResponseBody(gson).mapNotNull { rawMessageWrapper: RawMessage? ->
                rawMessageWrapper?.asReal()
            }
        }
    }

    //Fetch oldest messages between the start and end time.
    private inner class FetchOldestMessagesInRange(
        private val fetchCount: Int,
        private val startTime: Long,
        private val endTime: Long,
        private val url: String
    ) {
        suspend operator fun invoke() = runCatching {
            // Range version of the oldest-first fetch, mapping startTime to oldDate and endTime to
            // newDate before flattening into the query map.
            val historyMessageRequestParam = HistoryMessageRequestParam(
                numbers = fetchCount,
                oldDate = startTime,
                newDate = endTime
            )
            val requestHeader = manager.accessToken.createAuthorizationBearer()
            service.getHistoryMessageOldest(
                url,
                requestHeader,
                historyMessageRequestParam.putQueryMap(mutableMapOf())
            ).checkResponseBody(gson).mapNotNull { rawMessageWrapper: RawMessage? ->
                rawMessageWrapper?.asReal()
            }
        }
    }
}
