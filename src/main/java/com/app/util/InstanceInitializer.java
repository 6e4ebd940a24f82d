/*
 * Zero-argument function that builds a new MusicManageUtil; the lazy delegate in MusicManageUtil
 * calls it to create the shared instance on first use.
 */
package com.app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

final class InstanceInitializer extends Lambda<MusicManageUtil> implements Function0<MusicManageUtil> {
    public static final InstanceInitializer INSTANCE = new InstanceInitializer();

    public InstanceInitializer() {
        super(0);
    }

    @Override
    public final MusicManageUtil invoke() {
        return new MusicManageUtil((DefaultConstructorMarker) null);
    }
}
