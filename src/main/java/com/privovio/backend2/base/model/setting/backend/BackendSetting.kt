package com.privovio.backend2.base.model.setting.backend

/**
 * Where a backend2 service is reached; each service's setting adapter reads its domain from here.
 */
interface BackendSetting {
    /**
     * Ends with "/", since the services append their paths directly.
     */
    val domainUrl: String
}
