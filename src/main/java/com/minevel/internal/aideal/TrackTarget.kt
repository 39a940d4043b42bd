/*
 * Wraps one Activity, support Fragment, platform Fragment or WebView and derives a Context, a
 * WebView and a Window from whichever object it holds. Two instances are equal when their wrapped
 * objects are equal.
 */
package com.minevel.internal.aideal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Window
import android.webkit.WebView
import androidx.fragment.app.Fragment

internal class TrackTarget {
  /**
   * Set by each public constructor; the private one only delegates.
   */
  private lateinit var target: Any

  /**
   * A support Fragment must be attached, since requireActivity throws otherwise.
   */
  val context: Context
    get() = when (val t = target) {
      is Application -> t
      is Activity -> t
      is Fragment -> t.requireActivity()
      is android.app.Fragment -> t.activity
      is WebView -> t.context
      else -> throw IllegalArgumentException("Invalid target: $t")
    }

  val webView: WebView?
    get() = target as? WebView

  val window: Window?
    get() = when (val t = target) {
      is Activity -> t.window
      is Fragment -> t.activity?.window
      is android.app.Fragment -> t.activity?.window
      is WebView -> (t.context as? Activity)?.window
      else -> null
    }

  private constructor()

  constructor(activity: Activity) : this() { target = activity }

  constructor(fragment: Fragment) : this() { target = fragment }

  constructor(fragment: android.app.Fragment) : this() { target = fragment }

  constructor(webView: WebView) : this() { target = webView }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as TrackTarget
    return target == other.target
  }

  override fun hashCode(): Int {
    // Derived from the wrapped object's class name and hashCode.
    return toString().hashCode()
  }

  override fun toString(): String {
    return "TrackTarget<${target.javaClass.name}>[${target.hashCode()}]"
  }
}
