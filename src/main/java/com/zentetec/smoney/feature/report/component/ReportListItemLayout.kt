/*
 * Three composables draw the top, middle and bottom of one bordered card. Each one paints an outer
 * box in the border colour and places an inner surface-coloured container inside it, leaving a 2dp
 * frame visible. Header rounds only the top corners and Footer only the bottom ones, so a Header,
 * then Bodies, then a Footer form one outline. The caller must stack them in that order.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun Header(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
  // The top padding comes before background, so the 8dp gap stays outside the border colour. The
  // inner 6dp radius equals 8dp minus the 2dp frame, which keeps the curves parallel.
  Box(
    modifier
      .padding(top = 8.dp)
      .background(
        SMoneyTheme.colors.border,
        shape = RoundedCornerShape(
          topStart = 8.dp,
          topEnd = 8.dp
        ),
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Padding on all four sides also leaves a 2dp border line under the header.
    Column(
      Modifier
        .padding(2.dp)
        .background(
          SMoneyTheme.colors.surface,
          shape = RoundedCornerShape(
            topStart = 6.dp,
            topEnd = 6.dp
          )
        ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      content()
    }
  }
}

@Composable
fun Body(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
  // With only horizontal padding, stacked Bodies meet with no border between them.
  Box(
    modifier.background(SMoneyTheme.colors.border).padding(horizontal = 2.dp),
    contentAlignment = Alignment.TopStart
  ) {
    Box(
      Modifier.background(SMoneyTheme.colors.surface)
    ) {
      content()
    }
    // Drawn after the content in the Box, the divider sits over its bottom 2dp and adds no height.
    Divider(
      Modifier.align(Alignment.BottomCenter),
      color = SMoneyTheme.colors.border,
      thickness = 2.dp,
    )
  }
}

@Composable
fun Footer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
  // A zero top inset lets the footer join the line above without a double border.
  Box(
    modifier
      .background(
        SMoneyTheme.colors.border,
        shape = RoundedCornerShape(
          bottomEnd = 8.dp,
          bottomStart = 8.dp
        ),
      )
      .padding(
        start = 2.dp,
        top = 0.dp,
        end = 2.dp,
        bottom = 2.dp
      ),
    contentAlignment = Alignment.TopStart
  ) {
    // Clipping after the background keeps the content inside the 6dp rounded corners.
    Box(
      Modifier.background(
        SMoneyTheme.colors.surface,
        shape = RoundedCornerShape(
          bottomEnd = 6.dp,
          bottomStart = 6.dp
        ),
      ).clip(RoundedCornerShape(
        bottomEnd = 6.dp,
        bottomStart = 6.dp
      )),
      contentAlignment = Alignment.TopStart
    ) {
      content()
    }
  }
}
