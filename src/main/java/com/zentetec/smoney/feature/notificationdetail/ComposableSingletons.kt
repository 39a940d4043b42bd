/*
 * Keeps the notification detail screen's back icon, share icon and error content lambdas as object
 * properties. Each one is created once and the same instance is reused, so it is not rebuilt on
 * every recomposition.
 */
package com.zentetec.smoney.feature.notificationdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

object ComposableSingletons {
	internal object NotificationDetailScreenKt {
		/**
		 * Icons here have a null contentDescription, so accessibility services get no label for
		 * them.
		 */
		val `ArrowBackIconLambda`: @Composable () -> Unit =
			{
				Icon(
					painter = painterResource(SMoneyIcons.arrowBackIos),
					contentDescription = null,
				)
			}
		
		val `ShareIconLambda`: @Composable () -> Unit =
			{
				Icon(
					painter = painterResource(SMoneyIcons.share),
					contentDescription = null,
				)
			}
		
		/**
		 * The BoxScope receiver lets this fill a Box content slot, and the error content covers
		 * the whole box.
		 */
		val `ErrorContentLambda`: @Composable BoxScope.() -> Unit =
			{
				ErrorContent(modifier = Modifier.fillMaxSize())
			}
	}
}
