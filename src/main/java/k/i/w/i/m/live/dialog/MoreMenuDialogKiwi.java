/*
 * Shows a full-screen bottom dialog with a four-column grid of live-room actions, built from the
 * caller's role and feature flags. A tapped action either opens a reusable user-list dialog or
 * calls an ActionListener method, and the menu then closes. setupMenu (or showMenu) must run
 * before the grid has content, and it refills the one list that MenuAdapter also reads. When the
 * adapter binds the mic, PK or wish cell, the dialog may show a guide overlay pointing at that
 * cell, tracked per key through SPManager. Taps on the overlay step to the next pending guide, and
 * taps on root_view close the dialog.
 */
package k.i.w.i.m.live.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.Menu;
import com.app.util.SPManager;
import com.app.util.Util;
import com.app.views.guideview.GuideView;

import app.adapter.CommonViewHolder;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.live.R;
import k.i.w.i.m.live.usermanager.UserOperationListDialog;

import app.api.ProtoProvider;

import listener.NormalClickListener;

public class MoreMenuDialogKiwi extends BaseDialog {
    private String userId;

    private int menuType;

    /**
     * This overlay is shown during a guide. clickListener checks its visibility to decide between
     * advancing the guide and dismissing.
     */
    private ConstraintLayout guideContainer;

    private ActionListener actionListener;

    private ViewGroup rootView;

    private RecyclerView recyclerView;

    private MenuAdapter adapter;

    private GridLayoutManager layoutManager;

    /**
     * After setupMenu, the adapter holds this same list, so indices here match adapter positions.
     */
    private List<Menu> menus = new ArrayList<>();

    /**
     * Created lazily, and one instance serves both the manger and kick_out entries.
     */
    private UserOperationListDialog managerDialog;
    private UserOperationListDialog bandedDialog;

    private boolean pkEnabled;
    private boolean micEnabled;
    /**
     * A value of 1 selects the close-mic title and icon, and is forwarded as true to onMicConnect.
     */
    private int micStatus;

    /**
     * The window fills the screen with dimAmount 0, so nothing behind it is darkened. Both
     * root_view and the guide container route their clicks to clickListener.
     */
    public MoreMenuDialogKiwi(Context context) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_more_menu_kiwi);
        Window mWindow = getWindow();
        WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.dimAmount = 0.0f;
        mLayoutParams.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(mLayoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        recyclerView = findViewById(R.id.rv_menu);
        guideContainer = findViewById(R.id.cl_guide_container);
        rootView = findViewById(R.id.root_view);
        setViewClickListener(guideContainer, clickListener);
        setViewClickListener(rootView, clickListener);
        layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MenuAdapter(context, adapterListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the type string. "banded", "manger" and "kick_out" open a lazily built
     * UserOperationListDialog on the current activity, and the other matched types call
     * actionListener. Every matched branch then dismisses, while an unmatched type leaves the
     * dialog open. Nothing runs when the current activity is not usable.
     */
    private MenuAdapter.MenuListener adapterListener = new MenuAdapter.MenuListener() {
        @Override
        public void onMenuItemClick(int position, String type) {
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (!Util.isActivityUseable(activity)) return;
            if (menus == null) return;
            if (TextUtils.equals("banded", type)) {
                // The dialog is held in a field and reused, so repeated taps reconfigure one
                // instance through setData. The mode passed here is "banned", not the menu's type
                // string.
                if (bandedDialog == null) {
                    bandedDialog = new UserOperationListDialog(activity);
                }
                bandedDialog.setData(userId, "banned", menuType);
                bandedDialog.show();
                dismiss();
            } else if (TextUtils.equals("manger", type)) {
                if (managerDialog == null) {
                    managerDialog = new UserOperationListDialog(activity);
                }
                managerDialog.setData(userId, "manger", menuType);
                managerDialog.show();
                dismiss();
            } else if (TextUtils.equals("report", type)) {
                if (actionListener != null) {
                    actionListener.onReport();
                }
                dismiss();
            } else if (TextUtils.equals("beauty", type)) {
                if (actionListener != null) {
                    actionListener.onBeauty();
                }
                dismiss();
            } else if (TextUtils.equals("pk_record", type)) {
                if (actionListener != null) {
                    actionListener.onPkRecord();
                }
                dismiss();
            } else if (TextUtils.equals("pk_entrance", type)) {
                if (actionListener != null) {
                    actionListener.onPkEntrance(true);
                }
                dismiss();
            } else if (TextUtils.equals("kick_out", type)) {
                // kick_out reuses the same instance as manger, and setData sets the mode again
                // before each show.
                if (managerDialog == null) {
                    managerDialog = new UserOperationListDialog(activity);
                }
                managerDialog.setData(userId, "kick_out", menuType);
                managerDialog.show();
                dismiss();
            } else if (TextUtils.equals("special_manager", type)) {
                if (actionListener != null) {
                    actionListener.onSpecialManager();
                }
                dismiss();
            } else if (TextUtils.equals("wish", type)) {
                if (actionListener != null) {
                    actionListener.onWish();
                }
                dismiss();
            } else if (TextUtils.equals("mic_connect", type)) {
                if (actionListener != null) {
                    // This is true exactly when micStatus is 1, the same condition that gave this
                    // cell its close title and icon in setupMenu.
                    actionListener.onMicConnect(micStatus == 1);
                }
                dismiss();
            } else if (TextUtils.equals("share", type)) {
                if (actionListener != null) {
                    actionListener.onShare();
                }
                dismiss();
            } else if (TextUtils.equals("red_package", type)) {
                if (actionListener != null) {
                    actionListener.onRedPackage();
                }
                dismiss();
            } else if (TextUtils.equals("lucky_bag", type)) {
                if (actionListener != null) {
                    actionListener.onValnoTo();
                }
                dismiss();
            }
        }

        @Override
        public void onMenuItemShown(ImageView anchor, String type) {
            if (micEnabled && type.equals("mic_connect")){
                showGuideAnimation(anchor, "LIVE_CLOSE_MIC_CONNECT",
                        R.mipmap.icon_live_close_mic_connect_guide,
                        R.mipmap.icon_room_close_mic_connect);
            } else if (!micEnabled && pkEnabled && type.equals("pk_entrance")){
                showGuideAnimation(anchor, "LIVE_CLOSE_PK_01",
                        R.mipmap.icon_live_close_guide_message,
                        R.mipmap.icon_room_close_pk);
            } else if (!micEnabled && !pkEnabled && type.equals("wish")){
                showGuideAnimation(anchor, "LIVE_WISH",
                        R.mipmap.icon_live_wish_guide_message_left, R.mipmap.icon_live_wish_guide);
            }
        }
    };

    private GuideView guideView;

    /**
     * If the key's flag is already false, the overlay is hidden and the method stops; this is how
     * the overlay goes away after the last pending guide. Otherwise the flag is written false
     * before display, so later calls with the same key take the hide branch.
     */
    private void showGuideAnimation(final ImageView anchor, String key, int resId, int iconPoint) {
        if (!isGuideEnabled(key)) {
            setViewVisibility(guideContainer, View.GONE);
            return;
        }
        // An anchor that is null or GONE leaves both the overlay and the flag unchanged.
        if (anchor != null && anchor.getVisibility() != View.GONE) {
            //设置引导状态为已显示
            markGuideShown(key);

            ConstraintLayout constraintLayout = guideContainer;
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            set.applyTo(constraintLayout);

            ImageView iv_tip = findViewById(R.id.iv_tip);
            ImageView iv_hand = findViewById(R.id.iv_hand);

            iv_tip.setImageResource(resId);
            setViewVisibility(guideContainer, View.VISIBLE);

            // Translations are reset first so the location read below is the point's laid-out
            // position. Without the reset, a second guide would measure an already-moved point and
            // compute the wrong offset.
            final ImageView point = findViewById(R.id.iv_point);
            point.setTranslationX(0);
            point.setTranslationY(0);
            iv_hand.setTranslationX(0);
            iv_hand.setTranslationY(0);
            point.setImageResource(iconPoint);

            // This is posted so the offset is measured after the overlay, just made visible, has
            // been laid out. The hand and point move by the anchor's window position minus the
            // point's. For example, an anchor at (300, 1500) and a point at (100, 1200) give dx
            // 200 and dy 300, which aligns their top-left corners with the icon.
            anchor.post(new Runnable() {
                @Override
                public void run() {
                    int[] myToolsLocation = new int[2];
                    anchor.getLocationInWindow(myToolsLocation);
                    int[] position = new int[2];
                    point.getLocationInWindow(position);
                    float dx = (myToolsLocation[0] - position[0]);
                    float dy = myToolsLocation[1] - position[1];
                    iv_hand.setTranslationX(dx);
                    iv_hand.setTranslationY(dy);
                    point.setTranslationX(dx);
                    point.setTranslationY(dy);
                }
            });

        }
    }

    /**
     * Uses SPManager's user-id boolean accessor with true as the fallback, so a key that was never
     * written counts as a pending guide.
     */
    public boolean isGuideEnabled(String key) {
        return SPManager.getInstance().getUserIdBoolean(key, true);
    }

    /**
     * Writing false is what retires a guide; nothing in this dialog writes true back.
     */
    public void markGuideShown(String key) {
        SPManager.getInstance().putUserIdBoolean(key, false);
    }


    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            AppCompatActivity activity = AppRuntime.getInstance().getCurrentActivity();
            if (!Util.isActivityUseable(activity)) return;
            // While the overlay is visible, a tap on it never closes the dialog; it looks for the
            // next guide target and returns. Once the overlay is GONE or INVISIBLE, a tap there
            // dismisses, just like a tap on root_view.
            if (id == R.id.cl_guide_container) {
                if (guideContainer != null && guideContainer.getVisibility() != View.GONE
                        && guideContainer.getVisibility() != View.INVISIBLE) {
                    int position = -1;
                    // Picks the first pk_entrance entry if the PK guide is still pending,
                    // otherwise the first wish entry; position stays -1 if neither is listed. In
                    // the host list with beauty and PK on and mic off, pk_entrance is index 1 and
                    // wish is index 9. After the PK guide is retired, the loop lands on 9.
                    for (int i = 0; i < menus.size(); i++) {
                        if (canShowPkGuide(menus.get(i).getType()) ||
                                TextUtils.equals(menus.get(i).getType(), "wish")) {
                            position = i;
                            break;
                        }
                    }
                    // Only a target at or after the first visible item is used. findViewByPosition
                    // returns null for an item without a laid-out view, so an off-screen target
                    // makes the tap do nothing.
                    int visiblePosition = position
                            - layoutManager.findFirstVisibleItemPosition();
                    if (visiblePosition >= 0) {
                        View item = layoutManager.findViewByPosition(position);
                        if (item != null && recyclerView.getChildViewHolder(item) != null) {
                            CommonViewHolder holder =
                                    (CommonViewHolder) recyclerView.getChildViewHolder(item);
                            String type = menus.get(position).getType();
                            // Passing LIVE_WISH when its flag is already false makes
                            // showGuideAnimation hide the overlay, so a tap after the final guide
                            // clears it. The next tap on the container then reaches dismiss.
                            showGuideAnimation(holder.getImageView(R.id.menu_icon),
                                    isPkEntryItem(type) ? "LIVE_CLOSE_PK_01" : "LIVE_WISH",
                                    isPkEntryItem(type) ? R.mipmap.icon_live_close_guide_message : R.mipmap.icon_live_wish_guide_message_left,
                                    isPkEntryItem(type) ? R.mipmap.icon_room_close_pk : R.mipmap.icon_live_wish_guide);
                            return;
                        }
                    }
                    return;
                }

                dismiss();
            } else if (id == R.id.root_view) {
                dismiss();
            }
        }
    };

    /**
     * The flag is checked as well as the type so that, once the PK guide is retired, the search
     * falls through to the wish entry.
     */
    private boolean canShowPkGuide(String type) {
        return pkEnabled
                && isGuideEnabled("LIVE_CLOSE_PK_01")
                && TextUtils.equals(type, "pk_entrance");
    }

    private boolean isPkEntryItem(String type) {
        return TextUtils.equals(type, "pk_entrance");
    }

    @Override
    public synchronized void dismiss() {
        if (guideView != null) {
            guideView.dismiss();
            guideView = null;
        }
        super.dismiss();
    }

    public void setActionListener(ActionListener l) {
        actionListener = l;
    }

    public interface ActionListener {
        void onReport();

        void onBeauty();

        void onPkRecord();

        void onPkEntrance(boolean open);
        void onMicConnect(boolean open);

        void onSpecialManager();

        void onWish();

        void onShare();
        void onRedPackage();
        void onValnoTo();
    }


    /**
     * A shortcut without PK or mic entries. micStatus 1 is passed, but it only matters when mic is
     * enabled.
     */
    public void showMenu(String userId, int menuType) {
        setupMenu(userId, menuType, false, false, 1);
    }

    /**
     * Stores the flags that adapterListener and the guide logic read later, refills the shared
     * list in a fixed order, and refreshes the grid. menuType 0 gives the longest list. In it,
     * beauty appears only when the router has a beauty manager, mic_connect only with micEnabled,
     * and pk_entrance plus pk_record only with pkEnabled. menuType 1 and every other value give
     * fixed lists that differ only by the banded entry.
     */
    public void setupMenu(String userId, int menuType, boolean pkEnabled, boolean micEnabled,
                                  int micStatus) {
        this.userId = userId;
        this.menuType = menuType;
        this.pkEnabled = pkEnabled;
        this.micEnabled = micEnabled;
        this.micStatus = micStatus;
        // The list is cleared in place rather than replaced, because after the first call the
        // adapter holds this same reference.
        if (menus == null) {
            menus = new ArrayList<>();
        }
        if (!menus.isEmpty()) {
            menus.clear();
        }
        if (menuType == 0) {
            /* 创建房主菜单 */
            if (ProtoProvider.getAppRouter().getBeautyManager() != null) {
                menus.add(new Menu("beauty",
                        "美颜", R.mipmap.icon_beauty));
            }

            if (micEnabled) {
                // micStatus 1 selects the close-mic title and icon; any other value selects the
                // open ones.
                menus.add(new Menu("mic_connect", micStatus == 1 ? "关闭连麦" : "开启连麦",
                        micStatus == 1 ? R.mipmap.icon_room_close_mic_connect :
                                R.mipmap.icon_room_open_mic_connect));
            }
            if (pkEnabled) {
                menus.add(new Menu("pk_entrance", "关闭PK",
                        R.mipmap.icon_room_close_pk));
                menus.add(new Menu("pk_record", "PK战绩",
                        R.mipmap.icon_room_pk_record));
            }

            menus.add(new Menu("manger", "场控列表",
                    R.mipmap.icon_manger));
            menus.add(new Menu("banded", "禁言列表",
                    R.mipmap.icon_banded));

            menus.add(new Menu("kick_out", "踢出列表",
                    R.mipmap.icon_kickout_live));
            menus.add(new Menu("red_package", "红包",
                    R.mipmap.icon_red_package_vdc));
            menus.add(new Menu("lucky_bag", "发福袋",
                    R.mipmap.icon_lucky_bag_vdc));
            menus.add(new Menu("special_manager", "特效管理",
                    R.mipmap.icon_effects));
            menus.add(new Menu("wish", "去许愿",
                    R.mipmap.icon_wish_entrance));
            menus.add(new Menu("share", "分享",
                    R.mipmap.icon_share));

        } else if (menuType == 1) {
            /* 创建场控菜单 */
            menus.add(new Menu("banded", "禁言列表",
                    R.mipmap.icon_banded));
            menus.add(new Menu("red_package", "红包",
                    R.mipmap.icon_red_package_vdc));
            menus.add(new Menu("lucky_bag", "发福袋",
                    R.mipmap.icon_lucky_bag_vdc));
            menus.add(new Menu("special_manager", "特效管理",
                    R.mipmap.icon_effects));
            menus.add(new Menu("report", "举报",
                    R.mipmap.icon_report));
            menus.add(new Menu("share", "分享",
                    R.mipmap.icon_share));
        } else {
            /* 创建普通用户菜单 */
            menus.add(new Menu("red_package", "红包",
                    R.mipmap.icon_red_package_vdc));
            menus.add(new Menu("lucky_bag", "发福袋",
                    R.mipmap.icon_lucky_bag_vdc));
            menus.add(new Menu("special_manager", "特效管理",
                    R.mipmap.icon_effects));
            menus.add(new Menu("report", "举报",
                    R.mipmap.icon_report));
            menus.add(new Menu("share", "分享",
                    R.mipmap.icon_share));
        }
        // setMenus triggers notifyDataSetChanged, which rebinds the mic, PK and wish cells and so
        // runs the guide selection again.
        adapter.setMenus(menus);
    }

    @Override
    public synchronized void show() {
        super.show();
    }
}
