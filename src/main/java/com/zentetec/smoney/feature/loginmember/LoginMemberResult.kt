/*
 * Lists each outcome of a member login: a success that carries the user and the database content,
 * or one distinct failure case. Cancel, login and CMoney authorize failures also keep the route
 * string, while the other failures carry only the throwable.
 */
package com.zentetec.smoney.feature.loginmember

import com.zentetec.smoney.core.model.User

sealed class LoginMemberResult {
    
    data class Success(
        val user: User,
        val content: DatabaseContent
    ) : LoginMemberResult()
    
    data object LoginTypeIsNone : LoginMemberResult()
    
    data class LoginCancel(val route: String) : LoginMemberResult()
    
    data class LoginError(
        val route: String,
        val throwable: Throwable
    ) : LoginMemberResult()
    
    data class CMoneyAuthorizeError(
        val route: String,
        val throwable: Throwable
    ) : LoginMemberResult()
    
    data class MoneyAuthorizeError(val throwable: Throwable) : LoginMemberResult()
    
    data class GetDatabaseContentError(val throwable: Throwable) : LoginMemberResult()
}
