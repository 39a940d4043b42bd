package com.privovio.data_logdatarecorder.exception

/**
 * 上傳 Api 紀錄失敗
 *
 * @property code http code (if have)
 * @property message error message
 */
data class UploadApiReportException(val code: Int, override val message: String) : Exception()
