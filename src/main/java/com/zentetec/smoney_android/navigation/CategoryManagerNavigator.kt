/*
 * Opens category management for a CategoryManager link. The link's type string is resolved to a
 * BookkeepTypeValue entry, and that entry becomes a single boolean for the router.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class CategoryManagerNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.CategoryManager) {
            // Unknown or missing type falls back to expense
            val typeValue = BookkeepTypeValue.entries.find { entry -> entry.type == linkType.type }
                ?: BookkeepTypeValue.EXPENSE
            // The argument is true only for EXPENSE. For example, an unmatched type such as "xyz"
            // falls back to EXPENSE and gives true, while any other matched entry gives false.
            val intent = router.createCategoryManagementIntent(typeValue == BookkeepTypeValue.EXPENSE)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
