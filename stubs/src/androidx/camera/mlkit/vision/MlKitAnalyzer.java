// Stand-in for camera-mlkit-vision (not served here): MlKitAnalyzer, an ImageAnalysis.Analyzer that runs the given ML Kit detectors on each frame and hands on their results.
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Each frame goes through the detectors one after another; when all are done the frame is closed
 * and the consumer gets one Result on the executor. With a coordinate system other than
 * ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL, the transform the camera reports is passed to the
 * detectors so their coordinates come out in that system.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<Detector<?>> mDetectors;
    private final int mTargetCoordinateSystem;
    private final Executor mExecutor;
    private final Consumer<Result> mConsumer;
    private Matrix mTransform;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
                         Consumer<Result> consumer) {
        mDetectors = new ArrayList<>(detectors);
        mTargetCoordinateSystem = targetCoordinateSystem;
        mExecutor = executor;
        mConsumer = consumer;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return mTargetCoordinateSystem;
    }

    @Override
    public void updateTransform(Matrix matrix) {
        mTransform = matrix == null ? null : new Matrix(matrix);
    }

    @Override
    @SuppressWarnings("UnsafeOptInUsageError")
    public void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null || mDetectors.isEmpty()) {
            imageProxy.close();
            return;
        }
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        Matrix transform = mTargetCoordinateSystem == ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL ? null : mTransform;
        detect(0, imageProxy, image, rotation, transform, new HashMap<>());
    }

    private void detect(int index, ImageProxy imageProxy, Image image, int rotation, Matrix transform,
                        Map<Detector<?>, Object> values) {
        if (index >= mDetectors.size()) {
            imageProxy.close();
            Result result = new Result(values);
            mExecutor.execute(() -> mConsumer.accept(result));
            return;
        }
        Detector<?> detector = mDetectors.get(index);
        Task<?> task;
        try {
            task = transform != null ? detector.process(image, rotation, transform) : detector.process(image, rotation);
        } catch (RuntimeException e) {
            detect(index + 1, imageProxy, image, rotation, transform, values);
            return;
        }
        task.addOnCompleteListener(mExecutor, t -> {
            if (t.isSuccessful()) {
                values.put(detector, t.getResult());
            }
            detect(index + 1, imageProxy, image, rotation, transform, values);
        });
    }

    /** The outcome of one frame, by detector. */
    public static final class Result {

        private final Map<Detector<?>, Object> mValues;

        Result(Map<Detector<?>, Object> values) {
            mValues = values;
        }

        /** The detector's result for the frame, or null when it failed. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) mValues.get(detector);
        }
    }
}
