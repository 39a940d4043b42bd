package com.privovio.member.application.model.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.Calendar
import java.util.Locale

/**
 * 單次使用的 LiveData
 */
open class Event<T> : LiveData<T> {

    /**
     * Starts at construction time. A value passed to the constructor is therefore stamped before
     * any observer subscribes, so observers never receive it.
     */
    private var lastUpdateTime: Calendar = Calendar.getInstance(Locale.TAIWAN)

    /**
     * 永久監聽者與其包裝後的 Observer 對應
     */
    private val foreverWrappers = mutableMapOf<Observer<in T>, Observer<in T>>()

    constructor() : super()

    constructor(value: T) : super(value)

    /**
     * 監聽數據，如果發現數據更新時間早於訂閱時間則不更新
     *
     * @param owner Owner
     * @param observer Observer
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, so it only receives values stamped after the moment it
        // subscribed. A value that is already held is skipped on subscribe.
        super.observe(owner, TimedObserver(observer))
    }

    /**
     * 永久監聽數據，規則同 [observe]
     *
     * @param observer Observer
     */
    override fun observeForever(observer: Observer<in T>) {
        val wrapper: Observer<in T> = TimedObserver(observer)
        foreverWrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    /**
     * 移除監聽者，若為 [observeForever] 註冊者則移除其包裝
     *
     * @param observer Observer
     */
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = foreverWrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
    }

    /**
     * 更新 LiveData
     * 可在任意線程呼叫，於主線程通知訂閱者 [postValue]
     *
     * @param value 更新資料
     */
    override fun postValue(value: T) {
        // The stamp is taken when the value is posted, not when it is dispatched. An observer that
        // subscribes in between will not receive it.
        lastUpdateTime = Calendar.getInstance(Locale.TAIWAN)
        super.postValue(value)
    }

    /**
     * 更新 LiveData
     * 在主線程中通知訂閱者 [setValue]
     *
     * @param value 更新資料
     */
    @MainThread
    override fun setValue(value: T) {
        lastUpdateTime = Calendar.getInstance(Locale.TAIWAN)
        super.setValue(value)
    }

    /**
     * 判斷資料
     *
     * @param T Data
     *
     * @property observer Observer<T>
     */
    private inner class TimedObserver<T>(
        private val observer: Observer<in T>
    ) : Observer<T> {

        /**
         * 訂閱時間
         */
        private val subscribedAt = Calendar.getInstance(Locale.TAIWAN)

        /**
         * 資料更新
         *
         * @param data Data
         */
        override fun onChanged(data: T) {
            // after() is strict and Calendar has millisecond resolution. An update in the same
            // millisecond as the subscription is dropped.
            if (lastUpdateTime.after(subscribedAt)) {
                observer.onChanged(data)
            }
        }
    }
}
