/*
 * Four singleton token-status outcomes; because the class is sealed, a when over them needs no
 * else branch.
 */
package com.privovio.member.domain.data.login

sealed class RepositoryJwtTokenStatus {
    object IsLatest : RepositoryJwtTokenStatus()
    object RefreshSuccess : RepositoryJwtTokenStatus()
    object RefreshError : RepositoryJwtTokenStatus()
    object Invalid : RepositoryJwtTokenStatus()
}
