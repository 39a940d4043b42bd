/*
 * Wraps one receive-content listener as a ReceiveContentConfiguration with value semantics.
 * Equality and hash depend only on the listener. copy builds a new instance that keeps the current
 * listener unless another is passed.
 */
package app.receivecontent

import androidx.compose.foundation.content.ReceiveContentListener
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration

internal class ReceiveContentConfigImpl(
    override val receiveContentListener: ReceiveContentListener
) : ReceiveContentConfiguration() {

    /**
     * Returns the current value of the immutable config field.
     */
    fun currentListener(): ReceiveContentListener {
        return receiveContentListener
    }

    /**
     * Returns a copy of this Configuration with the [receiveContentListener] property updated
     * to the given value.
     */
    fun copy(
        receiveContentListener: ReceiveContentListener =
            this.receiveContentListener
    ): ReceiveContentConfigImpl {
        // Always allocates a new instance, even when the listener is unchanged, so identity cannot
        // signal a change.
        return ReceiveContentConfigImpl(
            receiveContentListener = receiveContentListener
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveContentConfigImpl) return false
        // Distinct instances with equal listeners compare equal, consistent with hashCode using
        // only the listener.
        if (receiveContentListener != other.receiveContentListener) return false
        return true
    }

    override fun hashCode(): Int = receiveContentListener.hashCode()

    override fun toString(): String {
        return "ReceiveContentConfigurationImpl(" +
                "receiveContentListener=$receiveContentListener)"
    }
}
