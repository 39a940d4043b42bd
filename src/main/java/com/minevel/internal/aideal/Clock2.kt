/*
 * Wraps the system wall clock so callers read the time through an instance.
 */
package com.minevel.internal.aideal

internal class Clock2 {
  fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
  }
}
