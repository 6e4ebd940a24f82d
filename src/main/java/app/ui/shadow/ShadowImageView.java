/*
 * Draws an ImageView on a filled circular background with a shadow. From Lollipop on, an oval
 * ShapeDrawable plus elevation gives the shadow. On earlier versions, the inner ShadowShape paints
 * a radial gradient ring under the coloured circle. That path also uses a software layer, padding,
 * and a measured size grown by the shadow radius on each side. setBackgroundColor recolours that
 * drawable's paint in place.
 */
package app.ui.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public class ShadowImageView extends ImageView {

    public Animation.AnimationListener listener;
    /**
     * Shadow width in pixels (3.5 dp); ShadowShape's constructor also writes it.
     */
    public int shadowRadius;

    public ShadowImageView(Context context, int color) {
        super(context);
        float density = getContext()
                .getResources()
                .getDisplayMetrics().density;

        // Offsets in pixels; at density 2, y is 3 and shadowRadius is 7.
        int y = (int) (1.75f * density);
        int x = (int) (0.0f * density);

        this.shadowRadius = (int) (3.5f * density);

        ShapeDrawable drawable;

        if (supportsElevation()) {
            drawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4 * density);
        } else {
            Shape shape = new ShadowShape(shadowRadius);
            drawable = new ShapeDrawable(shape);
            // The software layer is what makes the paint's shadow layer render.
            setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.getPaint());
            drawable.getPaint().setShadowLayer(shadowRadius, x, y, 503316480);
            // The padding keeps the image inside the shadow ring.
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }

        drawable.getPaint().setColor(color);
        ViewCompat.setBackground(this, drawable);
    }

    public final boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            // Forwards the view's current animation to the listener after the base handling.
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.listener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the pre-Lollipop path adds the ring; at density 2, a 48 px measurement becomes 62
        // px.
        if (!supportsElevation()) {
            setMeasuredDimension(
                    getMeasuredWidth() + (this.shadowRadius * 2),
                    getMeasuredHeight() + (this.shadowRadius * 2)
            );
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // The base method is not called, so the circular drawable stays and only its fill colour
        // changes. Other backgrounds are left untouched.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground())
                    .getPaint()
                    .setColor(color);
        }
    }

    public class ShadowShape extends OvalShape {

        public RadialGradient gradient;
        public Paint paint = new Paint();

        public ShadowShape(int radius)
        {
            shadowRadius = radius;
            // onResize rebuilds the gradient once the real width is known.
            updateGradient((int)rect().width());
        }

        public final void updateGradient(int width)
        {
            int i = width;
            // Integer division: a width of 61 centres the gradient at 30.
            float radius = i / 2;
            gradient = new RadialGradient(radius, radius,
                    (float)shadowRadius, new int[]{1023410176, 0},
                    null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Sizes come from the view, not the shape bounds, and the radius uses width only.
            // Example: width 62 with shadowRadius 7 gives centre 31, a gradient circle of radius
            // 31 and a filled circle of radius 24.
            int viewWidth = ShadowImageView.this.getWidth();
            int viewHeight = ShadowImageView.this.getHeight();
            int circleRadius = viewWidth / 2;

            float centerX = (float) circleRadius;
            float centerY = (float) (viewHeight / 2);

            canvas.drawCircle(centerX, centerY, (float) circleRadius, this.paint);
            canvas.drawCircle(
                    centerX,
                    centerY,
                    (float) (circleRadius - shadowRadius),
                    paint
            );
        }

        @Override
        public void onResize(float width, float height) {
            super.onResize(width, height);
            // Keeps the gradient centre in step with the new width.
            updateGradient((int) width);
        }
    }
}
