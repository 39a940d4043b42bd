/*
 * Declares the chat backend's HTTP calls as suspend functions, each returning a Result that holds
 * either the decoded body or a failure. Every method takes a domain that defaults to
 * ChatRoomDomains.chatRoomDomain(this), and a url that defaults to that domain joined with a REST
 * path built from the other arguments. Kotlin evaluates these defaults left to right at each call,
 * so passing another domain moves the whole default url, while passing url directly leaves domain
 * unused. Arguments that are not in the path, such as counts, times, files or profile fields,
 * reach the implementing class only as parameters.
 */
package com.privovio.backend2.chat.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.chat.service.api.chatroomsetting.request.ChatRoomSettingUpdateProperties
import com.privovio.backend2.chat.service.api.chatroomsetting.response.ChatRoomSettingResponseBody
import com.privovio.backend2.chat.service.api.getallreport.request.ReportInfo
import com.privovio.backend2.chat.service.api.gethistorymessage.response.Message
import com.privovio.backend2.chat.service.api.getsubjectallrequests.response.AuthorizationRequestResponseBody
import com.privovio.backend2.chat.service.api.getuserprofile.response.UserProfileResponseBody
import com.privovio.backend2.chat.service.api.updateuserprofile.response.UpdateUserProfileResponseBody
import com.privovio.backend2.chat.service.api.variable.Role
import com.privovio.backend2.chat.service.api.variable.RuleSet
import com.privovio.backend2.chat.service.api.variable.Subject

import java.io.File

import okhttp3.ResponseBody

/**
 * Overriding functions cannot redeclare default values in Kotlin, so the domain and url defaults
 * written here apply to every implementation.
 */
internal interface ChatRoomWeb {
    /**
     * Each implementation must supply this; the defaults below pass the whole instance, not this
     * property, to ChatRoomDomains.chatRoomDomain.
     */
    val manager: GlobalBackend2Manager

    /**
     * The path is appended with no separator, so domain must end in a slash; with subjectId 12 and
     * userId 40 the tail becomes Role/12/40/ followed by role.definitionName.
     */
    suspend fun addRole(
        subject: Subject,
        subjectId: Long,
        userId: Long,
        role: Role,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain +
                "api/Authorization/${subject.subjectName}/Role/${subjectId}/${userId}/${role.definitionName}"
    ): Result<ResponseBody>


    /**
     * The parameters and default url match addRole exactly, so only the implementing method tells
     * the two calls apart.
     */
    suspend fun deleteRole(
        subject: Subject,
        subjectId: Long,
        userId: Long,
        role: Role,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain +
                "api/Authorization/${subject.subjectName}/Role/${subjectId}/${userId}/${role.definitionName}"
    ): Result<ResponseBody>

    /**
     * Unlike the Subject-based calls, target is a raw String put into the path as given, with no
     * subjectName lookup.
     */
    suspend fun bindUserProfileRuleSet(
        target: String,
        userId: Long,
        ruleSetId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain +
                "api/Authorization/${target}/Binding/${userId}/${ruleSetId}"
    ): Result<ResponseBody>

    /**
     * fetchCount is not part of the url.
     */
    suspend fun getHistoryMessageFromLatest(
        roomId: Long,
        fetchCount: Int,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Latest",
    ): Result<List<Message>>

    /**
     * This overload and the next differ only in the type of the fourth argument: (5L, 20, 1000L,
     * true) resolves here, and (5L, 20, 1000L, 2000L) resolves to the range form.
     */
    suspend fun getHistoryMessageFromLatest(
        roomId: Long,
        fetchCount: Int,
        time: Long,
        isStart: Boolean,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Latest",
    ): Result<List<Message>>

    /**
     * All three Latest overloads share one url, so startTime and endTime never appear in it.
     */
    suspend fun getHistoryMessageFromLatest(
        roomId: Long,
        fetchCount: Int,
        startTime: Long,
        endTime: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Latest",
    ): Result<List<Message>>

    /**
     * Mirrors the Latest overloads with the Oldest path segment, and resolves overloads the same
     * way.
     */
    suspend fun getHistoryMessageFromOldest(
        roomId: Long,
        fetchCount: Int,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Oldest",
    ): Result<List<Message>>

    suspend fun getHistoryMessageFromOldest(
        roomId: Long,
        fetchCount: Int,
        time: Long,
        isStart: Boolean,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Oldest",
    ): Result<List<Message>>

    suspend fun getHistoryMessageFromOldest(
        roomId: Long,
        fetchCount: Int,
        startTime: Long,
        endTime: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/Oldest",
    ): Result<List<Message>>

    /**
     * The path has no room id, unlike deleteMessage, which needs roomId as well.
     */
    suspend fun getMessageById(
        id: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/Message/${id}",
    ): Result<Message>

    /**
     * longArrayOf(3, 7) yields UserProfile/3,7; an empty array yields UserProfile/ with nothing
     * after it, the same url as getUserProfile, but the result is still typed as a List.
     */
    suspend fun getTargetUserProfile(
        userId: LongArray,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/UserProfile/" + userId.joinToString(","),
    ): Result<List<UserProfileResponseBody>>


    /**
     * Has no id segment and keeps the trailing slash, which the updateProfile url lacks.
     */
    suspend fun getUserProfile(
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/UserProfile/",
    ): Result<UserProfileResponseBody>


    /**
     * Subject and role are fixed to CHAT_ROOM and USER, extending the request path of
     * getSubjectAllAuthorizationRequests by one role segment.
     */
    suspend fun joinChatRoom(
        roomId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain +
                "api/Authorization/${Subject.CHAT_ROOM.subjectName}/Request/${roomId}/${Role.USER.definitionName}"
    ): Result<ResponseBody>

    /**
     * Shares its url with updateTargetRoom.
     */
    suspend fun getTargetRoom(
        id: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${id}",
    ): Result<ChatRoomSettingResponseBody>


    suspend fun getAvailableRooms(
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom",
    ): Result<List<ChatRoomSettingResponseBody>>

    /**
     * name and imageUrl are not in the url.
     */
    suspend fun updateProfile(
        name: String,
        imageUrl: String,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/UserProfile",
    ): Result<UpdateUserProfileResponseBody>

    /**
     * reportSomeone and deleteReport use this same Report path.
     */
    suspend fun getAllReport(
        chatRoomId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${chatRoomId}/Report"
    ): Result<List<ReportInfo>>


    suspend fun getSubjectAllAuthorizationRequests(
        subject: Subject,
        subjectId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Authorization/${subject.subjectName}/Request/${subjectId}"
    ): Result<List<AuthorizationRequestResponseBody>>

    /**
     * The result is a list of bare Long values, not profiles.
     */
    suspend fun getAllUser(
        chatRoomId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${chatRoomId}/Statistic/User"
    ): Result<List<Long>>


    /**
     * Uses subject.subjectName in the Binding segment, where bindUserProfileRuleSet takes a raw
     * target string.
     */
    suspend fun getBindingSubjectRuleSets(
        subject: Subject,
        subjectId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Authorization/${subject.subjectName}/Binding/${subjectId}"
    ): Result<List<RuleSet>>


    /**
     * The path uses Lookup, while getUserCurrentSubjectRoles uses Current.
     */
    suspend fun lookUpSubjectAllRoles(
        subject: Subject,
        subjectId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Authorization/${subject.subjectName}/Role/Lookup/${subjectId}"
    ): Result<Map<String, List<String>>>


    suspend fun getUserCurrentSubjectRoles(
        subject: Subject,
        subjectId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Authorization/${subject.subjectName}/Role/Current/${subjectId}"
    ): Result<List<String>>

    /**
     * Needs both ids, because the path nests the message under its room.
     */
    suspend fun deleteMessage(
        roomId: Long,
        id: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Message/${id}"
    ): Result<ResponseBody>


    /**
     * The count comes back as a single Long.
     */
    suspend fun getOnlineUserCount(
        chatRoomId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${chatRoomId}/Statistic/OnlineUserCount"
    ): Result<Long>

    /**
     * The file is not part of the url.
     */
    suspend fun uploadImage(
        photoFile: File,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Image/Upload"
    ): Result<ResponseBody>


    /**
     * Success carries only Unit, so a caller that wants the new settings must call getTargetRoom
     * again.
     */
    suspend fun updateTargetRoom(
        id: Long,
        updateProperties: ChatRoomSettingUpdateProperties,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${id}",
    ): Result<Unit>


    /**
     * userId, messageId and description are not in the url.
     */
    suspend fun reportSomeone(
        chatRoomId: Long,
        userId: Long,
        messageId: Long,
        description: String,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${chatRoomId}/Report",
    ): Result<ResponseBody>


    /**
     * reportId is not in the url, which matches getAllReport's.
     */
    suspend fun deleteReport(
        roomId: Long,
        reportId: Long,
        domain: String = ChatRoomDomains.chatRoomDomain(this),
        url: String = domain + "api/Chatroom/${roomId}/Report",
    ): Result<ResponseBody>
}
