// Stand-in for SmartSwipe (not served here): SmartSwipeWrapper, the frame around a wrapped view that hands its drags to the consumers.
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> mConsumers = new ArrayList<>();
    private final int mTouchSlop;
    private View mContentView;
    private float mDownX;
    private float mDownY;
    private SwipeConsumer mActive;

    public SmartSwipeWrapper(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setContentView(View view) {
        mContentView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The wrapped view. */
    public View getContentView() {
        return mContentView;
    }

    /** Adds a consumer of this wrapper's swipes and gives it back. */
    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        if (consumer != null && !mConsumers.contains(consumer)) {
            mConsumers.add(consumer);
            consumer.onAttachToWrapper(this);
        }
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mActive = null;
                return false;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    int direction = dx > 0 ? SwipeConsumer.DIRECTION_LEFT : SwipeConsumer.DIRECTION_RIGHT;
                    for (SwipeConsumer consumer : mConsumers) {
                        if (consumer.isDirectionEnabled(direction)) {
                            mActive = consumer;
                            mActive.onSwipeStart(direction);
                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mActive == null) {
                    float dx = event.getX() - mDownX;
                    if (Math.abs(dx) > mTouchSlop) {
                        int direction = dx > 0 ? SwipeConsumer.DIRECTION_LEFT : SwipeConsumer.DIRECTION_RIGHT;
                        for (SwipeConsumer consumer : mConsumers) {
                            if (consumer.isDirectionEnabled(direction)) {
                                mActive = consumer;
                                mActive.onSwipeStart(direction);
                                break;
                            }
                        }
                    }
                }
                if (mActive != null) {
                    mActive.onSwipeMove(event.getX() - mDownX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mActive != null) {
                    mActive.onSwipeRelease();
                    mActive = null;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }
}
