package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutation
import com.privovio.member.domain.data.member.profile.mutation.MemberProfileMutationRequestPojo
import com.privovio.member.domain.repository.MemberRepository

class MutateMemberProfileUseCase(
    private val memberRepository: MemberRepository
) {
    suspend operator fun invoke(
        block: MemberProfileMutation.() -> Unit
    ): Result<Boolean> {
        return runCatching {
            // The block fills a fresh mutation, and its fields are renamed to the request's names,
            // e.g. nickName becomes userName and profession becomes job.
            val mutation = MemberProfileMutation().apply(block)
                .run {
                    MemberProfileMutationRequestPojo(
                        name = name,
                        userName = nickName,
                        gender = gender,
                        birth = birthday,
                        address = address,
                        bio = bio,
                        photo = image,
                        city = city,
                        education = education,
                        job = profession,
                        investProperty = investmentProperty,
                        investedProperties = investmentProperty,
                        investedTools = investmentTools
                    )
                }

            // The Boolean is whatever the repository reports. Anything thrown becomes a failed
            // Result.
            memberRepository.updateMemberProfile(param = mutation)
        }
    }
}
