/*
 * Shows a one-time upgrade reminder dialog from a LevelUpgradeInfo. The dialog can only be closed
 * by its buttons. setData stores the info, room id and live-room flag, and initContentView later
 * reads them to fill the icons, the name and the optional SVGA or image background. It also
 * decides whether the go-to-live button shows. The button click either toasts or routes the client
 * url, and every dismiss first reports the popup to the server through statusCallback.
 */
package k.i.w.i.m.upgrade_remind;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.bean.LevelUpgradeInfo;
import com.app.svga.SVGAImageView;
import com.app.util.MLog;

import app.api.ProtoProvider;
import app.api.ServiceProvider;
import app.net.callbacks.RequestCallback;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import util.ViewVisibility;

public final class MedalNobleLightUpRemindDialog extends BaseDialogK {
    public SVGAImageView svgaBg;
    public ImageView levelIcon;
    public ImageView avatarView;
    public TextView nameView;
    public ImageView upToIcon;
    public TextView goToLiveView;

    public String roomId = "";
    public boolean inLiveRoom;
    public LevelUpgradeInfo upgradeInfo;
    public ImageLoader imageLoader = new ImageLoader();
    /**
     * Shared by every dismiss() call, so each report uses the same callback instance.
     */
    public final RequestCallback<GeneralResultP> statusCallback = new UpgradeRemindCallback();

    public MedalNobleLightUpRemindDialog(Context context) {
        super(context, com.app.core.R.style.base_dialog, android.view.Gravity.CENTER, -2, -2);
        // The back key and outside touches do nothing, so only the close and go-to buttons reach
        // dismiss().
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only stores values; nothing is redrawn here. The views are filled from these fields when
     * initContentView runs, so the info must be set before then or the dialog shows no content.
     */
    public final void setData(LevelUpgradeInfo mUpgradeInfo, boolean isInLiveRoom, String id) {
        this.upgradeInfo = mUpgradeInfo;
        this.inLiveRoom = isInLiveRoom;
        this.roomId = id;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_medal_noble_light_up_remind;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        View findViewById = findViewById(R.id.svga_bg);
        this.svgaBg = (SVGAImageView) findViewById;

        View findViewById2 = findViewById(R.id.iv_level);
        this.levelIcon = (ImageView) findViewById2;

        View findViewById3 = findViewById(R.id.iv_avatar);
        this.avatarView = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.tv_name);
        this.nameView = (TextView) findViewById4;

        View findViewById5 = findViewById(R.id.iv_up_to);
        this.upToIcon = (ImageView) findViewById5;

        View findViewById6 = findViewById(R.id.tv_go_to);
        this.goToLiveView = (TextView) findViewById6;

        // With no info set, every view keeps its layout defaults, including the visibility of the
        // go-to button.
        LevelUpgradeInfo info = upgradeInfo;
        if (info != null) {
            // 上下行的icon
            imageLoader.displayNoPlaceholder(info.getText_url(), upToIcon);

            // 头像
            imageLoader.displayNoPlaceholder(info.getAvatar_url(), avatarView);

            // 等级名
            imageLoader.displayNoPlaceholder(info.getLevel_text_url(), levelIcon);

            // 资源
            if (!TextUtils.isEmpty(info.getBg_url())) {
                // The check ignores case and matches anywhere in the url. For example, "bg.SVGA"
                // goes to the SVGA player and "bg.png" goes through the image loader into the same
                // view.
                if (info.getBg_url().toLowerCase().contains(".svga")) {
                    svgaBg.loadSource(info.getBg_url());
                } else {
                    imageLoader.displayNoPlaceholder(info.getBg_url(), svgaBg);
                }
            }

            // 展示名字
            String name = info.getName();
            // A name that is null, blank or the literal text "null" (trimmed, any case) is
            // skipped. For example, " NULL " leaves the name view unchanged.
            if (!(name == null || name.trim().equalsIgnoreCase("null") || name.trim().isEmpty())) {
                nameView.setText(info.getName());
            }

            // 展示文案，文案为空 隐藏
            MLog.d(
                "zdev",
                "describe =" + info.getDescribe() + " ｜ " +
                        "client_url = " + info.getClient_url() + " ｜ isInLiveRoom = " + inLiveRoom
            );
            // 关键条件判断  ：： 1.文案不能为空 2.不在当前直播间
            // 有一个满足就不显示 去直播间 按钮
            String describe = info.getDescribe();
            String clientUrl = info.getClient_url();
            // Each string treats null, blank and a trimmed "null" in any case as missing. For
            // example, a valid describe and url with inLiveRoom true still hides the button.
            if (describe == null || describe.trim()
                    .isEmpty() || describe.trim().equalsIgnoreCase("null")
                || clientUrl == null || clientUrl.trim()
                    .isEmpty() || clientUrl.trim().equalsIgnoreCase("null")
                || inLiveRoom
            ) {
                ViewVisibility.hide(goToLiveView);
            } else {
                ViewVisibility.show(goToLiveView);
                // The button label is the describe text itself, shown only when a client url is
                // available to open.
                goToLiveView.setText(info.getDescribe());
            }

        }

    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setViewClickListener(
            findViewById(R.id.iv_close),
            new NormalClickListener() {
                @Override
                public void onNormalClick(View view) {
                    MedalNobleLightUpRemindDialog.this.dismiss();
                }
            });
        setViewClickListener(
            findViewById(R.id.tv_go_to),
            new NormalClickListener() {
                @Override
                public void onNormalClick(View view) {
                    // The click re-checks the info and url itself rather than relying on the
                    // button having been hidden.
                    LevelUpgradeInfo info = upgradeInfo;
                    if (info == null) {
                        return;
                    }
                    String clientUrl = info.getClient_url();
                    boolean sClickUrl = clientUrl == null
                            || clientUrl.trim().isEmpty() || clientUrl.trim().equalsIgnoreCase("null");
                    if (sClickUrl) {
                        return;
                    }
                    String id = roomId;
                    // This flag is true when roomId is null, blank or "null". In that case the url
                    // is always routed.
                    boolean sameRoomId = id == null
                            || id.trim().isEmpty() || id.trim().equalsIgnoreCase("null");
                    // The toast appears only when a real roomId is set and equals the info's room
                    // id. For example, roomId "12" with room_id "12" gives the toast, while
                    // room_id "34" opens the url.
                    if (!sameRoomId && TextUtils.equals(roomId, info.getRoom_id())) {
                        MedalNobleLightUpRemindDialog.this.showToast("你已在当前直播间");
                    } else {
                        ProtoProvider.getAppRouter().handleUrl(info.getClient_url());
                    }
                    // Runs after either branch, so the dialog closes and reports whether it
                    // toasted or navigated.
                    MedalNobleLightUpRemindDialog.this.dismiss();
                }

            });
    }

    @Override
    public void dismiss() {
        // The report comes before super.dismiss(), so it is sent on every close path, and it is
        // sent again if dismiss is called more than once.
        ServiceProvider.getAppApi().reportUser("", "popup", "upgrade", 0, statusCallback);
        super.dismiss();
    }

}
