/*
 * An exception whose default message says to initialize the agent in Application.onCreate().
 */
package com.privovio.application_user_behavior.exception

class AgentInstallException(
    override val message: String = "Please call AnalyticsAgent.initialization() in Application.onCreate()"
) : Exception()
