/*
 * Holds ready-made composable lambdas for the bookkeeping top bar and the more-memo sheet. Each is
 * stored in a val inside an object, so it is built once and the same instance is returned on every
 * read. Most lambdas forward to a nested object's Content function, and two forward to top-level
 * composables. The icon objects draw a 24dp onSurface-tinted Icon. The preview objects compose
 * TopBar or MoreMemoSheetContent with fixed arguments and empty handlers.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * ComposableSingletons를 그룹화한 object입니다.
 *
 * 각 파일별로 컴포즈 람다를 분리해 정리했습니다.
 */
internal object ComposableSingletons {

    /**
     * lambda1 to lambda3 draw the back, trash and more icons, and lambda4 draws a whole TopBar
     * with placeholder arguments.
     */
    object TopBarKt {
        /**
         * Created when TopBarKt is first accessed, so every read returns the same lambda object.
         */
        internal val lambda1: @Composable () -> Unit = {
            TopBarBackIcon.Content()
        }

        internal val lambda2: @Composable () -> Unit = {
            TopBarTrashIcon.Content()
        }

        internal val lambda3: @Composable () -> Unit = {
            TopBarMoreIcon.Content()
        }

        internal val lambda4: @Composable () -> Unit = {
            TopBarPreview.Content()
        }

        object TopBarBackIcon {
            @androidx.compose.runtime.Composable
            fun Content() {
                // contentDescription is null, so accessibility services get no label for this
                // icon.
                Icon(
                    painter = androidx.compose.ui.res.painterResource(com.zentetec.smoney.core.designsystem.icon.SMoneyIcons.arrowBackIos),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(24.dp),
                    tint = com.zentetec.smoney.core.designsystem.theme.SMoneyTheme.colors.onSurface,
                )
            }
        }

        object TopBarTrashIcon {
            @androidx.compose.runtime.Composable
            fun Content() {
                Icon(
                    painter = androidx.compose.ui.res.painterResource(com.zentetec.smoney.core.designsystem.icon.SMoneyIcons.trashCan),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(24.dp),
                    tint = com.zentetec.smoney.core.designsystem.theme.SMoneyTheme.colors.onSurface,
                )
            }
        }

        object TopBarMoreIcon {
            @androidx.compose.runtime.Composable
            fun Content() {
                // Unlike the back and trash icons, this drawable comes from the bookkeep module's
                // own R resources rather than SMoneyIcons.
                Icon(
                    painter = androidx.compose.ui.res.painterResource(id = com.zentetec.smoney.feature.bookkeep.R.drawable.ic_dots_vertical),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(24.dp),
                    tint = com.zentetec.smoney.core.designsystem.theme.SMoneyTheme.colors.onSurface,
                )
            }
        }

        /**
         * Holds empty functions whose references serve as TopBar handlers, so the bar can be
         * composed without real callbacks. Invoking any of them does nothing.
         */
        object TopBarPreview {
            fun noOpPrivateAction() {

            }

            /**
             * Takes an Int to match a handler that is called with an index, and ignores it.
             */
            fun noOpPrivateIndexedAction(index: Int) {

            }

            fun noOpPrivateAction2() {

            }

            fun noOpPrivateAction3() {

            }

            @androidx.compose.runtime.Composable
            fun Content() {
                // Passes 0 and false followed by four handler references, all by position, so
                // their order must follow TopBar's parameter order.
                TopBar(
                    0,
                    false,
                    ::noOpPrivateAction,
                    ::noOpPrivateIndexedAction,
                    ::noOpPrivateAction2,
                    ::noOpPrivateAction3,
                )
            }
        }
    }

    /**
     * Follows the same pattern for MoreMemoSheetContent. lambda1 and lambda2 call composables
     * defined at top level in the components package.
     */
    object MoreMemoSheetContentKt {
        internal val lambda1: @Composable () -> Unit = {
            com.zentetec.smoney.feature.bookkeep.components.MoreMemoSheetLambda1()
        }

        internal val lambda2: @Composable () -> Unit = {
            com.zentetec.smoney.feature.bookkeep.components.MoreMemoSheetLambda2()
        }

        internal val lambda3: @Composable () -> Unit = {
            MoreMemoSheetTrashIcon.Content()
        }

        internal val lambda4: @Composable () -> Unit = {
            MoreMemoSheetPreview.Content()
        }

        /**
         * Same drawable, size and tint as TopBarTrashIcon, but kept as a separate object.
         */
        object MoreMemoSheetTrashIcon {
            @androidx.compose.runtime.Composable
            fun Content() {
                Icon(
                    painter = androidx.compose.ui.res.painterResource(com.zentetec.smoney.core.designsystem.icon.SMoneyIcons.trashCan),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(24.dp),
                    tint = com.zentetec.smoney.core.designsystem.theme.SMoneyTheme.colors.onSurface,
                )
            }
        }

        object MoreMemoSheetPreview {
            /**
             * Both handlers accept a SmartMemoForBookkeepResource and discard it.
             */
            fun noOpMemoAction(it: com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource) {

            }

            fun noOpMemo(it: com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource) {

            }

            @androidx.compose.runtime.Composable
            fun Content() {
                // The sheet shows smartMemoForBookkeepResourceTestData, so what the preview
                // displays changes whenever that shared data changes.
                MoreMemoSheetContent(
                    com.zentetec.smoney.feature.bookkeep.data.smartMemoForBookkeepResourceTestData,
                    ::noOpMemoAction,
                    ::noOpMemo,
                )
            }
        }
    }
}
