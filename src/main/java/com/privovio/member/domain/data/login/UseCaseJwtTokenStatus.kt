/*
 * Matches RepositoryJwtTokenStatus case for case, but as a distinct type, so converting between
 * them needs explicit mapping.
 */
package com.privovio.member.domain.data.login

sealed class UseCaseJwtTokenStatus {
    object IsLatest : UseCaseJwtTokenStatus()
    object RefreshSuccess : UseCaseJwtTokenStatus()
    object RefreshError : UseCaseJwtTokenStatus()
    object Invalid : UseCaseJwtTokenStatus()
}
