/*
 * Exposes the backend setting's domain URL through NotesSettingAdapter, reading it from the
 * setting again on every call.
 */
package com.privovio.backend2.notes.model

import com.privovio.backend2.base.model.setting.backend.BackendSetting

/**
 * @param setting setting with backend2
 */
internal class NotesSettingAdapterImpl(private val setting: BackendSetting) :
    NotesSettingAdapter {

    override fun getDomain(): String = setting.getDomainUrl()
}
