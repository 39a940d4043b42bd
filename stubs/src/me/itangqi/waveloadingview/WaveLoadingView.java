// Stand-in for WaveLoadingView (not served here): WaveLoadingView, a circle (or square) filled with a wavy water level for a progress value.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The water stands at progressValue percent of the height; amplitudeRatio sets the wave's height. */
public class WaveLoadingView extends View {

    public enum ShapeType {
        CIRCLE, SQUARE
    }

    private int mWaveColor = Color.parseColor("#212121");
    private int mWaveBgColor = Color.TRANSPARENT;
    private int mBorderColor = Color.parseColor("#44FFFFFF");
    private float mBorderWidth = 0f;
    private int mProgressValue = 50;
    private float mWaterLevelRatio = 0.5f;
    private int mAmplitudeRatio = 20;
    private ShapeType mShapeType = ShapeType.CIRCLE;

    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mShapePath = new Path();
    private final Path mWavePath = new Path();

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWavePaint.setStyle(Paint.Style.FILL);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public int getWaveColor() {
        return mWaveColor;
    }

    public void setWaveColor(int color) {
        mWaveColor = color;
        invalidate();
    }

    public int getWaveBgColor() {
        return mWaveBgColor;
    }

    public void setWaveBgColor(int color) {
        mWaveBgColor = color;
        invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    /** In pixels. */
    public float getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        invalidate();
    }

    /** 0..100; the water level follows it. */
    public int getProgressValue() {
        return mProgressValue;
    }

    public void setProgressValue(int progress) {
        mProgressValue = Math.max(0, Math.min(100, progress));
        mWaterLevelRatio = mProgressValue / 100f;
        invalidate();
    }

    /** 0..1 of the height; setting progressValue sets it too. */
    public float getWaterLevelRatio() {
        return mWaterLevelRatio;
    }

    public void setWaterLevelRatio(float ratio) {
        mWaterLevelRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    /** 1..100: the wave's height above and below the level, in thousandths of the view's size. */
    public void setAmplitudeRatio(int ratio) {
        mAmplitudeRatio = Math.max(1, Math.min(100, ratio));
        invalidate();
    }

    public ShapeType getShapeType() {
        return mShapeType;
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float size = Math.min(width, height);
        float inset = mBorderWidth / 2f;
        float cx = width / 2f;
        float cy = height / 2f;
        float half = size / 2f - inset;

        mShapePath.reset();
        if (mShapeType == ShapeType.CIRCLE) {
            mShapePath.addCircle(cx, cy, half, Path.Direction.CW);
        } else {
            mShapePath.addRect(cx - half, cy - half, cx + half, cy + half, Path.Direction.CW);
        }

        int save = canvas.save();
        canvas.clipPath(mShapePath);
        mBgPaint.setColor(mWaveBgColor);
        canvas.drawPath(mShapePath, mBgPaint);

        float top = cy - half;
        float bottom = cy + half;
        float level = bottom - (bottom - top) * mWaterLevelRatio;
        float amplitude = size * mAmplitudeRatio / 1000f;
        mWavePath.reset();
        mWavePath.moveTo(cx - half, bottom);
        int steps = 48;
        for (int i = 0; i <= steps; i++) {
            float x = cx - half + (2f * half) * i / steps;
            float y = level + amplitude * (float) Math.sin(2 * Math.PI * i / steps);
            mWavePath.lineTo(x, y);
        }
        mWavePath.lineTo(cx + half, bottom);
        mWavePath.close();
        mWavePaint.setColor(mWaveColor);
        canvas.drawPath(mWavePath, mWavePaint);
        canvas.restoreToCount(save);

        if (mBorderWidth > 0f) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mShapePath, mBorderPaint);
        }
    }
}
