/*
 * Lets a content option expose the nullable id of its group.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.contentoption

interface Group2Info {
    /**
     * 群組id
     */
    val boardId: Long?
}
