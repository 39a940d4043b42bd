/*
 * Shows a modal bottom sheet that lists the members of a shared ledger over the caller's content
 * and lets the user either switch each member's visibility or remove members. A pencil/check
 * button switches the sheet between a view mode and an edit mode. In view mode, an eye button
 * reports the opposite of a member's current visibility through onMemberVisibilityChanged. If that
 * tap would hide the last visible member, an info dialog opens instead. In edit mode, a trash
 * button stores the member as pending, and RemoveMemberAlertDialog asks for confirmation before
 * calling onRemoveMemberRequest. The sheet never changes the member list itself, so icons and
 * dimming update only when the caller passes a new list.
 */
package com.zentetec.smoney_android.ui.sharedLedger.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.red
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialog
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.logEditMemberButtonClicked
import com.zentetec.smoney_android.ui.sharedLedger.main.Member

/**
 * Alpha for rows shown as inactive: hidden members in view mode and the user's own row in edit
 * mode.
 */
const val DimmedAlpha: Float = 0.2f
/**
 * Size of each member's round avatar, which also carries its 2dp border.
 */
val AvatarSize = 32.dp

/**
 * Draws the sheet and, after it, whichever of its two dialogs is active. The dialogs therefore sit
 * outside the sheet's layout. The sheet state defaults to expanded, so a caller that does not pass
 * one sees the list at once.
 */
@Composable
fun MemberManagementBottomSheet(
    modifier: Modifier = Modifier,
    members: List<Member>,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    ),
    onMemberVisibilityChanged: (memberId: String, visible: Boolean, myself: Boolean) -> Unit,
    onRemoveMemberRequest: (memberId: String) -> Unit,
    content: @Composable () -> Unit
) {
    // Read here, in composable scope, because the click lambda below cannot read a
    // CompositionLocal.
    val analyticsHelper = LocalAnalyticsHelper.current
    // Whether the sheet is in edit mode, where rows offer removal instead of the visibility
    // toggle; held with remember, so it lasts across recompositions only.
    var isEditable by remember {
        mutableStateOf(value = false)
    }
    // Member waiting for removal confirmation; while it is non-null the removal dialog is shown.
    var removableMember: Member? by remember {
        mutableStateOf(value = null)
    }
    // Set when a tap would hide the only visible member; drives the info dialog at the end.
    var isShowUnableHideMemberDialog by remember {
        mutableStateOf(value = false)
    }

    // The sheet is fixed at half the available height; rows beyond it scroll inside the
    // LazyColumn.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .border(
                        width = 2.dp,
                        color = SMoneyTheme.colors.border,
                        shape = RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The header title follows the mode, so the user can tell which action the row
                    // buttons perform.
                    Text(
                        text = if (isEditable) {
                            stringResource(R.string.sharedLedger_main_editMember)
                        } else {
                            stringResource(R.string.sharedLedger_main_memberManagement)
                        },
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 20.dp),
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.W600,
                    )
                    // The analytics event is logged on every tap, both when entering and when
                    // leaving edit mode.
                    IconButton(
                        onClick = {
                            analyticsHelper.logEditMemberButtonClicked()
                            isEditable = !isEditable
                        },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp),
                    ) {
                        Icon(
                            painter = if (isEditable) {
                                painterResource(id = R.drawable.ic_check_24dp)
                            } else {
                                painterResource(id = R.drawable.ic_pencil_24dp)
                            },
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = SMoneyTheme.colors.onSurface
                        )
                    }
                }

                Divider(
                    color = SMoneyTheme.colors.border,
                    thickness = 2.dp
                )

                // Section heading placed above the member rows.
                Text(
                    text = stringResource(R.string.sharedLedger_main_showBookkeep),
                    modifier = Modifier.padding(all = 24.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W600,
                )

                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = 32.dp,
                        vertical = 8.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(40.dp),
                ) {
                    // The index is ignored; only the member drives each row.
                    itemsIndexed(members) { _, member ->
                        val self = stringResource(R.string.self)
                        // Full opacity in two cases: view mode with a visible member, and edit
                        // mode for anyone but the user. For example, a hidden member in edit mode
                        // gets 1f because it can still be removed, while the user's own row in
                        // edit mode gets DimmedAlpha.
                        val alpha = if ((isEditable || member.isVisible) && !(isEditable && member.isMyself)) {
                            1f
                        } else {
                            DimmedAlpha
                        }
                        // Dims the text weight in exactly the cases where alpha is DimmedAlpha, so
                        // weight and transparency always agree.
                        val fontWeight = when {
                            !isEditable && !member.isVisible -> FontWeight.W400 // Dimmed
                            isEditable && member.isMyself -> FontWeight.W400 // Inaccessible
                            else -> FontWeight.W600 // Accessible
                        }
                        // Text shown for the email, kept as state because onTextLayout may rewrite
                        // it to a shortened form. It is keyed on member, so a changed member
                        // starts again from the full email. The user's own row gets the self label
                        // appended.
                        var email: String by remember(key1 = member) {
                            mutableStateOf(
                                value = if (member.isMyself) {
                                    "${member.email} ($self)"
                                } else {
                                    member.email
                                }
                            )
                        }
                        // Suffix that stands in for the clipped part of the user's own email, so
                        // the self label stays visible.
                        val ellipsizeForMyselfMsg = "\u2026 ($self)"
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = member.avatar.takeIf { it.isNotBlank() },
                                contentDescription = null,
                                modifier = Modifier
                                    .size(AvatarSize)
                                    .border(
                                        width = 2.dp,
                                        color = SMoneyTheme.colors.border.copy(alpha = alpha),
                                        shape = CircleShape,
                                    )
                                    .clip(CircleShape),
                                placeholder = painterResource(id = R.drawable.img_profile_default),
                                fallback = painterResource(id = R.drawable.img_profile_default),
                                contentScale = ContentScale.Crop,
                                alpha = alpha
                            )

                            // Clips rather than ellipsizes, so that the own-row shortening below
                            // can build its own ellipsis.
                            Text(
                                text = email,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(
                                        start = 12.dp,
                                        end = 8.dp
                                    ),
                                color = SMoneyTheme.colors.onSurface.copy(alpha = alpha),
                                fontSize = 16.sp,
                                fontWeight = fontWeight,
                                overflow = TextOverflow.Clip,
                                maxLines = 1,
                                onTextLayout = { textLayoutResult ->
                                    if (textLayoutResult.hasVisualOverflow) {
                                        // Works only when the text overflows and the row is the
                                        // user's own. The visible prefix is cut by the suffix
                                        // length, trailing dots are removed, and the suffix is
                                        // appended. For example, if self is "Me" the suffix "…
                                        // (Me)" has 6 characters, so 30 visible characters become
                                        // 24 kept plus the suffix. Setting email triggers a new
                                        // layout, and the cut repeats if the text still overflows.
                                        if (member.isMyself) { // Set email to be like "<email>... (<self>)" to avoid the email hiding the " (<self>)" message
                                            // Character offset just past the last visible
                                            // character on the first and only line.
                                            val lineEndIndex = textLayoutResult.getLineEnd(lineIndex = 0, visibleEnd = true)
                                            email = email.substring(0, lineEndIndex).dropLast(ellipsizeForMyselfMsg.length)
                                                .trimEnd('.')
                                                .plus(ellipsizeForMyselfMsg)
                                        }
                                    }
                                }
                            )

                            // The user's own row has no button in edit mode, so this sheet cannot
                            // remove the user.
                            if (!isEditable || !member.isMyself) {
                                IconButton(onClick = {
                                    if (isEditable) {
                                        removableMember = member
                                    } else {
                                        // Blocks hiding when this member is visible and is the
                                        // only visible one. For example, with one visible member
                                        // out of three, tapping that member's eye sets the flag
                                        // and skips the callback. Tapping a hidden member to show
                                        // it is always allowed.
                                        isShowUnableHideMemberDialog =
                                            member.isVisible && members.count { it.isVisible } == 1
                                        if (!isShowUnableHideMemberDialog) {
                                            // Reports the inverse of the current visibility along
                                            // with whether the member is the user. The icon flips
                                            // only after the caller supplies an updated list.
                                            onMemberVisibilityChanged(
                                                member.userId,
                                                !member.isVisible,
                                                member.isMyself
                                            )
                                        }
                                    }
                                }) {
                                    // The trash icon, tinted red, appears in edit mode; otherwise
                                    // an open or closed eye shows the member's current visibility.
                                    Icon(
                                        painter = if (isEditable) {
                                            painterResource(id = R.drawable.ic_trashcan_black_24dp)
                                        } else {
                                            if (member.isVisible) {
                                                painterResource(id = R.drawable.ic_eye_open_2_24dp)
                                            } else {
                                                painterResource(id = R.drawable.ic_eye_closed_24dp)
                                            }
                                        },
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp),
                                        tint = if (isEditable) red else SMoneyTheme.colors.onSurface,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        modifier = modifier,
        sheetState = state,
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        ),
        sheetBackgroundColor = SMoneyTheme.colors.surface,
        content = content
    )

    // Shown while a member is pending removal. Confirm reads the pending userId again before
    // clearing it, and cancel just clears it, so either choice closes the dialog.
    removableMember?.let { member ->
        RemoveMemberAlertDialog(
            email = member.email,
            onConfirm = {
                removableMember?.userId?.let { onRemoveMemberRequest(it) }
                removableMember = null
            },
            onDismiss = {
                removableMember = null
            }
        )
    }

    // Confirm and dismiss both clear the flag.
    if (isShowUnableHideMemberDialog) {
        SMoneyOneOptionDialog(
            title = stringResource(id = R.string.hint),
            message = stringResource(id = R.string.sharedLedger_main_unableHideMemberMsg),
            action = stringResource(id = R.string.confirm2),
            onActionClick = { isShowUnableHideMemberDialog = false },
            onDismissRequest = { isShowUnableHideMemberDialog = false }
        )
    }
}

/**
 * Removal confirmation built on the shared two-option dialog. Cancel on the left, a tap outside
 * and the back action all call onDismiss; only the right action calls onConfirm.
 */
@Composable
private fun RemoveMemberAlertDialog(
    email: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    SMoneyTwoOptionsDialog(
        title = stringResource(id = R.string.sharedLedger_main_removeMemberTitle),
        leftText = stringResource(id = R.string.cancel),
        rightText = stringResource(id = R.string.sharedLedger_main_removeMemberAction),
        onLeftClick = onDismiss,
        onRightClick = onConfirm,
        onDismissRequest = onDismiss,
    ) {
        // The removal message with the member's email filled in, plus a phrase inside it that is
        // highlighted.
        val message = stringResource(id = R.string.sharedLedger_main_removeMemberMsg, email)
        val focus = stringResource(id = R.string.sharedLedger_main_removeMemberMsg_focus)
        // Offset of the first occurrence of the highlighted phrase within the formatted message.
        val start = message.indexOf(
            string = focus,
            startIndex = 0,
            ignoreCase = false
        )
        Text(
            text = buildAnnotatedString {
                // The whole message is appended first, and red is then applied over the phrase
                // range only.
                append(message)
                addStyle(
                    style = SpanStyle(color = red),
                    start = start,
                    end = start + focus.length
                )
            },
            modifier = Modifier.padding(16.dp),
            color = SMoneyTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
        )
    }
}

/**
 * Renders the sheet in the classic theme with three sample members: one visible other member, the
 * visible user, and one hidden member. The emails are long enough to test the clipping and
 * shortening of the user's own row.
 */
@Preview
@Composable
fun MemberManagementBottomSheetPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        MemberManagementBottomSheet(
            modifier = Modifier.fillMaxHeight(),
            members = listOf(
                Member(
                    avatar = "",
                    email = "preview_user@mail.example",
                    isVisible = true,
                    isMyself = false,
                    userId = ""
                ),
                Member(
                    avatar = "",
                    email = "preview_user@mail.example.tw",
                    isVisible = true,
                    isMyself = true,
                    userId = ""
                ),
                Member(
                    avatar = "",
                    email = "preview_user@mail.example.tw.uk",
                    isVisible = false,
                    isMyself = false,
                    userId = ""
                )
            ),
            onMemberVisibilityChanged = { _, _, _ -> },
            onRemoveMemberRequest = { },
            content = { }
        )
    }
}
