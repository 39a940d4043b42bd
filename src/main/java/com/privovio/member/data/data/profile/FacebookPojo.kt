/*
 * Facebook account email, id and name, each a nullable string.
 */
package com.privovio.member.data.data.profile

data class FacebookPojo(
    val email: String?,
    val id: String?,
    val name: String?
)
