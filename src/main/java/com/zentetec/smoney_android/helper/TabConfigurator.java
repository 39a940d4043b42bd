/*
 * Receives each tab and its position from TabLayoutMediator and passes both, unchanged, to
 * DialogHelper.noOpTabConfigure.
 */
package com.zentetec.smoney_android.helper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public TabConfigurator() {
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        DialogHelper.noOpTabConfigure(tab, index);
    }

    /**
     * Ignores its argument, the same as the no-argument constructor.
     */
    public TabConfigurator(int i) {
    }
}
