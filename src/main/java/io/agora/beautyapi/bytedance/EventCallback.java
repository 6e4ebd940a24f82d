/*
 * Holds three optional listener functions for beauty events: one takes BeautyStats, and two take
 * no arguments and fire on effect initialization and destruction. The no-argument constructor sets
 * all three to null, so each getter's result needs a null check before it is invoked.
 */
package io.agora.beautyapi.bytedance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 事件回调
 * [onBeautyStats] 美颜状态
 * [onEffectInitialized] 美颜效果初始化成功
 * [onEffectDestroyed] 美颜效果销毁完成
 */
public class EventCallback {
    private final Function1<BeautyStats, Unit> onBeautyStats;
    private final Function0<Unit> onEffectInitialized;
    private final Function0<Unit> onEffectDestroyed;

    @SuppressWarnings("unchecked")
    public EventCallback(Function1<? super BeautyStats, Unit> onBeautyStats, Function0<Unit> onEffectInitialized,
            Function0<Unit> onEffectDestroyed) {
        // The unchecked cast narrows a "? super BeautyStats" function to an exact BeautyStats one.
        // Calls still pass only BeautyStats values, which such a function accepts.
        this.onBeautyStats = (Function1<BeautyStats, Unit>) onBeautyStats;
        this.onEffectInitialized = onEffectInitialized;
        this.onEffectDestroyed = onEffectDestroyed;
    }

    public EventCallback() {
        this(null, null, null);
    }

    public final Function1<BeautyStats, Unit> getOnBeautyStats() {
        return onBeautyStats;
    }

    public final Function0<Unit> getOnEffectDestroyed() {
        return onEffectDestroyed;
    }

    public final Function0<Unit> getOnEffectInitialized() {
        return onEffectInitialized;
    }
}
