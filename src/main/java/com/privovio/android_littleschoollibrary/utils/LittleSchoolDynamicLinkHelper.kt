package com.privovio.android_littleschoollibrary.utils

import android.net.Uri
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase

/**
 * Little school dynamic link helper
 */
class LittleSchoolDynamicLinkHelper private constructor() {
    /**
     * Domain uri prefix
     *
     */
    private var domainUriPrefix: String? = null

    /**
     * App store id
     *
     */
    private var appStoreId: String? = null

    /**
     * Ios bundle identifier
     *
     */
    private var iOSBundleIdentifier: String? = null

    /**
     * Minimum version
     *
     */
    private var minimumVersion: Int = 1

    companion object {
        /**
         * Create a single instance of the Litte School Dynamic Link Helper.
         */
        val instance: LittleSchoolDynamicLinkHelper
            get() = lazyInstance.value

        /**
         * Kotlin lazy is synchronized by default, so threads share one instance.
         */
        private val lazyInstance = lazy { LittleSchoolDynamicLinkHelper() }

        const val LEARN_URL_PREFIX = "https://www.learn.example/learn/"
    }


    /**
     * Set dynamic link parameter.
     *
     * @param domainUriPrefix Domain Uri Prefix
     * @param appStoreId App Store Id
     * @param iOSBundleIdentifier iOS Bundle Identifier
     * @param minimumVersion Minimum version
     */
    fun setDynamicLinkParameter(
        domainUriPrefix: String,
        appStoreId: String? = null,
        iOSBundleIdentifier: String? = null,
        minimumVersion: Int = 1,
    ) {
        this.domainUriPrefix = domainUriPrefix
        this.appStoreId = appStoreId
        this.iOSBundleIdentifier = iOSBundleIdentifier
        this.minimumVersion = minimumVersion
    }

    /**
     * Create share course dynamic link
     *
     * @param rootName Root name
     * @param rootTitle Root title
     * @param rootDescription Root description
     * @param callback Short dynamic link callback
     */
    fun createShareCourseDynamicLink(
        rootName: String,
        rootTitle: String,
        rootDescription: String,
        callback: ShortDynamicLinkCallback
    ) {
        // With no prior setDynamicLinkParameter call this returns silently, and the callback gets
        // neither success nor failure.
        val domainUriPrefix = domainUriPrefix ?: return
        // Copied to locals so the null check below can smart-cast mutable properties, and later
        // setter calls cannot change them mid-build.
        val iOSBundleIdentifier = iOSBundleIdentifier
        val appStoreId = appStoreId
        val task = Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link = Uri.parse("${LEARN_URL_PREFIX}course/${rootName}")
            this.domainUriPrefix = domainUriPrefix
            androidParameters {
                // The qualified this is needed because the builder has its own minimumVersion,
                // which an unqualified name would read.
                minimumVersion = this@LittleSchoolDynamicLinkHelper.minimumVersion
            }
            // iOS parameters are added only when both values are set. Otherwise the link carries
            // no iOS section.
            if (iOSBundleIdentifier != null && appStoreId != null) {
                iosParameters(iOSBundleIdentifier) {
                    this.appStoreId = appStoreId
                }
            }
            socialMetaTagParameters {
                title = rootTitle
                description = rootDescription
            }
        }
        // Task listeners added without an executor run on the main thread.
        task.addOnSuccessListener {
            callback.onSuccess(uri = it.shortLink)
        }.addOnFailureListener {
            callback.onFailure(exception = it)
        }
    }

    /**
     * Create share unit dynamic link
     *
     * @param rootName Root name
     * @param courseId Course id
     * @param courseName Course name
     * @param callback Short dynamic link callback
     */
    fun createShareUnitDynamicLink(
        rootName: String,
        courseId: Int,
        courseName: String,
        callback: ShortDynamicLinkCallback
    ) {
        val domainUriPrefix = this.domainUriPrefix ?: return
        val iOSBundleIdentifier = this.iOSBundleIdentifier
        val appStoreId = this.appStoreId
        val task = Firebase.dynamicLinks.shortLinkAsync(ShortDynamicLink.Suffix.SHORT) {
            link = Uri.parse("${LEARN_URL_PREFIX}course/${rootName}/topic/${courseId}")
            this.domainUriPrefix = domainUriPrefix
            androidParameters {
                minimumVersion = this@LittleSchoolDynamicLinkHelper.minimumVersion
            }
            if (iOSBundleIdentifier != null && appStoreId != null) {
                iosParameters(iOSBundleIdentifier) {
                    this.appStoreId = appStoreId
                }
            }
            // Only the title is set. Unit links carry no description.
            socialMetaTagParameters {
                title = courseName
            }
        }
        task.addOnSuccessListener {
            callback.onSuccess(it.shortLink)
        }.addOnFailureListener {
            callback.onFailure(it)
        }
    }
}
