package k.i.w.i.m.upgrade_remind;

import com.app.model.protocol.GeneralResultP;

import app.net.callbacks.RequestCallback;

/**
 * 默认回调 接口
 */
public final class UpgradeRemindCallback extends RequestCallback<GeneralResultP> {
}
