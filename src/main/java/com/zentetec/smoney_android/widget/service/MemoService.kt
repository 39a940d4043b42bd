/*
 * Supplies widget collection rows by returning a MemoFactory built from the Application object and
 * the possibly null binding intent.
 */
package com.zentetec.smoney_android.widget.service

import android.content.Intent
import android.widget.RemoteViewsService
import com.zentetec.smoney_android.widget.remoteViewFactory.MemoFactory

class MemoService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return MemoFactory(application, intent)
    }
}
