// Stand-in for the GreenMan event-inspection plugin: the build carries its no-op variant (greenamn.application.noop), so nothing is installed or logged.
package com.privovio.greenman.application

internal object GreenManPluginImpl : GreenManPlugin {
    override fun install() = Unit

    override fun log(eventName: String, params: Map<String, String>) = Unit
}
