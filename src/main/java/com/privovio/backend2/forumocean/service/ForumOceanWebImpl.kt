/*
 * Wraps ForumOceanService endpoints as small call objects, each built with its arguments and a URL
 * and run by its suspend invoke. Each invoke checks its arguments, reads the manager's access
 * token into a bearer header, sends the request through service, and hands the response with gson
 * to a response extension. Because the work runs inside runCatching, a failed check or a thrown
 * exception comes back as a failed Result instead of propagating. RoleValueMapper stands apart as
 * a function object that turns a Role into its value.
 */
package com.privovio.backend2.forumocean.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.forumocean.service.api.article.create.variable.Content
import com.privovio.backend2.forumocean.service.api.article.createpersonal.CreatePersonalArticleResponseBody
import com.privovio.backend2.forumocean.service.api.group.v2.Role
import com.privovio.backend2.forumocean.service.api.variable.request.commoditytag.BullOrBear
import com.privovio.backend2.forumocean.service.api.variable.response.profitresponse.GetMemberProfitRankingResponse
import com.privovio.backend2.forumocean.service.api.variable.response.profitresponse.GetMemberProfitResponse
import com.privovio.backend2.forumocean.service.api.variable.response.profitresponse.Period
import com.privovio.backend2.forumocean.service.api.variable.response.profitresponse.ProfitRanking
import com.google.gson.Gson

/**
 * The inner call classes share these three fields, so each call uses the manager, service and gson
 * of the instance that created it.
 */
internal class ForumOceanWebImpl(
    internal val manager: GlobalBackend2Manager,
    internal val service: ForumOceanService,
    internal val gson: Gson
) {

    inner class JoinGroupCall(
        private val reason: String?,
        private val url: String
    ) {
        /**
         * A null reason skips the check and is sent as null; an empty string fails require, so
         * invoke returns a failure holding IllegalArgumentException before any request is made.
         */
        suspend operator fun invoke(): Result<Unit> = runCatching {
            reason?.let {
                require(it.isNotEmpty()) {
                    "reason不能為空字串"
                }
            }
            // The token is read when invoke runs, not when the call object is built.
            val response = service.join(url, manager.accessToken.createAuthorizationBearer(), reason)
            response.handleNoContent(gson)
        }
    }

    inner class CreatePersonalArticleCall(
        private val body: Content.PersonalArticle,
        private val url: String
    ) {
        suspend operator fun invoke(): Result<CreatePersonalArticleResponseBody> = runCatching {
            // Each branch smart-casts body to its subtype before the call; as an expression, the
            // when must cover every subtype of PersonalArticle.
            val response = when (body) {
                is Content.PersonalArticle.Columnist -> {
                    service.createPersonalArticle(
                        url,
                        manager.accessToken.createAuthorizationBearer(),
                        body
                    )
                }
                is Content.PersonalArticle.Note -> {
                    service.createPersonalArticle(
                        url,
                        manager.accessToken.createAuthorizationBearer(),
                        body
                    )
                }
            }
            response.checkResponseBody(gson)
        }
    }

    /**
     * A stateless singleton, so it can be passed anywhere a (Role) -> CharSequence is expected
     * without creating an instance.
     */
    object RoleValueMapper : (Role) -> CharSequence {
        override fun invoke(role: Role): CharSequence {
            return role.value
        }
    }

    inner class GetMemberProfitCall(
        private val bullOrBear: BullOrBear,
        private val url: String
    ) {
        suspend operator fun invoke(): Result<GetMemberProfitResponse> = runCatching {
            // None is rejected before the request, so only Bull or Bear values reach the service;
            // a None argument yields a failed Result.
            require(bullOrBear != BullOrBear.None) {
                "bullOrBear must be Bull or Bear."
            }
            val response = service.getProfitMember(
                url,
                manager.accessToken.createAuthorizationBearer(),
                bullOrBear.value
            )
            response.checkResponseBody(gson)
        }
    }

    inner class GetMemberProfitRankingCall(
        private val bullOrBear: BullOrBear,
        private val url: String,
        private val period: Period
    ) {
        suspend operator fun invoke(): Result<GetMemberProfitRankingResponse> = runCatching {
            require(bullOrBear != BullOrBear.None) {
                "bullOrBear must be Bull or Bear."
            }
            // Unlike GetDashboardMembersCall, this passes no fetch count, only bullOrBear and
            // period values.
            val response = service.getDashboardMember(
                url,
                manager.accessToken.createAuthorizationBearer(),
                bullOrBear.value,
                period.value
            )
            response.checkResponseBody(gson)
        }
    }

    inner class GetDashboardMembersCall(
        private val bullOrBear: BullOrBear,
        private val url: String,
        private val period: Period,
        private val fetch: Int
    ) {
        suspend operator fun invoke(): Result<List<ProfitRanking>> = runCatching {
            require(bullOrBear != BullOrBear.None) {
                "bullOrBear must be Bull or Bear."
            }
            // fetch is passed as given; no range check is made here, so zero or negative values go
            // to the service unchanged.
            val response = service.getDashboardMembers(
                url,
                manager.accessToken.createAuthorizationBearer(),
                bullOrBear.value,
                period.value,
                fetch
            )
            response.checkResponseBody(gson)
        }
    }

}
