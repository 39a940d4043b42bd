/*
 * Builds the login bottom sheet: a close button pinned to the top-right, then a centered column
 * holding the title and two image buttons for Facebook and Google sign-in, with terms text at the
 * bottom. Each tap is passed straight to a caller-supplied callback, so the sheet keeps no state
 * of its own. A separate helper builds terms text in which only the underlined privacy-policy span
 * reacts to taps, found by matching a string annotation tag at the tapped offset.
 */
package com.zentetec.smoney.feature.loginmember.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginmember.R

/**
 * 로그인 바텀시트 함수
 *
 * @param onDismissRequest 바텀시트 닫기 동작 수행 시 실행할 동작 요청 함수
 * @param onLoginFacebookRequest 페이스북 계정으로 로그인 동작 수행 시 실행할 동작 요청 함수
 * @param onLoginGoogleRequest 구글 계정으로 로그인 동작 수행 시 실행할 동작 요청 함수
 */
@Composable
fun LoginBottomSheetContent(
    onDismissRequest: () -> Unit,
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 20dp padding is applied after the background, so the padded margin is still painted with
    // the theme background.
    Column(
        modifier = modifier
            .background(SMoneyTheme.colors.background)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The IconButton's touch box is limited to 32dp and the icon inside it is 15dp. align(End)
        // moves only this button to the right, while the other children keep the column's Start
        // alignment.
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.End),
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = SMoneyTheme.colors.onBackground
            ),
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_sheet_close),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        )
        // The 26dp horizontal padding narrows the inner column, so the title, images and terms
        // text wrap or sit within the sheet width minus 2 × (20 + 26) = 92dp.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 26.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below have equal weight, so any spare height is split evenly
            // and the center block stays midway between the close button and the terms text. Each
            // spacer also asks for a default minimum of 90dp.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 90.dp)
            )

            LoginBottomSheetCenterContent(
                onLoginFacebookRequest = onLoginFacebookRequest,
                onLoginGoogleRequest = onLoginGoogleRequest,
            )

            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 90.dp)
            )

            // A plain, non-clickable string is shown here.
            Text(
                text = stringResource(R.string.login_bottom_sheet_terms_of_service),
                style = TextStyle(
                    color = SMoneyTheme.colors.onSurfaceTertiary,
                    fontSize = 12.sp,
                )
            )
        }
    }
}

@Composable
private fun LoginBottomSheetCenterContent(
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 32sp line height is set explicitly, so a title that wraps keeps even 32sp spacing
        // between its lines.
        Text(
            text = stringResource(R.string.login_bottom_sheet_title),
            style = TextStyle(
                color = SMoneyTheme.colors.onBackground,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 32.sp,
            )
        )

        Spacer(Modifier.height(30.dp))

        // The interaction source is remembered, so one instance survives recomposition. Because
        // indication is null, a press draws no ripple.
        val fbInteractionSource = remember { MutableInteractionSource() }
        // The padding comes before clickable, so the top 24dp lies outside the tap area. Together
        // with the 30dp spacer above, the gap above the image is 30 + 24 = 54dp.
        Image(
            painter = painterResource(R.drawable.img_facebook_login),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable(
                    interactionSource = fbInteractionSource,
                    indication = null,
                    onClick = onLoginFacebookRequest,
                )
        )

        Spacer(Modifier.height(15.dp))

        val googleInteractionSource = remember { MutableInteractionSource() }
        // The gap above this image is the 15dp spacer plus 16dp of non-clickable padding, 31dp in
        // all.
        Image(
            painter = painterResource(R.drawable.img_google_login),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(
                    interactionSource = googleInteractionSource,
                    indication = null,
                    onClick = onLoginGoogleRequest,
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoginBottomSheetContentPreview() {
    // The preview passes true and the id of the first ThemeValue entry.
    SMoneyTheme(
        true,
        ThemeValue.values().first().id
    ) {
        LoginBottomSheetContent(
            onDismissRequest = {},
            onLoginFacebookRequest = {},
            onLoginGoogleRequest = {},
        )
    }
}

@Composable
private fun TermsOfServiceText(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The theme colors are read once and reused by both spans below.
    val colors = SMoneyTheme.colors

    val annotatedString = buildAnnotatedString {
        // 약관동의 글자
        withStyle(
            style = SpanStyle(
                color = colors.onSurfaceTertiary,
                fontSize = 12.sp
            )
        ) {
            // The words and the spacer string share one style. The spacer string separates this
            // text from the underlined span that follows.
            append(stringResource(R.string.agree_terms_of_service))
            append(stringResource(R.string.locale_word_spacer))
        }

        // 개인정보 글자
        val privacyPolicyText = stringResource(R.string.agree_terms_of_service_under)
        val privacyPolicyTag = "privacy_policy"
        // The span is tagged with privacyPolicyTag. The lookup in onClick uses the literal
        // "privacy_policy", so the two must stay equal or taps will never match. The annotation's
        // text value is never read; only its presence counts.
        pushStringAnnotation(
            tag = privacyPolicyTag,
            annotation = "Privacy Policy"
        )
        withStyle(
            style = SpanStyle(
                color = colors.onSurfaceTertiary,
                fontSize = 12.sp,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(privacyPolicyText)
        }
        // Popping closes the annotation, so text appended later would not be tagged or treated as
        // clickable.
        pop()
    }
    // getStringAnnotations with start and end both equal to the tapped offset returns only
    // annotations whose range covers that character. A tap on the unstyled leading words therefore
    // finds nothing, and onClick is not called.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = { offset: Int ->
            val anotation =
                annotatedString
                    .getStringAnnotations(
                        tag = "privacy_policy",
                        start = offset,
                        end = offset
                    )
                    .firstOrNull()
            if (anotation != null) {
                onClick()
            }
        }
    )
}
