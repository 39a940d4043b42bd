/*
 * Names the behavior event kinds and prints them in lowercase, such as "scroll".
 */
package com.minevel.internal.aideal

import java.util.Locale

internal enum class EventType
{
    SCROLL,
    VISIBILITY;

    override fun toString(): String
    {
        return super.toString().lowercase(Locale.US)
    }
}
