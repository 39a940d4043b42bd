package com.privovio.member.application.usecase.login.data

/**
 * Which login page CMoneyLoginActivity opens.
 */
enum class LoginFlowType {
    LOGIN,
    SELECT_ACCOUNT,
    SELECT_ACCOUNT_WITH_ANONYMOUS
}
