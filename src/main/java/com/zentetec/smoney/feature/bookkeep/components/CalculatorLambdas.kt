/*
 * Holds composable content lambdas, each created once as a property of this singleton object and
 * reused on every call. Each one only calls a render function on a helper object in this package.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * 计算器组件使用的稳定内容 lambda 集合。
 */
object CalculatorLambdas {
  /**
   * These three use a BoxScope receiver. The with block puts the helper object in scope as a
   * receiver, and the BoxScope stays in scope as an outer receiver for the render call.
   */
  internal val lambda1: @Composable (BoxScope.() -> Unit) = {
    with(CalculatorAcButtonLambda) { renderAcButton() }
  }
  internal val lambda2: @Composable (BoxScope.() -> Unit) = {
    with(CalculatorBackIconLambda) { renderBackIcon() }
  }
  internal val lambda3: @Composable (BoxScope.() -> Unit) = {
    with(CalculatorShowcaseTextLambda) { renderShowcaseText() }
  }
  /**
   * These are the RowScope versions, for content placed inside a Row.
   */
  internal val lambda4: @Composable (RowScope.() -> Unit) = {
    with(CalculatorAddMoreLambda) { renderAddMoreText() }
  }
  internal val lambda5: @Composable (RowScope.() -> Unit) = {
    with(CalculatorSaveLambda) { renderSaveText() }
  }
  /**
   * These two take no receiver and wrap the Calculator preview and the quick panel renders.
   */
  internal val lambda6: @Composable () -> Unit = {
    CalculatorPreviewLambda.render()
  }
  internal val lambda7: @Composable () -> Unit = {
    QuickBookkeepPanelLambda.render()
  }
}
