/*
 * Supplies a one-argument Kotlin function over DrabeZaSettingBean that does nothing and returns
 * Unit. The shared INSTANCE serves as the default item-click callback wherever no real handler is
 * set.
 */
package com.module.wedding_room.dialog.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lormevan.DrabeZaSettingBean;

/**
 * 默认的设置项点击回调，不做任何处理
 */
public final class DefaultItemAction extends Lambda<Unit> implements Function1<DrabeZaSettingBean, Unit> {
    public static final DefaultItemAction INSTANCE = new DefaultItemAction();

    public DefaultItemAction() {
        // Arity 1 matches the single argument that Function1 takes.
        super(1);
    }

    @Override
    public Unit invoke(DrabeZaSettingBean drabeZaSettingBean) {
        handleItem(drabeZaSettingBean);
        return Unit.INSTANCE;
    }

    public final void handleItem(DrabeZaSettingBean item) {
    }
}
