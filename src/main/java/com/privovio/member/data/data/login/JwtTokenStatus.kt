/*
 * Closed set of four singleton statuses, so a when over them can be exhaustive.
 */
package com.privovio.member.data.data.login

sealed class JwtTokenStatus {
    object IsLatest : JwtTokenStatus()
    object RefreshSuccess : JwtTokenStatus()
    object RefreshError : JwtTokenStatus()
    object Invalid : JwtTokenStatus()
}
