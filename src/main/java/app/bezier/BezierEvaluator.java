/*
 * Evaluates a cubic Bezier curve for PointF animations, with the two inner control points fixed at
 * construction and the end points supplied by the animator on each call.
 */
package app.bezier;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    public final PointF startControllPoint;
    public final PointF endControllPoint;

    public BezierEvaluator(PointF startControllPoint, PointF endControllPoint) {
        this.startControllPoint = startControllPoint;
        this.endControllPoint = endControllPoint;
    }

    // 三阶贝塞尔曲线
    @Override
    public PointF evaluate(float startRatio, PointF startPoint, PointF endPoint) {
        PointF point = new PointF();

        // Weights are (1-t)^3, 3(1-t)^2 t, 3(1-t) t^2 and t^3 with t = startRatio; at t = 0.5 they
        // are 0.125, 0.375, 0.375 and 0.125, and t = 0 or 1 returns the start or end point
        // exactly.
        point.x = (float) Math.pow(1 - startRatio, 3) * startPoint.x
                + (float) Math.pow(1 - startRatio, 2) * 3 * startRatio * startControllPoint.x
                + (float) Math.pow(startRatio, 2) * (3 * (1 - startRatio)) * endControllPoint.x
                + (float) Math.pow(startRatio, 3) * endPoint.x;

        point.y = (float) Math.pow((1 - startRatio), 3) * startPoint.y
                + (float) Math.pow((1 - startRatio), 2) * 3 * startRatio * startControllPoint.y
                + 3 * (1 - startRatio) * startRatio * startRatio * endControllPoint.y
                + (float) Math.pow(startRatio, 3) * endPoint.y;
        return point;
    }
}
