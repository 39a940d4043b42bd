package com.privovio.member.domain.data.login

enum class ClearJwtTokenType {
    LOCAL, REMOTE;

    companion object {
        /**
         * Lists both constants by hand, so a new constant is not included here unless added.
         * REMOTE comes first: the revoke sends the stored refresh token, which LOCAL clears.
         */
        fun all(): Set<ClearJwtTokenType> = setOf(REMOTE, LOCAL)
    }
}
