package com.privovio.analytics.user.model.event

/**
 * Base class of user event.
 */
abstract class UserEvent {

    /**
     * Event source name.
     */
    abstract val name: String

    /**
     * User behavior data.
     */
    var parameters: Set<Parameter> = emptySet()

    /**
     * Set parameters of user behavior.
     *
     * @param parameters The parameter of event.
     */
    fun setParameters(vararg parameters: Parameter) {
        // Replaces any earlier parameters rather than merging. Equal parameters collapse into one,
        // and no arguments clears the set.
        this.parameters = parameters.toSet()
    }

    /**
     * Set parameters of user behavior.
     *
     * @param parameters The parameter of event.
     */
    fun setParameters(parameters: Map<String, String>) {
        // Map keys are unique, so each key yields exactly one parameter.
        this.parameters = parameters.map {
            DataParameter(key = it.key, value = it.value)
        }.toSet()
    }

    /**
     * Set parameters of user behavior.
     *
     * @param parameters The parameter of event.
     */
    fun setParameters(vararg parameters: Pair<String, String>) {
        // Identical pairs collapse because DataParameter equality compares key and value. The same
        // key with different values keeps both entries.
        this.parameters = parameters.map {
            DataParameter(key = it.first, value = it.second)
        }.toSet()
    }

    /**
     * Event parameter interface.
     */
    interface Parameter {

        /**
         * Parameter key.
         */
        val key: String

        /**
         * Parameter value
         */
        val value: String
    }
}
