/*
 * Implements UserAttribute by forwarding each setter to the AiquaSdk instance for a weakly held
 * Context. Each call looks the SDK up again through getSdkInstance, and once the Context has been
 * collected it calls MinevelCore.pauseModules() and the setter does nothing.
 */
package com.minevel.internal.data

import android.content.Context
import com.minevel.aiqua.sdk.AiquaSdk
import com.minevel.internal.MinevelCore
import com.minevel.sdk.data.UserAttribute
import java.lang.ref.WeakReference

internal class UserAttributeWrapper(context: Context) : UserAttribute {
    /**
     * The weak reference means this wrapper does not keep the Context alive.
     */
    private val contextRef: WeakReference<Context>

    init {
        this.contextRef = WeakReference<Context>(context)
    }

    /**
     * Returns null after pausing modules when the Context is gone, and each setter treats null as
     * a silent no-op.
     */
    private fun getSdkInstance(): AiquaSdk? {
        val context = contextRef.get()
        if (context == null) {
            MinevelCore.pauseModules()
            return null
        }
        return AiquaSdk.getInstance(context)
    }

    override fun setCity(city: String?) {
        val sdk = getSdkInstance()
        sdk?.setCity(city)
    }

    override fun setDayOfBirth(day: Int) {
        val sdk = getSdkInstance()
        sdk?.setDayOfBirth(day)
    }

    override fun setEmail(email: String?) {
        val sdk = getSdkInstance()
        sdk?.setEmail(email)
    }

    override fun setFirstName(firstName: String?) {
        val sdk = getSdkInstance()
        sdk?.setFirstName(firstName)
    }

    override fun setLastName(lastName: String?) {
        val sdk = getSdkInstance()
        sdk?.setLastName(lastName)
    }

    override fun setMonthOfBirth(month: Int) {
        val sdk = getSdkInstance()
        sdk?.setMonthOfBirth(month)
    }

    override fun setName(name: String?) {
        val sdk = getSdkInstance()
        sdk?.setName(name)
    }

    override fun setPhoneNumber(phoneNo: String?) {
        val sdk = getSdkInstance()
        sdk?.setPhoneNumber(phoneNo)
    }

    /**
     * The generic value is passed to the SDK as it is, with no conversion or checks in this class.
     */
    override fun <E> setUserAttribute(key: String, value: E) {
        val sdk = getSdkInstance()
        sdk?.setUserAttribute(key, value)
    }

    override fun setUserId(userId: String?) {
        val sdk = getSdkInstance()
        sdk?.setUserId(userId)
    }

    override fun setUtmCampaign(utmCampaign: String?) {
        val sdk = getSdkInstance()
        sdk?.setUtmCampaign(utmCampaign)
    }

    override fun setUtmContent(utmContent: String?) {
        val sdk = getSdkInstance()
        sdk?.setUtmContent(utmContent)
    }

    override fun setUtmMedium(utmMedium: String?) {
        val sdk = getSdkInstance()
        sdk?.setUtmMedium(utmMedium)
    }

    override fun setUtmSource(utmSource: String?) {
        val sdk = getSdkInstance()
        sdk?.setUtmSource(utmSource)
    }

    override fun setUtmTerm(utmTerm: String?) {
        val sdk = getSdkInstance()
        sdk?.setUtmTerm(utmTerm)
    }

    override fun setYearOfBirth(year: Int) {
        val sdk = getSdkInstance()
        sdk?.setYearOfBirth(year)
    }
}
