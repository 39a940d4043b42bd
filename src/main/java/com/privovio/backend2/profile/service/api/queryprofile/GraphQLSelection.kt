package com.privovio.backend2.profile.service.api.queryprofile

/**
 * The fields a profile query asks for; a nested object is asked for when any of its fields is.
 */
abstract class GraphQLSelection {
    private val fields = linkedMapOf<String, GraphQLSelection?>()

    protected fun field(name: String, isNeed: Boolean) {
        if (isNeed) fields[name] = null else fields.remove(name)
    }

    protected fun <T : GraphQLSelection> nested(name: String, selection: T, block: T.() -> Unit) {
        selection.block()
        if (selection.fields.isEmpty()) fields.remove(name) else fields[name] = selection
    }

    /**
     * The GraphQL selection set, e.g. "{ nickname account { email } }".
     */
    fun build(): String = fields.entries.joinToString(" ", "{ ", " }") { (name, nested) ->
        if (nested == null) name else "$name ${nested.build()}"
    }
}
