/*
 * Material 3 shape set with rounded corners of 10, 20 and 30 dp; JvmName fixes the generated class
 * name.
 */
@file:JvmName("ShapeKt")

package com.zentetec.smoney.core.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * extraSmall and extraLarge keep the Material defaults.
 */
val Shapes =
    Shapes(
        small = RoundedCornerShape(10.dp),
        medium = RoundedCornerShape(20.dp),
        large = RoundedCornerShape(30.dp)
    )
