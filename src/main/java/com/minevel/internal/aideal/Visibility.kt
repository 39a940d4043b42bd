/*
 * Two visibility states whose string forms are lowercase, "visible" and "hidden".
 */
package com.minevel.internal.aideal

import java.util.Locale

internal enum class Visibility {
  VISIBLE,
  HIDDEN;

  override fun toString(): String {
    return super.toString().lowercase(Locale.US)
  }
}
