package com.privovio.member.application.model.livedata

import androidx.annotation.MainThread

/**
 * 單次使用的 MutableLiveData
 */
class MutableEvent<T> : Event<T> {

    /**
     * Subclass that only widens postValue and setValue to public, so holders can push events.
     */
    constructor() : super()

    /**
     * 更新 LiveData
     * 可在任意線程呼叫，於主線程通知訂閱者
     *
     * @param value 更新資料
     */
    public override fun postValue(value: T) {
        // The timestamp rule from Event still applies. Only the visibility changes.
        super.postValue(value)
    }

    /**
     * 更新 LiveData
     * 在主線程中通知訂閱者
     *
     * @param value 更新資料
     */
    @MainThread
    public override fun setValue(value: T) {
        super.setValue(value)
    }

    /**
     * The initial value is never delivered to observers (see Event.lastUpdateTime).
     */
    constructor(value: T) : super(value)
}
