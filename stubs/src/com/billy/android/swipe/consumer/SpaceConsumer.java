// Stand-in for SmartSwipe (not served here): SpaceConsumer, moves the wrapped view along with the swipe, leaving space behind it.
package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

public class SpaceConsumer extends SwipeConsumer {

    /** The content moves by at most a quarter of the wrapper's width. */
    @Override
    protected void onDisplayDistanceChanged(int direction, float progress) {
        if (mWrapper == null) {
            return;
        }
        View content = mWrapper.getContentView();
        if (content == null) {
            return;
        }
        float max = mWrapper.getWidth() / 4f;
        float offset = progress * max;
        content.setTranslationX(direction == DIRECTION_LEFT ? offset : -offset);
    }
}
