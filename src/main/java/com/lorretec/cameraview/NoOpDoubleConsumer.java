/*
 * A Kotlin one-argument function that ignores its Double and returns Unit; CameraxView passes
 * INSTANCE to FrameAnalyzer's constructor.
 */
package com.lorretec.cameraview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDoubleConsumer extends Lambda<Unit> implements Function1<Double, Unit> {

    public static final NoOpDoubleConsumer INSTANCE = new NoOpDoubleConsumer();

    public NoOpDoubleConsumer() {
        // Arity 1 matches Function1's single parameter.
        super(1);
    }

    @Override
    public Unit invoke(Double aDouble) {
        return Unit.INSTANCE;
    }
}
