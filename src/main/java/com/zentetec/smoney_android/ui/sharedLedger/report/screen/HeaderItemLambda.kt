/*
 * Lets a lazy list item draw Header with the stored modifier and the close row inside.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentetec.smoney_android.ui.sharedLedger.components.Header

class HeaderItemLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) {
    @Composable
    fun item(scope: LazyItemScope) = with(scope) {
        Header(modifier) {
            // Here this is Header's column scope, not the list item scope.
            HeaderContentLambda(onClick).content(this)
        }
    }
}
