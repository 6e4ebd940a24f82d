/*
 * FamilyEnterCallback posts this Runnable after a short delay. When it runs, it opens
 * KiwiFamilyChatActivity with the family it was given, using the callback's navigator.
 */
package app.family;

import com.app.model.protocol.bean.Family;

import k.i.w.i.m.assemble.activity.KiwiFamilyChatActivity;

public class FamilyChatEnterTask implements Runnable {

    private final Family family;
    private final FamilyEnterCallback enterCallback;

    /**
     * The argument order is callback then family; the fields are declared in the opposite order.
     */
    public FamilyChatEnterTask(FamilyEnterCallback enterCallback, Family family) {
        this.enterCallback = enterCallback;
        this.family = family;
    }

    @Override
    public void run() {
        // 跳转到家族聊天界面
        enterCallback.navigator.openActivityWithParams(KiwiFamilyChatActivity.class, family);
    }
}
