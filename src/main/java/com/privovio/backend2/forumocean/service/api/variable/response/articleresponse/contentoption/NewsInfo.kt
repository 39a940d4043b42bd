/*
 * Declares the nullable news title, publish time and id that implementers expose.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.contentoption

interface NewsInfo {
    val title: String?

    val publishTime: Long?

    val newsId: Long?
}
