package com.privovio.backend2.notes.model

/**
 * for notes service required feature
 */
interface NotesSettingAdapter {
    /**
     * Must end with a slash, since NotesWeb appends paths to it directly.
     */
    fun getDomain(): String
}
