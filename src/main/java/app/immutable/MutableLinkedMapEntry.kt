/*
 * Exposes one entry of a map whose values are LinkedValue wrappers as a plain entry. setValue
 * stores the result of withValue back into the map under the same key.
 */
package app.immutable

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * Map entry whose writes go back to the backing map as updated [LinkedValue]s.
 */
internal class MutableLinkedMapEntry<K, V>(
    val mutableMap: MutableMap<K, LinkedValue<V>>,
    key: K,
    links: LinkedValue<V>
) : MapEntry<K, V>(key, links.value), MutableMap.MutableEntry<K, V> {
    var links: LinkedValue<V> = links
        private set

    /**
     * Reads from links rather than the value given to MapEntry at construction, so it reflects
     * later setValue calls.
     */
    override val value: V
        get() = links.value

    override fun setValue(newValue: V): V {
        val previousValue = links.value
        links = links.withValue(newValue)
        mutableMap[key] = links
        return previousValue
    }
}
