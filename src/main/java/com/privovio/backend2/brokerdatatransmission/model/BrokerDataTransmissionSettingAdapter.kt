/*
 * Supplies the base URL prefix that request paths are appended to.
 */
package com.privovio.backend2.brokerdatatransmission.model

interface BrokerDataTransmissionSettingAdapter {

    /**
     * API 網址前綴，後方直接接上路徑
     */
    val domain: String
}
