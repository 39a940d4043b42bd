package com.privovio.backend2.profile.service

/**
 * The profile service is served from the manager's domain.
 */
object ProfileDomains {
    fun profileDomain(web: ProfileWeb): String = web.manager.globalDomainUrl
}
