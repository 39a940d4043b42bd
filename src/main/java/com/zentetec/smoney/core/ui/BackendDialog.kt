/*
 * Shows a modal dialog with a full-width clickable image above a close icon button, and logs an
 * analytics event when it appears, when it is closed and when the image is tapped. BackendDialog
 * places DialogContent inside a Dialog and wraps its two callbacks so that each logs its event
 * first and then dismisses. Every event carries the same id under the "in" key.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/** A dialog showing an image from the backend, with a close button below it. */
@Composable
fun BackendDialog(
  id: String,
  painter: Painter,
  onDismissRequest: () -> Unit,
  onImageClick: () -> Unit,
) {
  val analyticsHelper = LocalAnalyticsHelper.current
  // Kept across recompositions. With back press and outside taps turned off, the dialog closes
  // only through the close button or the image.
  val properties = remember {
    DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false,
    )
  }

  // Keyed on id, so the view event is logged once when the dialog enters composition and again
  // only if id changes, not on every recomposition.
  LaunchedEffect(key1 = id) { logBackendDialogShown(analyticsHelper, id) }

  Dialog(
    onDismissRequest = onDismissRequest,
    properties = properties,
  ) {
    // Both paths end in onDismissRequest. A tap on the image first logs its event, then runs
    // onImageClick, then dismisses.
    DialogContent(
      painter = painter, 
      onCloseClicked = {
        logBackendDialogCloseButtonClicked(analyticsHelper, id)
        onDismissRequest()
      },
      onImageClicked = {
        logBackendDialogImageClicked(analyticsHelper, id)
        onImageClick()
        onDismissRequest()
      },
    )
  }
}

@Composable
internal fun DialogContent(
  painter: Painter,
  onCloseClicked: () -> Unit,
  onImageClicked: () -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) images@{
    
    // With FillWidth the image is scaled to the dialog's width, and its height follows the
    // painter's aspect ratio. There is no content description, so screen readers skip the image.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier
        .clickable(onClick = onImageClicked)
        .fillMaxWidth(fraction = 1f)
        .clip(RoundedCornerShape(12.dp)),
      contentScale = ContentScale.FillWidth,
    )

    // The colors and the tint both use black100, so the icon keeps that colour whatever the
    // theme's default content colour is.
    IconButton(
      onClick = onCloseClicked,
      colors = IconButtonDefaults.iconButtonColors(
        contentColor = black100,
      ),
    ) close@{
      Icon(
        imageVector = SMoneyIcons.Close,
        contentDescription = stringResource(R.string.close),
        tint = black100,
        modifier = Modifier.size(24.dp)
      )
    }
  }
}

/**
 * Logged once per id by the LaunchedEffect in BackendDialog.
 */
private fun logBackendDialogShown(analyticsHelper: AnalyticsHelper, id: String) {
  analyticsHelper.logEvent(
    AnalyticsEvent(
      type = "ActivityPopup_viewed",
      params = mapOf("in" to id),
    ),
  )
}

/**
 * Logged only by the close button. A tap on the image logs the accepted event instead.
 */
private fun logBackendDialogCloseButtonClicked(analyticsHelper: AnalyticsHelper, id: String) {
  analyticsHelper.logEvent(
    AnalyticsEvent(
      type = "ActivityPopup_rejected",
      params = mapOf("in" to id),
    ),
  )
}

private fun logBackendDialogImageClicked(analyticsHelper: AnalyticsHelper, id: String) {
  analyticsHelper.logEvent(
    AnalyticsEvent(
      type = "ActivityPopup_accepted",
      params = mapOf("in" to id),
    ),
  )
}

@Preview
@Composable
private fun BackendDialogPreview() {
  // Renders with the first ThemeValue entry so the preview does not depend on a stored theme
  // choice.
  SMoneyTheme(false, theme = ThemeValue.values().first().id) {
    BackendDialog(
      id = "preview_id",
      painter = painterResource(R.drawable.preview_image_main),
      onDismissRequest = {},
      onImageClick = {},
    )
  }
}

@Preview
@Composable
private fun BackendDialogContentPreview() {
  SMoneyTheme(false, theme = ThemeValue.values().first().id) {
    // Previews the content without the Dialog window, so the layout can be seen on its own.
    DialogContent(
      painter = painterResource(R.drawable.preview_image_main),
      onCloseClicked = {},
      onImageClicked = {},
    )
  }
}
