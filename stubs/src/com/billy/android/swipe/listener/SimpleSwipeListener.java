// Stand-in for SmartSwipe (not served here): SimpleSwipeListener, hears a consumer's swipe progress.
package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public class SimpleSwipeListener {

    /** Called on every step of a swipe; settling is true while it goes back after the finger lifts. */
    public void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction,
                               boolean settling, float progress) {
    }
}
