/*
 * Routes each click, with the clicked view, to CategoryEditActivity.onNoOpTagClick.
 */
package com.zentetec.smoney_android.ui.category.edit;

import android.view.View;

public final class TagClickListener implements View.OnClickListener {
    public TagClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        CategoryEditActivity.onNoOpTagClick(it);
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public TagClickListener(int i) {
    }
}
