/*
 * Shows an ItemPicker over seven fixed string items, with the selection kept in remembered state
 * that starts at the first item and changes on each click.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ItemPickerLambdas {

    object ItemPickerLambda1 {
        @Composable
        fun content() {
            val data = listOf("1", "2", "3", "4", "5", "6", "7")

            // remember keeps the selection across recompositions, and the write in onItemClick
            // recomposes the picker with the new selectedItem.
            val value = remember { mutableStateOf(data[0]) }

            ItemPicker(
                items = data,
                selectedItem = value.value,
                onItemClick = { value.value = it },
            )
        }
    }

    val lambda1: @Composable () -> Unit = { ItemPickerLambda1.content() }
}
