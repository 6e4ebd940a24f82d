/*
 * Empty RequestCallback that the fortune/charm popup passes to its dismiss report.
 */
package k.i.w.i.m.upgrade_remind;

import app.net.callbacks.RequestCallback;

import com.app.model.protocol.GeneralResultP;

public final class FortuneOrCharmUpgradeCallback extends RequestCallback<GeneralResultP> {
}
