/*
 * Routes each click, with the clicked view, to CategoryEditActivity.onNoOpIconClick.
 */
package com.zentetec.smoney_android.ui.category.edit;

import android.view.View;

public final class IconClickListener implements View.OnClickListener {
    public IconClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        CategoryEditActivity.onNoOpIconClick(it);
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public IconClickListener(int i) {
    }
}
