package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.contentoption

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.hottopic.CommunityTopicDetail

/**
 * 文章內容物件
 */
interface CommunityTopicsInfo {
    /**
     * [CommunityTopicDetail] List
     */
    val communityTopics: List<CommunityTopicDetail>?
}
