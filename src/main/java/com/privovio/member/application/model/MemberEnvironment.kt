/*
 * Global debug switch; when true, analytics events are also written to logcat.
 */
package com.privovio.member.application.model

object MemberEnvironment {
    var DEBUG = false
}
