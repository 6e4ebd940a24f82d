/*
 * A CameraX camera widget that inflates a layout holding a PreviewView and, once startCamera gets
 * a lifecycle owner, fetches the ProcessCameraProvider on the main thread and binds preview, still
 * capture and frame analysis to that owner. Analysis frames run on a single-thread executor, are
 * converted from YUV to a Bitmap by the view's converter and handed to the PictureCallback.
 * takePicture writes a JPEG to a timestamped file, can redraw front-camera shots into a second
 * file, and reports the path or the error through the same callback. setLensFacing must be called
 * before startCamera, and the analyzer keeps whichever callback was set when binding ran.
 */
package com.lorretec.cameraview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.app.util.FileUtil;
import com.app.util.MLog;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import camera.PictureCallback;

public class CameraxView extends ConstraintLayout {
    public static final Companion COMPANION = new Companion();

    /**
     * Target ratios used by selectAspectRatio, both as long side over short side.
     */
    private static final double RATIO_4_3_VALUE = 4.0 / 3.0;
    private static final double RATIO_16_9_VALUE = 16.0 / 9.0;

    public PreviewView previewView;
    public ImageAnalysis imageAnalysis;
    public ImageCapture imageCapture;
    public Preview preview;
    public Camera camera;
    public ProcessCameraProvider cameraProvider;
    public PictureCallback callback;

    /**
     * Set only after bindToLifecycle succeeds and never cleared, so startCamera does nothing once
     * a binding has worked, even after stopCamera.
     */
    public boolean bound;
    /**
     * Read in the capture's saved-callback, and only matters while lensFacing is 0.
     */
    public boolean mirrorFront;
    /**
     * Passed to requireLensFacing; the int default 0 means a view whose setLensFacing is never
     * called binds the front camera.
     */
    public int lensFacing;

    /**
     * One thread shared by the analyzer and by the capture callbacks, so frame analysis and
     * onImageSaved run one at a time on it.
     */
    public ExecutorService cameraExecutor;
    /**
     * One converter per view, created before initView; every FrameAnalyzer built in bindUseCases
     * reuses it.
     */
    public final YuvToRgbConverter converter;

    public CameraxView(Context context) {
        super(context);
        converter = new YuvToRgbConverter(getContext());
        initView(context);
    }

    public CameraxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        converter = new YuvToRgbConverter(getContext());
        initView(context);
    }

    public CameraxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        converter = new YuvToRgbConverter(getContext());
        initView(context);
    }

    public final void initView(Context context) {
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Inflating with attach set to true adds the layout's children to this view, so
        // preview_view is found among them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_camerax_view, this, true);
        previewView = (PreviewView) view.findViewById(R.id.preview_view);
    }

    public final void startCamera(LifecycleOwner lifecycleOwner) {
        if (bound) {
            return;
        }
        if (lifecycleOwner == null) {
            return;
        }
        // The provider arrives asynchronously and the bind runs on the main executor; since bound
        // flips only after a successful bind, two calls made before the first completes each queue
        // a bind, and the unbindAll in bindUseCases leaves only the last one active.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindUseCases(lifecycleOwner);
            } catch (ExecutionException | InterruptedException e) {
                // A failed provider lookup surfaces as a RuntimeException on the main thread.
                throw new RuntimeException(e);
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    /**
     * Clears the analyzer so no more frames are converted, then stops the executor taking new
     * tasks; the use cases stay bound and bound stays true.
     */
    public final void stopCamera() {
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
    }

    public final void takePicture() {
        if (imageCapture == null) {
            return;
        }
        // Files go in the directory from FileUtil.getFilePath(), named image_ followed by the
        // current time in milliseconds.
        File outputDirectory = new File(FileUtil.getFilePath());
        File photoFile = COMPANION.newImageFile(outputDirectory, ".jpg");
        // The target file is created empty and made writable before CameraX writes the JPEG into
        // it.
        if (!photoFile.exists()) {
            try {
                photoFile.createNewFile();
                photoFile.setWritable(true);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        Log.e("CameraxView", photoFile.getAbsolutePath() + " " + photoFile.canWrite());

        // Lens facing 0 is the front camera, whose picture is saved mirrored
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(getLensFacing() == 0);
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions
                .Builder(photoFile)
                .setMetadata(metadata)
                .build();
        // The empty file already exists when this early return is taken.
        if (cameraExecutor == null) {
            return;
        }
        // Both callbacks run on cameraExecutor, so PictureCallback methods are called off the main
        // thread.
        imageCapture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onImageSaved(ImageCapture.OutputFileResults output) {
                Uri savedUri = output.getSavedUri() != null ? output.getSavedUri() : Uri.fromFile(photoFile);
                Log.d("CameraxView", "Photo capture succeeded: " + savedUri);
                // Other lenses, or front shots with mirrorFront off, are reported as saved; only
                // front shots with mirrorFront on are rewritten.
                if (getLensFacing() != 0 || !getMirrorFront()) {
                    if (callback != null) {
                        callback.onPictureSuccess(photoFile.getAbsolutePath());
                    }
                } else {
                    // The redraw runs on its own thread so decoding and re-encoding a full-size
                    // JPEG does not hold cameraExecutor, which also delivers the blocking analysis
                    // frames.
                    new Thread(() -> {
                        try {
                            // EXIF is read first because BitmapFactory ignores the orientation
                            // tag; the rotation is applied to the pixels below.
                            Exif exif = Exif.createFromFile(photoFile);
                            Bitmap photoBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                            Matrix matrix = new Matrix();
                            // Scale (1, -1) negates y, flipping the picture top to bottom while
                            // keeping its width and height.
                            matrix.setScale(1, -1);
                            Bitmap dst = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight(), matrix, true);

                            Matrix matrix2 = new Matrix();
                            // Rotates by the EXIF rotation in degrees, so 90 turns a 4000x3000
                            // bitmap into 3000x4000.
                            matrix2.setRotate(exif.getRotation());
                            dst = Bitmap.createBitmap(dst, 0, 0, dst.getWidth(), dst.getHeight(), matrix2, true);

                            File mirrorFile = COMPANION.newImageFile(outputDirectory, ".jpg");
                            if (!mirrorFile.exists()) {
                                mirrorFile.createNewFile();
                            }

                            FileOutputStream out = new FileOutputStream(mirrorFile);
                            dst.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            dst.recycle();
                            photoBitmap.recycle();
                            // The original is deleted only after the new file is written, so the
                            // callback receives just the new path.
                            photoFile.delete();

                            Exif exif2 = Exif.createFromFile(mirrorFile);
                            // The rotation is now in the pixels, so the orientation tag is reset
                            // to keep viewers from rotating the image again.
                            exif2.setOrientation(0);
                            exif2.save();
                            if (callback != null) {
                                callback.onPictureSuccess(mirrorFile.getAbsolutePath());
                            }
                        } catch (Exception e) {
                            // A read, decode or write failure is reported through the failure
                            // callback.
                            Log.e("CameraxView", "Mirroring the photo failed", e);
                            if (callback != null) {
                                callback.onPictureFailed(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, "Mirroring the photo failed", e));
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onError(ImageCaptureException exception) {
                // Capture errors are passed to the callback unchanged and logged through both
                // loggers.
                Log.e("CameraxView", "Photo capture failed: " + exception.getMessage(), exception);
                if (callback != null) {
                    callback.onPictureFailed(exception);
                }
                MLog.e("cameraxview", exception.getMessage());
            }
        });
    }

    public final void bindUseCases(LifecycleOwner lifecycleOwner) {
        // 480x640 is the fallback while the view has no display, for example before it is
        // attached, and gives 4:3.
        int displayAspectRatio = selectAspectRatio(480, 640);

        if (previewView.getDisplay() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            previewView.getDisplay().getRealMetrics(metrics);
            Log.d("CameraxView", "Screen metrics: " + metrics.widthPixels + " x " + metrics.heightPixels);
            displayAspectRatio = selectAspectRatio(metrics.widthPixels, metrics.heightPixels);
        }
        Log.d("CameraxView", "Preview aspect ratio: " + displayAspectRatio);

        // Rotation likewise falls back to ROTATION_0 without a display.
        int rotation = previewView.getDisplay() == null ? Surface.ROTATION_0 : previewView.getDisplay().getRotation();
        Log.d("CameraxView", "rotation=" + rotation);
        if (cameraProvider == null) {
            return;
        }

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build();

        Preview.Builder previewBuilder = new Preview.Builder()
                .setTargetAspectRatio(displayAspectRatio)
                .setTargetRotation(rotation);
        preview = previewBuilder.build();

        // The front camera (lens facing 0) captures with a fixed 180 degree rotation
        ImageCapture.Builder imageCaptureBuilder = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(displayAspectRatio)
                .setTargetRotation(lensFacing == 0 ? Surface.ROTATION_180 : rotation);
        imageCapture = imageCaptureBuilder.build();

        // The no-op listener is kept only inside the constructor. Frames reach the callback held
        // here, so a later CameraxView.setCallback does not reach the analyzer.
        FrameAnalyzer frameAnalyzer = new FrameAnalyzer(NoOpDoubleConsumer.INSTANCE);
        frameAnalyzer.setConverter(converter);
        frameAnalyzer.setCallback(callback);
        // STRATEGY_BLOCK_PRODUCER makes the camera wait until each frame is closed before sending
        // the next, so analyze must close every ImageProxy.
        ImageAnalysis.Builder imageAnalysisBuilder = new ImageAnalysis.Builder()
                .setTargetAspectRatio(displayAspectRatio)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_BLOCK_PRODUCER)
                .setTargetRotation(rotation);
        imageAnalysis = imageAnalysisBuilder.build();
        imageAnalysis.setAnalyzer(cameraExecutor, frameAnalyzer);

        // Drops any earlier binding on this provider, such as one from a previous startCamera,
        // before binding the three use cases together.
        cameraProvider.unbindAll();
        try {
            camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageCapture, imageAnalysis);
            // The surface provider is attached only after binding; a failed bind skips it and
            // leaves bound false.
            if (preview != null) {
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
            }
            bound = true;
        } catch (Exception exc) {
            Log.e("CameraxView", "Use case binding failed", exc);
            MLog.e("cameraxview", exc.getMessage());
        }
    }

    /** Returns the aspect ratio closest to the given dimensions. */
    public final int selectAspectRatio(int width, int height) {
        // Example: 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so 16:9
        // wins; 480x640 gives 1.333 and picks 4:3, and an exact tie also goes to 4:3 because of
        // the <=.
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - RATIO_4_3_VALUE) <= Math.abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3;
        }
        return AspectRatio.RATIO_16_9;
    }

    public final PictureCallback getCallback() {
        return callback;
    }

    public final void setCallback(PictureCallback callback) {
        this.callback = callback;
    }

    public final int getLensFacing() {
        return lensFacing;
    }

    public final void setLensFacing(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public final boolean getMirrorFront() {
        return mirrorFront;
    }

    public final void setMirrorFront(boolean mirrorFront) {
        this.mirrorFront = mirrorFront;
    }

    public final YuvToRgbConverter getConverter() {
        return converter;
    }

    /**
     * Receives each analysis frame on cameraExecutor, turns YUV_420_888 frames into an ARGB bitmap
     * and passes it to the callback it holds.
     */
    public static final class FrameAnalyzer implements ImageAnalysis.Analyzer {
        public PictureCallback callback;
        public YuvToRgbConverter converter;

        public FrameAnalyzer(Function1<? super Double, Unit> listener) {
            ArrayList<Function1<? super Double, Unit>> listeners = new ArrayList<>();
            if (listener != null) listeners.add(listener);
        }

        public final void setConverter(YuvToRgbConverter converter) {
            this.converter = converter;
        }

        public final void setCallback(PictureCallback callback) {
            this.callback = callback;
        }

        @SuppressLint("RestrictedApi")
        @Override
        public void analyze(ImageProxy image) {
            MLog.d("CameraxView", "format:" + image.getFormat());
            try {
                // Frames in any other format are closed without reaching the callback.
                if (image.getFormat() == ImageFormat.YUV_420_888) {
                    // A fresh bitmap per frame, sized to the frame; if converter is null this
                    // blank bitmap is still delivered.
                    Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    if (converter != null) {
                        converter.convert(Objects.requireNonNull(image.getImage()), bitmap);
                    }
                    notifyBitmap(bitmap);
                }
            } catch (Exception e) {
            }
            // Runs after the try, so the frame is closed even when conversion throws; under the
            // blocking backpressure strategy an unclosed frame would stop all later frames.
            image.close();
        }

        public void notifyBitmap(final Bitmap bitmap) {
            if (callback != null) callback.onBitmapReady(bitmap);
            MLog.d("cameraview", "bitmap:" + bitmap);
        }
    }

    public static final class Companion {
        public final File newImageFile(File outputDirectory, String format) {
            // Two calls within the same millisecond return the same path, and takePicture's exists
            // checks then skip creating the file.
            return new File(outputDirectory, "image_" + System.currentTimeMillis() + format);
        }
    }
}
