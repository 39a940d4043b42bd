/*
 * Builds a labelled login text field with Compose: a title row, a pill-bordered input and an
 * optional error line. LoginInputView lays out that frame and passes every input setting down to
 * LoginTextFieldGroup. LoginTextFieldGroup keeps its own TextFieldValue state, refreshes it
 * whenever the caller's text changes, and reports each edit back through onValueChange.
 * DenseTextField draws that value with BasicTextField inside the material TextFieldDecorationBox,
 * with configurable padding. The error colour and placeholder colour are file-level values shared
 * by the outer frame and the inner field.
 */
package com.zentetec.smoney.feature.loginbarcode.components

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginbarcode.extensions.isSystemInDarkMode

/**
 * Light preview on a white background; the second annotation renders the same composable in night
 * mode on black.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES,
    backgroundColor = 0xFF000000
)
@Composable
private fun LoginInputViewPreview() {
    // The theme follows the device's dark-mode setting and uses the Classic theme id, so each
    // preview shows the theme it runs under.
    SMoneyTheme(LocalContext.current.isSystemInDarkMode(), ThemeValue.Classic.id) {
        LoginInputView(
            modifier = Modifier.fillMaxWidth(),
            upperTitle = "계좌비밀번호",
            text = "abc",
            placeHolder = "숫자 네 자리 입력",
            enabled = true
        )
    }
}

/**
 * The caller's text seeds the field, and onValueChange receives the whole TextFieldValue,
 * including selection, after every edit. isError only changes the border colour unless
 * errorMessage is also non-null.
 */
@Composable
fun LoginInputView(
    modifier: Modifier = Modifier,
    upperTitle: String,
    text: String,
    placeHolder: String,
    singleLine: Boolean = true,
    enabled: Boolean,
    isPassword: Boolean = false,
    isPasswordVisible: Boolean = false,
    headerContent: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false, // 에러 상태 표시
    errorMessage: String? = null, // 에러 메시지
    onValueChange: (TextFieldValue) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The children stack top to bottom: the header row, a 4dp gap, the input row and, when
    // present, the error text.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = upperTitle,
                color = SMoneyTheme.colors.onSurfacePrimary,
                style = SMoneyTheme.typography.b16
            )

            // The weighted spacer takes all leftover width, which pushes headerContent to the
            // right edge while the title stays on the left.
            Spacer(modifier = Modifier.weight(1f))

            headerContent?.invoke()

            Spacer(modifier = Modifier.width(8.dp))
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The error state is shown only through this outer border colour; the inner field is
            // always given isError = false.
            val borderColor = if (isError) errorColor else SMoneyTheme.colors.border

            // RoundedCornerShape(50) is a percent value, so the 48dp-high box gets a 24dp corner
            // radius and fully rounded ends.
            LoginTextFieldGroup(
                modifier = Modifier
                    .height(48.dp)
                    .border(2.dp, borderColor, RoundedCornerShape(50)),
                text = text,
                placeHolder = placeHolder,
                singleLine = singleLine,
                enabled = enabled,
                isPassword = isPassword,
                isPasswordVisible = isPasswordVisible,
                startPadding = 15.dp,
                endPadding = 15.dp,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onValueChange = onValueChange,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions
            )
        }

        // 에러 메시지 표시
        if (isError && errorMessage != null) {
            // Shown only when both conditions hold; isError with a null message just recolours the
            // border.
            Text(
                text = errorMessage,
                color = errorColor,
                style = SMoneyTheme.typography.n14
            )
        }
    }
}

/**
 * Wraps DenseTextField with a transparent background, hidden indicator lines and horizontal
 * insets, so only the border drawn by LoginInputView is visible.
 */
@Composable
private fun LoginTextFieldGroup(
    modifier: Modifier = Modifier,
    text: String,
    placeHolder: String,
    singleLine: Boolean,
    enabled: Boolean,
    isPassword: Boolean = false,
    isPasswordVisible: Boolean = false,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // 내부 상태 관리
    val textFieldValueState by remember { derivedStateOf { mutableStateOf(TextFieldValue(text)) } }

    // 외부 text 변경 시 내부 상태 동기화
    var internalTextFieldValue by remember(text) {
        // Keyed on text, so this block runs again whenever the caller passes a new string. It
        // writes that string into the same state object and keeps the current selection and
        // composition ranges. Between such changes, local edits stay in the state untouched.
        textFieldValueState.apply { value = value.copy(text = text) }
    }

    // The background and both indicator colours are transparent, so the field draws no fill or
    // underline of its own. Disabled text uses the placeholder colour.
    val textFieldColors = TextFieldDefaults.textFieldColors(
        textColor = SMoneyTheme.colors.onSurfacePrimary, // ✅ 일반 텍스트 색상
        disabledTextColor = placeholderColor,
        backgroundColor = Color.Transparent,
        cursorColor = SMoneyTheme.colors.onSurfacePrimary,
        focusedIndicatorColor = Color.Transparent, // ✅ 밑줄 제거
        unfocusedIndicatorColor = Color.Transparent, // ✅ 밑줄 제거
    )

    // Takes the ambient material3 text style and only forces start alignment.
    val textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Start)

    // Text is masked only when isPassword is true and isPasswordVisible is false. For example,
    // isPassword=true with isPasswordVisible=true shows plain text.
    val isPasswordText = isPassword && !isPasswordVisible

    val visualTransformation = if (isPasswordText) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }

    // The internal state is updated before the callback, so typed text appears even if the caller
    // does not feed it back. For example, if the caller keeps passing "abc" and the user types
    // "d", the field shows "abcd", because the remember key has not changed.
    val onValueChangeLocal = { newValue: TextFieldValue ->
        // 내부 상태 업데이트
        internalTextFieldValue = newValue
        // 외부로도 전달
        onValueChange(newValue)
    }

    // Fills the field and centre-starts the hint. The decoration box shows it only while the text
    // is empty.
    val innerPlaceholder = @Composable {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = placeHolder,
                color = placeholderColor,
                style = SMoneyTheme.typography.n16
            )
        }
    }

    // BasicTextField 래핑
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The weighted box takes the row's full width minus the 15dp start and end insets passed
        // by LoginInputView.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = startPadding, end = endPadding),
            contentAlignment = Alignment.CenterStart
        ) {
            // Vertical and horizontal padding are both zero, so the placement of the text depends
            // only on the outer Box insets and the Row centring inside the decoration.
            DenseTextField(
                value = internalTextFieldValue,
                onValueChange = onValueChangeLocal,
                enabled = enabled,
                readOnly = false,
                textStyle = textStyle,
                placeholder = innerPlaceholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = false,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = Int.MAX_VALUE,
                colors = textFieldColors,
                verticalPadding = 0.dp,
                horizontalPadding = 0.dp,
            )
        }
    }
}

val accentColor = Color(0xFF57B99A)
/**
 * Used for both the error border and the error message text.
 */
val errorColor = Color(0xFFEB5757)
/**
 * Used for the placeholder hint and for disabled text through disabledTextColor.
 */
val placeholderColor = Color(0xFFBDBDBD)

/**
 * 이 composable 에서는 textstyle 만 외부에서는 처리
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DenseTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.TextFieldShape,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    verticalPadding: Dp = 0.dp, // vertical padding 조절
    horizontalPadding: Dp = 0.dp, // horizontal padding 조절
) {
    // A colour set on the style takes priority. When the style's colour is unspecified, the colour
    // from colors for the current enabled state is used instead. With the colours built above, a
    // disabled field gets the placeholder colour.
    val textColor = textStyle
        .color
        .takeOrElse {
            colors.textColor(enabled).value
        }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    
    @Suppress("DEPRECATION")
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = with(TextFieldDefaults) {
            // indicatorLine still runs, but with the transparent indicator colours it draws
            // nothing visible. defaultMinSize applies the material minimum width and height to the
            // field.
            modifier
                .background(colors.backgroundColor(enabled).value, shape)
                .indicatorLine(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSource,
                    colors = colors
                )
                .defaultMinSize(
                    minWidth = TextFieldDefaults.MinWidth,
                    minHeight = TextFieldDefaults.MinHeight
                )
        },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        cursorBrush = SolidColor(colors.cursorColor(isError).value),
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            val currentText = value.text
            val paddingValues = if (label == null) {
                // LoginTextFieldGroup never passes a label, so this branch is always the one taken
                // from this file, with all four paddings at 0dp.
                TextFieldDefaults.textFieldWithoutLabelPadding(
                    start = horizontalPadding,
                    top = verticalPadding,
                    end = horizontalPadding,
                    bottom = verticalPadding
                )
            } else {
                // With a label, the top inset is 4dp more than the bottom one. For example,
                // verticalPadding 0dp gives top 4dp and bottom 0dp.
                TextFieldDefaults.textFieldWithLabelPadding(
                    start = horizontalPadding,
                    end = horizontalPadding,
                    top = verticalPadding + 4.dp,  // label이 있을 때 약간 더 위쪽
                    bottom = verticalPadding
                )
            }

            TextFieldDefaults.TextFieldDecorationBox(
                value = currentText,
                innerTextField = {
                    // innerTextField를 Row로 감싸서 텍스트를 왼쪽 정렬
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The full-size row centres the editable text vertically inside the
                        // available height.
                        innerTextField()
                    }
                },
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = paddingValues
            )
        }
    )
}
