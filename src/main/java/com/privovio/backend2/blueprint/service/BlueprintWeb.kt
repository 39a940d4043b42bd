package com.privovio.backend2.blueprint.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.blueprint.service.api.blueprintlist.Blueprint

/**
 * Blueprint service web
 */
interface BlueprintWeb {
    /**
     * The default domain comes from this manager's adapter. The default url appends
     * "Blueprint/blueprint/list" with no separator, so a domain ending in a slash gives
     * "<domain>Blueprint/blueprint/list".
     */
    val manager: GlobalBackend2Manager

    /**
     * @param domain defaults to the domain of the manager's blueprint setting adapter
     * @param url url
     * @param engineVersion engine version
     */
    suspend fun getBlueprintList(
        domain: String = manager.blueprintSettingAdapter.domain,
        url: String = "${domain}Blueprint/blueprint/list",
        engineVersion: String
    ): Result<List<Blueprint>>
}
