/*
 * Hands out Bezier evaluators, creating and storing the first 100 under keys 1 to 100, then
 * reusing a randomly chosen stored one.
 */
package app.bezier;

import android.animation.TypeEvaluator;
import android.graphics.PointF;
import android.util.SparseArray;

import java.util.Random;

public class EvaluatorCache {
    /**
     * 随机数生成器
     */
    public final Random random = new Random();
    /**
     * 已请求的计算方式数量
     */
    public int count;
    /**
     * 缓存集合
     */
    public SparseArray<TypeEvaluator<PointF>> evaluatorCache;

    public EvaluatorCache() {
        evaluatorCache = new SparseArray<>();
    }

    /**
     * The two points become the curve's inner control points, not its ends.
     */
    public final TypeEvaluator<PointF> createEvaluator(PointF startPoint, PointF endPoint) {
        return new BezierEvaluator(startPoint, endPoint);
    }

    /**
     * 清空缓存集合并释放它
     */
    public void clear() {
        if (evaluatorCache != null) {
            evaluatorCache.clear();
            evaluatorCache = null;
        }
    }

    /**
     * 获得计算方式的方法
     * 1. 判断记录数量是否超过缓存集合最大界限
     * 2. 当超过最大界限时，生成一个随机值，并从缓存的集合中取出
     * 3. 当没有超过最大界限，创建新的计算方式，且添加到缓存集合中
     * 4. 返回计算方式
     *
     * @param startPoint 起点控制点
     * @param endPoint   终点控制点
     * @return 计算方式
     */
    public TypeEvaluator<PointF> getEvaluator(PointF startPoint, PointF endPoint) {
        TypeEvaluator<PointF> evaluator;
        if (++count > 100) {
            // random.nextInt() % 100 lies in -99..99, so the key is 1..100; for example -237 gives
            // -37, then 37, then key 38. The returned evaluator keeps the control points it was
            // built with, not those passed in.
            evaluator = evaluatorCache.get(1 + Math.abs(random.nextInt() % 100));
        } else {
            evaluator = createEvaluator(startPoint, endPoint);
            evaluatorCache.put(count, evaluator);
        }
        return evaluator;
    }
}
