// Stand-in for FancyShowCaseView (not served here): FancyShowCaseQueue, shows its showcases one after another.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Deque;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

public class FancyShowCaseQueue {

    private final Deque<FancyShowCaseView> mQueue = new ArrayDeque<>();
    private FancyShowCaseView mCurrent;
    private OnCompleteListener mCompleteListener;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        mQueue.add(showCaseView);
        return this;
    }

    /** Shows the next showcase; when none is left, tells the complete listener. */
    public void show() {
        FancyShowCaseView next = mQueue.poll();
        if (next == null) {
            mCurrent = null;
            if (mCompleteListener != null) {
                mCompleteListener.onComplete();
            }
            return;
        }
        mCurrent = next;
        next.mQueueListener = () -> {
            next.mQueueListener = null;
            if (mCurrent == next) {
                show();
            }
        };
        next.show();
    }

    /** Drops the showcases not shown yet and, with hideCurrent, takes the current one away. */
    public void cancel(boolean hideCurrent) {
        mQueue.clear();
        FancyShowCaseView current = mCurrent;
        if (hideCurrent && current != null) {
            current.mQueueListener = null;
            current.removeQuietly();
        }
    }

    /** The showcase on screen, or null. */
    public FancyShowCaseView getCurrent() {
        return mCurrent;
    }

    public void setCurrent(FancyShowCaseView current) {
        mCurrent = current;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }
}
