/*
 * Function object that turns a group role into its value text.
 */
package com.privovio.backend2.forumocean.service

import com.privovio.backend2.forumocean.service.api.group.v2.Role

internal object RoleText : (Role) -> CharSequence{
    override fun invoke(role: Role): CharSequence {
        return role.value
    }
}
