/*
 * Parses path-data strings into Paths and keeps the box that bounds them all. draw maps that box
 * onto the drawable's bounds, stretching each axis on its own, and fills every path with one
 * paint. setAlpha and setColorFilter change that paint.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one or more SVG path-data strings, filled, scaled from their joint bounds into the drawable's bounds.
 */
public class PathsDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> paths = new ArrayList<>();
    private final RectF pathsBounds = new RectF();

    public PathsDrawable() {
        // Opaque grey until setAlpha or setColorFilter changes the paint.
        paint.setColor(0xFFAAAAAA);
    }

    /**
     * Replaces all earlier paths. Data that parses to null is skipped, and the first path's bounds
     * seed the joint box that the rest are unioned into.
     */
    public void setPaths(String... pathData) {
        paths.clear();
        pathsBounds.setEmpty();
        RectF bounds = new RectF();
        for (String data : pathData) {
            Path path = PathParser.createPathFromPathData(data);
            if (path == null) {
                continue;
            }
            path.computeBounds(bounds, true);
            if (paths.isEmpty()) {
                pathsBounds.set(bounds);
            } else {
                pathsBounds.union(bounds);
            }
            paths.add(path);
        }
        invalidateSelf();
    }

    /**
     * Rounded up, so a joint width of 23.2 reports 24.
     */
    public int getPathsWidth() {
        return (int) Math.ceil(pathsBounds.width());
    }

    public int getPathsHeight() {
        return (int) Math.ceil(pathsBounds.height());
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // An empty joint box, such as a single horizontal line of zero height, draws nothing and
        // so avoids dividing by zero.
        if (paths.isEmpty() || pathsBounds.isEmpty() || bounds.isEmpty()) {
            return;
        }
        int save = canvas.save();
        // Translate, scale, translate maps the joint box onto bounds. With box (2,2)-(22,22) and
        // bounds 0,0,40,80, the scale is (2,4) and the point (2,2) lands at (0,0).
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / pathsBounds.width(), bounds.height() / pathsBounds.height());
        canvas.translate(-pathsBounds.left, -pathsBounds.top);
        for (Path path : paths) {
            canvas.drawPath(path, paint);
        }
        // Restoring to the saved count keeps these transforms from leaking into later drawing on
        // the canvas.
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
