/*
 * Function object that turns a reaction type into text by converting its value to a string.
 */
package com.privovio.backend2.forumocean.service

import com.privovio.backend2.forumocean.service.api.variable.request.ReactionType

internal object ReactionTypeText : (ReactionType) -> CharSequence {
    override fun invoke(reactionType: ReactionType): CharSequence {
        return reactionType.value.toString()
    }
}
