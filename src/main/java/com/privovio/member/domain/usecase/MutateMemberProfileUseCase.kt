/*
 * Updates the current member's profile. The caller sets fields on a new mutation object inside a
 * receiver block, and the use case copies them into a request object. The repository then performs
 * the update and reports success as a Boolean.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutation
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.repository.MemberRepository

class MutateMemberProfileUseCase(
    private val memberRepository: MemberRepository
) {
    /**
     * The block runs with the mutation as its receiver, so callers assign properties such as name
     * directly. Any field the block leaves alone keeps the value a new mutation starts with.
     */
    suspend operator fun invoke(
        block: MemberProfileMutation.() -> Unit
    ): Result<Boolean> {
        return runCatching {
            // The block fills a fresh mutation, and its fields are copied to the request
            // one to one.
            val mutation = MemberProfileMutation().apply(block)
                .run {
                    MemberProfileMutationRequestPojo(
                        name = name,
                        nickName = nickName,
                        gender = gender,
                        birthday = birthday,
                        address = address,
                        bio = bio,
                        image = image,
                        city = city,
                        education = education,
                        profession = profession,
                        investmentExperience = investmentExperience,
                        investmentProperty = investmentProperty,
                        investmentTools = investmentTools
                    )
                }

            // The repository's Boolean becomes the success value. An exception from the block, the
            // copy or the update becomes a failed Result.
            memberRepository.updateMemberProfile(mutation = mutation)
        }
    }
}
