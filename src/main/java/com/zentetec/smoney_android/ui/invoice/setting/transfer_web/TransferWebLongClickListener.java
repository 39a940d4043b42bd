/*
 * Handles each long click by consuming it and does nothing with the view.
 */
package com.zentetec.smoney_android.ui.invoice.setting.transfer_web;

import android.view.View;

public final class TransferWebLongClickListener implements View.OnLongClickListener {
    public TransferWebLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true marks the event as handled, so the view's default long-click behaviour,
        // such as showing a context menu, does not follow.
        return true;
    }

    public TransferWebLongClickListener(int i) {
    }
}
