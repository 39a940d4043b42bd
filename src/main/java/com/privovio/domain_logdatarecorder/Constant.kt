/*
 * Defines one shared limit constant, 100, for this package's code.
 */
package com.privovio.domain_logdatarecorder

object Constant {
    const val LIMIT = 100
}
