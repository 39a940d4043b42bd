/*
 * Base of this module's navigators, holding the Context and IntentRouter that each subclass uses
 * to start screens.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.Navigator

sealed class AppNavigator(
    val appContext: Context,
    val router: IntentRouter,
) : Navigator
