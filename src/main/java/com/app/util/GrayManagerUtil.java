/*
 * Turns one named activity grayscale by drawing its window's decor view through a hardware layer
 * whose Paint carries a zero-saturation color filter. The singleton must be registered with bind
 * so the Application delivers lifecycle callbacks. onActivityCreated and onActivityResumed compare
 * each activity's simple class name with grayPages and apply the layer while the gray flag is on.
 * The Paint, filter and matrix are built lazily in a chain, and activityQueue records per page
 * name that the layer was applied, so the resume path skips a repeat.
 */
package com.app.util;

import android.app.Activity;
import android.app.Application;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import app.config.BaseRuntimeData;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 指定页面灰色化
 */
public final class GrayManagerUtil implements Application.ActivityLifecycleCallbacks {
    public static final GrayManagerUtil INSTANCE;
    private static final Lazy colorMatrixDelegate;
    /**
     * Keyed by page name, not by activity instance, so once an entry is true the resume path
     * treats every later instance of that class as already gray; entries are only ever set to true
     * in this class.
     */
    private static final HashMap<String, Boolean> activityQueue;
    private static boolean isOpenGray;
    private static String grayPages;
    private static final Lazy mGrayFilterDelegate;
    private static final Lazy paintDelegate;

    private GrayManagerUtil() {
    }

    /**
     * A hardware layer composites the view through the given Paint, so its color filter affects
     * everything the view and its children draw; the paint is created on the first call.
     */
    private final void applyColorFilterToView(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, getPaint());
    }

    /**
     * The decor view is the window's top-level view, so graying it covers everything the window
     * draws, not just the content layout.
     */
    private final View findRootView(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        return decorView;
    }

    final ColorMatrix getColorMatrix() {
        return (ColorMatrix) colorMatrixDelegate.getValue();
    }

    final ColorFilter getMGrayFilter() {
        return (ColorFilter) mGrayFilterDelegate.getValue();
    }

    /**
     * Must run before the target activity is created; otherwise no lifecycle callbacks arrive and
     * nothing is grayed.
     */
    public final void bind(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        application.registerActivityLifecycleCallbacks(this);
    }


    public final Paint getPaint() {
        return (Paint) paintDelegate.getValue();
    }

    public final boolean isOpenGray() {
        return isOpenGray;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (isOpenGray) {
            // Exact match on the simple class name, so a subclass with a different name is not
            // matched; the layer is applied here without checking activityQueue, so each newly
            // created instance is grayed while the flag is on.
            if (Intrinsics.areEqual(activity.getClass().getSimpleName(), grayPages)) {
                activityQueue.put(grayPages, Boolean.TRUE);
                applyColorFilterToView(findRootView(activity));
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!isOpenGray)
            return;
        if (Intrinsics.areEqual(activity.getClass().getSimpleName(), grayPages)) {
            // Skips when the page is already marked, for example after onActivityCreated ran with
            // the flag on; the apply branch is reached when the flag was off at creation and was
            // turned on by setOpenGray before this resume.
            if (activityQueue.get(grayPages) != null && Intrinsics.areEqual(activityQueue.get(grayPages), true))
                return;
            activityQueue.put(grayPages, true);
            applyColorFilterToView(findRootView(activity));
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Only changes later decisions; a view that already has the gray layer keeps it when the flag
     * is turned off.
     */
    public final void setOpenGray(boolean openGray) {
        isOpenGray = openGray;
    }

    static {
        INSTANCE = new GrayManagerUtil();
        activityQueue = new HashMap();
        // The starting value follows login state when the class first loads; setOpenGray takes
        // effect when the gray page is next created or resumed.
        isOpenGray = BaseRuntimeData.getInstance().isLoggedIn();
        // Compared with Class.getSimpleName(), so it must hold only the class name, without the
        // package.
        grayPages = "MainActivity";
        colorMatrixDelegate = LazyKt.lazy(ColorMatrixInitializer.INSTANCE);
        mGrayFilterDelegate = LazyKt.lazy(GrayFilterInitializer.INSTANCE);
        paintDelegate = LazyKt.lazy(PaintInitializer.INSTANCE);
    }

    static final class ColorMatrixInitializer
    extends Lambda<ColorMatrix>
    implements Function0<ColorMatrix> {
        public static final ColorMatrixInitializer INSTANCE = new ColorMatrixInitializer();

        public ColorMatrixInitializer() {
            super(0);
        }

        @Override
        public final ColorMatrix invoke() {
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 maps each pixel to its luminance, which produces grayscale.
            colorMatrix.setSaturation(0.0f);
            return colorMatrix;
        }
    }

    static final class GrayFilterInitializer
    extends Lambda<ColorMatrixColorFilter>
    implements Function0<ColorMatrixColorFilter> {
        public static final GrayFilterInitializer INSTANCE = new GrayFilterInitializer();

        public GrayFilterInitializer() {
            super(0);
        }

        @Override
        public final ColorMatrixColorFilter invoke() {
            return new ColorMatrixColorFilter(GrayManagerUtil.INSTANCE.getColorMatrix());
        }
    }

    static final class PaintInitializer
    extends Lambda<Paint>
    implements Function0<Paint> {
        public static final PaintInitializer INSTANCE = new PaintInitializer();

        public PaintInitializer() {
            super(0);
        }

        @Override
        public final Paint invoke() {
            Paint paint = new Paint();
            // Reading the filter here runs its lazy initializer, which in turn builds the matrix,
            // so the first getPaint call creates all three objects.
            paint.setColorFilter(GrayManagerUtil.INSTANCE.getMGrayFilter());
            return paint;
        }
    }
}
