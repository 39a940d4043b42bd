/*
 * Lets a content option expose its nullable list of article tags.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.contentoption

interface TopicInfo {
    /**
     * 文章標籤
     */
    val topics: List<String>?
}
