package com.privovio.member.domain.data.login

/**
 * Which jobs site the silent login redirects to.
 */
enum class Mode {
    RELEASE,
    DEBUG
}
