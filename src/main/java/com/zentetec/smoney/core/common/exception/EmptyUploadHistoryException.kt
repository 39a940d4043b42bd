/*
 * Exception with no message or cause, used only to mark its case by type.
 */
package com.zentetec.smoney.core.common.exception

class EmptyUploadHistoryException : Exception()
