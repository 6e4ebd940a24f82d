/*
 * Draws a text run over a rounded rectangle filled with one color or a horizontal gradient. The
 * text layout measures a ReplacementSpan through getSize before drawing it. getSize stores the
 * run's width in the width field, and draw then uses that value for the rectangle's right edge.
 * When paddingX is zero, radius is added on both sides instead of padding, and the text shifts
 * right by radius.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

public class GradientRoundBackgroundSpan extends ReplacementSpan {
    public int[] colors;
    public int textColor;
    public float radius = 0;
    public RectF bounds = new RectF();
    public int width = 0;
    public int paddingX;
    public int paddingY;

    public GradientRoundBackgroundSpan(int color, float radius, int textColor) {
        this(new int[] { color }, radius, textColor,0,0);
    }

    public GradientRoundBackgroundSpan(int color, float radius, int textColor,int px,int py) {
        this(new int[] { color }, radius, textColor,px,py);
    }

    public GradientRoundBackgroundSpan(int[] colors, float radius, int textColor,int px,int py) {
        this.colors = colors;
        this.radius = radius;
        this.textColor = textColor;
        this.paddingX=px;
        this.paddingY=py;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if(TextUtils.isEmpty(text)){
            return;
        }
        paint.setAntiAlias(true);
        // The rectangle spans the font ascent to descent around baseline y, grown by padding. For
        // example, x=10, width=50 and paddingX=4 give left 6 and right 64.
        bounds = new RectF(x - paddingX, y + paint.ascent() - paddingY, x + width + paddingX, y + paint.descent() + paddingY);
        if(colors != null){
            if(colors.length == 1){
                paint.setColor(colors[0]);
            }else{

                // Both gradient points share one y, so the colors vary only from bounds.left to
                // bounds.right.
                paint.setShader(new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, colors, null, Shader.TileMode.CLAMP));
            }
        }
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // Clears the shader and sets textColor so the text is drawn in a plain color instead of
        // the gradient.
        paint.setShader(null);
        paint.setColor(textColor);

        canvas.drawText(text, start, end, paddingX > 0?x :  x + radius, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if(TextUtils.isEmpty(text)){
            return 0;
        }
        if(paddingX>0){
             width = (int) paint.measureText(text, start, end);
        }else {
            // Reserves radius on each side when there is no horizontal padding. For example, 40px
            // of text with radius 6 gives a width of 52.
            width = (int) (paint.measureText(text, start, end) + radius * 2);
        }

        return width;
    }
}
