// Stand-in for SmartSwipe (not served here): SwipeConsumer, turns a wrapper's drags into swipe progress for its listeners.
package com.billy.android.swipe;

import android.animation.ValueAnimator;

import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A direction names the side that is pulled open: a finger moving right pulls from the left
 * (DIRECTION_LEFT), a finger moving left pulls from the right (DIRECTION_RIGHT).
 */
public abstract class SwipeConsumer {

    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;

    private final List<SimpleSwipeListener> mListeners = new ArrayList<>();
    private boolean mLeftEnabled = false;
    private boolean mRightEnabled = false;
    protected SmartSwipeWrapper mWrapper;
    protected int mDirection = 0;
    protected float mProgress = 0f;
    private ValueAnimator mSettleAnimator;

    /** Turns on swipes to both sides. */
    public SwipeConsumer enableHorizontal() {
        mLeftEnabled = true;
        mRightEnabled = true;
        return this;
    }

    public SwipeConsumer addListener(SimpleSwipeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        return this;
    }

    boolean isDirectionEnabled(int direction) {
        return direction == DIRECTION_LEFT ? mLeftEnabled : direction == DIRECTION_RIGHT && mRightEnabled;
    }

    void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
    }

    /** How far (pixels) a swipe must go for progress 1: half the wrapper's width. */
    protected float getOpenDistance() {
        int width = mWrapper != null ? mWrapper.getWidth() : 0;
        return width > 0 ? width / 2f : 1f;
    }

    void onSwipeStart(int direction) {
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
            mSettleAnimator = null;
        }
        mDirection = direction;
    }

    /** dx is the finger's move since it went down, in pixels. */
    void onSwipeMove(float dx) {
        float distance = mDirection == DIRECTION_LEFT ? Math.max(0f, dx) : Math.max(0f, -dx);
        mProgress = Math.min(1f, distance / getOpenDistance());
        onDisplayDistanceChanged(mDirection, mProgress);
        notifyProcess(false);
    }

    /** The finger lifted: progress settles back to 0, reported as settling. */
    void onSwipeRelease() {
        final int direction = mDirection;
        ValueAnimator animator = ValueAnimator.ofFloat(mProgress, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            mProgress = (Float) animation.getAnimatedValue();
            onDisplayDistanceChanged(direction, mProgress);
            notifyProcess(true);
        });
        mSettleAnimator = animator;
        animator.start();
    }

    private void notifyProcess(boolean settling) {
        for (SimpleSwipeListener listener : new ArrayList<>(mListeners)) {
            listener.onSwipeProcess(mWrapper, this, mDirection, settling, mProgress);
        }
    }

    /** Moves the content for the current progress (0..1) toward the given direction. */
    protected abstract void onDisplayDistanceChanged(int direction, float progress);
}
