/*
 * Subclass of NotifyWork that adds nothing; all its behavior is inherited unchanged.
 */
package com.zentetec.smoney_android.service

import android.content.Context
import androidx.work.WorkerParameters

class SelfRepeatableNotifyWork(context: Context, params: WorkerParameters) :
    NotifyWork(context, params)
