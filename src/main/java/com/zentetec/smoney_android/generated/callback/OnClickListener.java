/*
 * Forwards each click to a shared Listener together with a source ID fixed at construction, so one
 * Listener can serve many views and tell which one fired.
 */
package com.zentetec.smoney_android.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int viewId, android.view.View callbackView);
    }

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackView) {
        mListener._internalCallbackOnClick(mSourceId, callbackView);
    }
}
