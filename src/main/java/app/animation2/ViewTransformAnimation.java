/*
 * Applies a view's rotation, scale, translation and alpha through the legacy Animation framework:
 * a zero-duration, fill-after animation is attached to the view and copies its stored values into
 * the Transformation requested while drawing. getInstance keeps one instance per view in a weak
 * map. Each transform setter records the current on-screen bounds, changes its field, then
 * invalidates the union of old and new bounds in the parent, so both the vacated and the newly
 * covered areas redraw. applyTransform builds the matrix for both the drawing path and the bounds
 * computation.
 */
package app.animation2;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * This class lets you treat a combination of a {@link View}'s rotation,
 * scale, translation and alpha as a single {@link Animation}.
 */
public final class ViewTransformAnimation extends Animation {
    public static final boolean legacySdk =
            Integer.valueOf(Build.VERSION.SDK) < 11;
    /**
     * Weak keys let a view be garbage-collected even while it is still mapped to its animation.
     */
    public static final WeakHashMap<View, ViewTransformAnimation>
            animationsByView = new WeakHashMap<>();
    /**
     * Until a pivot setter runs, applyTransform uses the view's center; once either setter runs,
     * the other axis uses its stored value, which starts at 0 rather than at the center.
     */
    public boolean hasPivot;
    public final Camera camera = new Camera();
    public final WeakReference<View> viewRef;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public final RectF bounds = new RectF();
    public final RectF invalidateRect = new RectF();
    public final Matrix matrix = new Matrix();

    public static ViewTransformAnimation getInstance(View view) {
        ViewTransformAnimation am = animationsByView.get(view);

        // A cached instance is reused only while it is still the view's animation; if the view has
        // another animation or none, a fresh one is created and the constructor attaches it.
        if (am == null || am != view.getAnimation()) {
            am = new ViewTransformAnimation(view);
            animationsByView.put(view, am);
        }

        return am;
    }


    public ViewTransformAnimation(View view) {
        setDuration(0);
        // Zero duration with fill-after keeps the transformation applied after the animation ends,
        // so the stored values stay in effect.
        setFillAfter(true);
        view.setAnimation(this);
        viewRef = new WeakReference<>(view);
    }

    /**
     * Maps the view's own rectangle through the current transform and offsets it by the view's
     * left and top, giving parent coordinates; the swaps keep left ≤ right and top ≤ bottom so the
     * rect can be unioned and invalidated.
     */
    public final void computeBounds(RectF bounds, View view) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        final Matrix matrix = this.matrix;
        matrix.reset();
        this.applyTransform(matrix, view);
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        if (bounds.right < bounds.left) {
            final float swap = bounds.right;
            bounds.right = bounds.left;
            bounds.left = swap;
        }
        if (bounds.bottom < bounds.top) {
            final float swap = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = swap;
        }
    }

    /**
     * interpolatedTime is ignored: every frame gets the current field values.
     */
    @Override
    public void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {
        final View view = viewRef.get();
        if (view != null) {
            transformation.setAlpha(alpha);
            applyTransform(transformation.getMatrix(), view);
        }
    }

    public final void invalidateView() {
        final View view = viewRef.get();
        if (view != null && view.getParent() != null) {
            final RectF rect = this.invalidateRect;
            this.computeBounds(rect, view);
            // Unions with the bounds saved before the change, so moving from left 10 to left 50
            // repaints from 10 and clears the old position; floor and ceil round outward, so
            // 10.4..20.2 becomes 10..21.
            rect.union(this.bounds);
            ((View) view.getParent()).invalidate(
                    (int) Math.floor(rect.left),
                    (int) Math.floor(rect.top),
                    (int) Math.ceil(rect.right),
                    (int) Math.ceil(rect.bottom));
        }
    }

    public final void updateBounds() {
        final View view = viewRef.get();
        if (view != null) {
            this.computeBounds(this.bounds, view);
        }
    }


    public void setAlpha(float alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            final View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }


    public void setPivotX(float pivotX) {
        if (!this.hasPivot || this.pivotX != pivotX) {
            // Must run before the field changes, because it captures the old bounds that
            // invalidateView later unions in.
            this.updateBounds();
            this.hasPivot = true;
            this.pivotX = pivotX;
            this.invalidateView();
        }
    }


    public void setPivotY(float pivotY) {
        if (!this.hasPivot || this.pivotY != pivotY) {
            this.updateBounds();
            this.hasPivot = true;
            this.pivotY = pivotY;
            this.invalidateView();
        }
    }


    public void setRotation(float rotation) {
        if (this.rotationZ != rotation) {
            this.updateBounds();
            this.rotationZ = rotation;
            this.invalidateView();
        }
    }


    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            this.updateBounds();
            this.rotationX = rotationX;
            this.invalidateView();
        }
    }


    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            this.updateBounds();
            this.rotationY = rotationY;
            this.invalidateView();
        }
    }


    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.updateBounds();
            this.scaleX = scaleX;
            this.invalidateView();
        }
    }


    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.updateBounds();
            this.scaleY = scaleY;
            this.invalidateView();
        }
    }


    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            this.updateBounds();
            this.translationX = translationX;
            this.invalidateView();
        }
    }


    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            this.updateBounds();
            this.translationY = translationY;
            this.invalidateView();
        }
    }

    /**
     * Rotation is built first about the pivot, then scale about the pivot, then translation. With
     * a nonzero rotation camera.getMatrix replaces the matrix's contents; otherwise the steps are
     * applied on top of whatever the matrix already holds, which is why computeBounds resets it
     * first.
     */
    public final void applyTransform(final Matrix matrix, final View view) {
        final float viewWidth = view.getWidth(),
                viewHeight = view.getHeight(),
                pivotX = this.hasPivot ? this.pivotX : viewWidth / 2.0f,
                pivotY = this.hasPivot ? this.pivotY : viewHeight / 2.0f,
                rotationX = this.rotationX,
                rotationY = this.rotationY,
                rotationZ = this.rotationZ;

        if (rotationX != 0.0f || rotationY != 0.0f || rotationZ != 0.0f) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

        final float scaleX = this.scaleX,
                scaleY = this.scaleY;
        if (scaleX != 1.0f || scaleY != 1.0f) {
            matrix.postScale(scaleX, scaleY);
            // postScale scales about the origin, and this shift puts the pivot back in place:
            // width 200, pivot 100, scale 2 gives -(0.5)·(400-200) = -100, so x=100 maps to
            // 200-100 = 100.
            matrix.postTranslate(-(pivotX / viewWidth) * ((scaleX * viewWidth) - viewWidth),
                    -(pivotY / viewHeight) * ((scaleY * viewHeight) - viewHeight));
        }

        // Applied last, so translation is in plain pixels, unaffected by rotation or scale.
        matrix.postTranslate(this.translationX, this.translationY);
    }
}
