/*
 * Supplies widget collection rows by returning a CategoryFactory built from the application
 * context and the possibly null binding intent.
 */
package com.zentetec.smoney_android.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import com.zentetec.smoney_android.widget.remoteViewFactory.CategoryFactory

class CategoryService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return CategoryFactory(applicationContext, intent)
    }
}
