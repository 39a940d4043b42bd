package com.zentetec.smoney.core.data.util

/**
 * An interface that can open a session to show a dialog based on [DialogConfig].
 */
interface DialogSessionManager {

    /**
     * Open a session that prepares state of the dialog.
     *
     * @param config The configuration of the dialog (Check [DialogConfig] for more details).
     */
    suspend fun awaitSession(config: DialogConfig)

    /**
     * Notify the manager that a dialog is already shown.
     *
     * @param identifier A unique identifier for a dialog. Check [identifier][DialogConfig.identifier].
     */
    fun notifyDialogShown(identifier: String)

    /**
     * Notify the manager that a dialog is dismissed.
     * @param identifier A unique identifier for a dialog. Check [identifier][DialogConfig.identifier].
     */
    fun notifyDialogDismissed(identifier: String)

    /**
     * The companion implements the interface itself, so DialogSessionManager can be passed as an
     * instance. Every call goes to one shared DialogSessionManagerImpl.
     */
    companion object : DialogSessionManager {

        // A global instance shared by the whole application.
        private val manager: DialogSessionManagerImpl = DialogSessionManagerImpl()

        override suspend fun awaitSession(config: DialogConfig) {
            manager.awaitSession(config)
        }

        override fun notifyDialogShown(identifier: String) {
            manager.notifyDialogShown(identifier)
        }

        override fun notifyDialogDismissed(identifier: String) {
            manager.notifyDialogDismissed(identifier)
        }
    }
}
