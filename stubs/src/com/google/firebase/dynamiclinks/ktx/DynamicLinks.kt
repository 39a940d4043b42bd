// Stand-in for Firebase Dynamic Links' ktx extensions (not served here): Firebase.dynamicLinks and the shortLinkAsync builder DSL, over the served Java API.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

/** The served FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/**
 * The receiver of shortLinkAsync's block. The served Java builders only have setters, so each
 * property here keeps its value and hands it on to the builder as it is set.
 */
class DynamicLinkBuilder internal constructor(internal val builder: DynamicLink.Builder) {

    var link: Uri? = null
        set(value) {
            field = value
            if (value != null) builder.setLink(value)
        }

    var domainUriPrefix: String? = null
        set(value) {
            field = value
            if (value != null) builder.setDomainUriPrefix(value)
        }
}

/** The receiver of androidParameters' block. */
class AndroidParametersBuilder internal constructor(internal val builder: DynamicLink.AndroidParameters.Builder) {

    var minimumVersion: Int = 0
        set(value) {
            field = value
            builder.setMinimumVersion(value)
        }
}

/** The receiver of iosParameters' block. */
class IosParametersBuilder internal constructor(internal val builder: DynamicLink.IosParameters.Builder) {

    var appStoreId: String? = null
        set(value) {
            field = value
            if (value != null) builder.setAppStoreId(value)
        }
}

/** The receiver of socialMetaTagParameters' block. */
class SocialMetaTagParametersBuilder internal constructor(internal val builder: DynamicLink.SocialMetaTagParameters.Builder) {

    var title: String? = null
        set(value) {
            field = value
            if (value != null) builder.setTitle(value)
        }

    var description: String? = null
        set(value) {
            field = value
            if (value != null) builder.setDescription(value)
        }
}

/** Builds a dynamic link with the block and asks the served API for its short form. */
fun FirebaseDynamicLinks.shortLinkAsync(
    suffix: Int,
    init: DynamicLinkBuilder.() -> Unit
): Task<ShortDynamicLink> {
    val scope = DynamicLinkBuilder(createDynamicLink())
    scope.init()
    return scope.builder.buildShortDynamicLink(suffix)
}

/** Android parameters for the app's own package. */
fun DynamicLinkBuilder.androidParameters(init: AndroidParametersBuilder.() -> Unit) {
    val scope = AndroidParametersBuilder(DynamicLink.AndroidParameters.Builder())
    scope.init()
    builder.setAndroidParameters(scope.builder.build())
}

/** iOS parameters for the given bundle id. */
fun DynamicLinkBuilder.iosParameters(bundleId: String, init: IosParametersBuilder.() -> Unit) {
    val scope = IosParametersBuilder(DynamicLink.IosParameters.Builder(bundleId))
    scope.init()
    builder.setIosParameters(scope.builder.build())
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    val scope = SocialMetaTagParametersBuilder(DynamicLink.SocialMetaTagParameters.Builder())
    scope.init()
    builder.setSocialMetaTagParameters(scope.builder.build())
}
