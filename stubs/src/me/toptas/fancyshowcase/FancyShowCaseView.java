// Stand-in for FancyShowCaseView (not served here): FancyShowCaseView, a full-screen overlay with a hole around one view and a custom view on top.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Shown over the activity's decor view: the background color everywhere but a hole around the
 * focused view (with a white border of focusBorderSize px), and the custom layout (or the title,
 * when there is none) on top. With closeOnTouch a touch hides it.
 */
public class FancyShowCaseView extends FrameLayout {

    private final Activity mActivity;
    private final String mTitle;
    private final View mFocusView;
    private final int mBackgroundColor;
    private final FocusShape mFocusShape;
    private final float mRoundRectRadius;
    private final int mFocusBorderSize;
    private final int mCustomViewRes;
    private final OnViewInflateListener mViewInflateListener;
    private final boolean mCloseOnTouch;

    /** Set by a queue, to hear that this showcase went away. */
    Runnable mQueueListener;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mFocusRect = new RectF();
    private boolean mContentAdded = false;

    private FancyShowCaseView(Builder builder) {
        super(builder.mActivity);
        mActivity = builder.mActivity;
        mTitle = builder.mTitle;
        mFocusView = builder.mFocusView;
        mBackgroundColor = builder.mBackgroundColor;
        mFocusShape = builder.mFocusShape;
        mRoundRectRadius = builder.mRoundRectRadius;
        mFocusBorderSize = builder.mFocusBorderSize;
        mCustomViewRes = builder.mCustomViewRes;
        mViewInflateListener = builder.mViewInflateListener;
        mCloseOnTouch = builder.mCloseOnTouch;
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(mBackgroundColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(mFocusBorderSize);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Puts the overlay over the activity; does nothing while it is already shown. */
    public void show() {
        if (getParent() != null || mActivity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) mActivity.getWindow().getDecorView();
        if (!mContentAdded) {
            addContent();
            mContentAdded = true;
        }
        root.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the overlay away and tells the queue. */
    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        Runnable queueListener = mQueueListener;
        if (queueListener != null) {
            queueListener.run();
        }
    }

    /** Takes the overlay away without telling anyone. */
    void removeQuietly() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private void addContent() {
        Context context = getContext();
        if (mCustomViewRes != 0) {
            View view = LayoutInflater.from(context).inflate(mCustomViewRes, this, false);
            addView(view);
            if (mViewInflateListener != null) {
                mViewInflateListener.onViewInflated(view);
            }
        } else if (mTitle != null) {
            TextView title = new TextView(context);
            title.setText(mTitle);
            title.setTextColor(Color.WHITE);
            title.setGravity(Gravity.CENTER);
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        boolean hasFocus = findFocusRect();
        if (hasFocus) {
            addFocusShape(mPath);
        }
        canvas.drawPath(mPath, mBackgroundPaint);
        if (hasFocus && mFocusBorderSize > 0) {
            Path border = new Path();
            addFocusShape(border);
            canvas.drawPath(border, mBorderPaint);
        }
    }

    private void addFocusShape(Path path) {
        if (mFocusShape == FocusShape.CIRCLE) {
            float radius = (float) Math.hypot(mFocusRect.width(), mFocusRect.height()) / 2f;
            path.addCircle(mFocusRect.centerX(), mFocusRect.centerY(), radius, Path.Direction.CCW);
        } else {
            path.addRoundRect(mFocusRect, mRoundRectRadius, mRoundRectRadius, Path.Direction.CCW);
        }
    }

    /** The focused view's bounds in this overlay's coordinates; false without a laid-out view. */
    private boolean findFocusRect() {
        if (mFocusView == null || mFocusView.getWidth() == 0 || mFocusView.getHeight() == 0) {
            return false;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        mFocusView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        mFocusRect.set(left, top, left + mFocusView.getWidth(), top + mFocusView.getHeight());
        return true;
    }

    /** The overlay takes every touch; with closeOnTouch a touch hides it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCloseOnTouch && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            hide();
        }
        return true;
    }

    public static class Builder {

        private final Activity mActivity;
        private String mTitle;
        private View mFocusView;
        private int mBackgroundColor = Color.argb(204, 0, 0, 0);
        private FocusShape mFocusShape = FocusShape.CIRCLE;
        private float mRoundRectRadius = 15f;
        private int mFocusBorderSize = 0;
        private int mCustomViewRes = 0;
        private OnViewInflateListener mViewInflateListener;
        private boolean mCloseOnTouch = true;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /** Shown in the middle when there is no custom view. */
        public Builder title(String title) {
            mTitle = title;
            return this;
        }

        public Builder focusOn(View view) {
            mFocusView = view;
            return this;
        }

        public Builder backgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            mFocusShape = shape;
            return this;
        }

        /** In pixels. */
        public Builder roundRectRadius(int radius) {
            mRoundRectRadius = radius;
            return this;
        }

        /** In pixels. */
        public Builder focusBorderSize(int size) {
            mFocusBorderSize = size;
            return this;
        }

        /** The layout is inflated when the showcase is first shown and handed to the listener. */
        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            mCustomViewRes = layoutResource;
            mViewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            mCloseOnTouch = closeOnTouch;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
