/*
 * Shows the same fight result as a full-screen dialog built around one fight passed to the
 * constructor. The constructor sets the layout, window size and cancel behaviour, then binds the
 * views and the buttons. show() starts loading through the presenter, or dismisses at once when
 * the fight is null, and onRanksUpdated fills the views with the data the presenter holds.
 * getReleasable creates the presenter and the avatar loader on first use. Saving first asks for
 * storage permission, then draws the view_capture region into a new bitmap and writes it to the
 * gallery on a background thread.
 */
package com.module.lantaren.pkfinish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.util.DisplayHelper;
import com.app.util.SpaceItemDecorationK;
import com.app.views.WGridLayoutManager;
import com.module.lantaren.R;

import app.thread.ExecutorFacade;
import listener.NormalClickListener;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import lantaren.pk.PkFinishPresenter;
import lantaren.pk.PkFinishRankAdapter;
import lantaren.pk.PkFinishView;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;

/**
 * PK结果详情弹窗
 */
public class FightFinishDialog extends BaseDialog implements PkFinishView {

    public PkFinishPresenter presenter;
    public ImageView resultImage;
    public TextView leftNickname,leftDiamonds,rightNickname,rightDiamonds;
    public ImageView leftAvatar,rightAvatar;

    public RecyclerView rankList;
    public PkFinishRankAdapter rankAdapter;
    public ImageLoader avatarLoader;

    public Bitmap screenshot;

    public final Context context;
    /**
     * May be null; show() handles that case by dismissing at once.
     */
    public final LantaRenFight fight;

    public FightFinishDialog(Context context,LantaRenFight fight) {
        super(context,R.style.base_dialog);
        // The content view must be set before initViews runs, because it looks up its views in
        // this layout.
        setContentView(R.layout.activity_lantaren_pk_finish);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both directions makes the dialog fill the screen, and the BOTTOM gravity
        // anchors it.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCancelable(true);
        // The back key and taps outside the content both dismiss the dialog.
        setCanceledOnTouchOutside(true);

        // context is assigned before initViews is called, and that order matters because initViews
        // passes it to the grid layout manager.
        this.context=context;
        this.fight=fight;

        initViews();
        bindClicks();
    }

    public void bindClicks() {
        setClickListenerById(R.id.tv_save_picture, clickListener);
        setClickListenerById(R.id.tv_i_see, clickListener);
    }


    @Override
    public ProtocolPresenter getReleasable() {
        if (null == presenter) {
            presenter = new PkFinishPresenter(this);
        }

        if (null==avatarLoader) {
            avatarLoader = new ImageLoader();
        }

        return presenter;
    }

    public final void initViews(){
        resultImage= findViewById(R.id.iv_pk_result);

        leftAvatar= findViewById(R.id.iv_left_avatar);
        leftNickname= findViewById(R.id.tv_left_nickname);
        leftDiamonds= findViewById(R.id.tv_left_diamonds);
        rightAvatar= findViewById(R.id.iv_right_avatar);
        rightNickname= findViewById(R.id.tv_right_nickname);
        rightDiamonds= findViewById(R.id.tv_right_diamonds);

        rankList= findViewById(R.id.rv_pk_finish);
        // Rank entries are laid out three per row.
        rankList.setLayoutManager(new WGridLayoutManager(context, 3));
        rankList.addItemDecoration(
                new SpaceItemDecorationK(
                        0, DisplayHelper.dp2px(10.0f),0));
        rankAdapter=new PkFinishRankAdapter(presenter);
        rankList.setAdapter(rankAdapter);
    }


    //==================图片保存

    /**
     * 以匿名类方式定义按钮监听
     */

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_save_picture) {
                // The screenshot is saved only from onPermissionsGranted; the denial and cancel
                // callbacks never reach saveScreenshot.
                PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {
                    @Override
                    public void onPermissionsGranted(int requestCode) {
                        saveScreenshot();
                    }

                    @Override
                    public void onForceDenied(int requestCode) {
                    }

                    @Override
                    public void onCancel() {
                        PermissionHelper.skipCancel(this);
                    }

                    @Override
                    public void onForceDenied(int requestCode, boolean toUpperActivity) {
                        PermissionHelper.logForceDenied(this, requestCode, toUpperActivity);
                    }
                }, true);
            } else if (id == R.id.tv_i_see) {
                dismiss();
            }
        }
    };

    /**
     * 保存截图到相册
     */
    public final void saveScreenshot() {

        // Stays null if the lookup or the drawing throws, which leads to the failure toast.
        Bitmap captured = null;
        try {
            // 截取 view_capture 区域
            View targetView = findViewById(R.id.view_capture);
            captured = captureView(targetView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (captured != null) {
            // A final copy is needed so the anonymous Runnable can capture it.
            final Bitmap toSave = captured;
            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the background pool; only the toast is posted back for display.
                    final boolean isSave = ChatViewUtils.saveBitmapToGallery(toSave);
                    TabAndGiftUtil.postWhenAttached(null, new Runnable() {
                        @Override
                        public void run() {
                            showToast(isSave ? "图片成功保存至相册" : "图片保存失败");
                        }
                    });
                }
            });
            return;
        }
        showToast("截屏失败");
    }

    /**
     * 截取指定视图的图像
     */
    public static Bitmap captureView(View view) {

        // The bitmap takes the view's current laid-out size, and Bitmap.createBitmap throws when
        // the width or height is zero, which the catch in saveScreenshot turns into the failure
        // toast.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws the view and its children straight onto the new bitmap, without using the drawing
        // cache.
        view.draw(canvas);

        return bitmap;
    }

    @Override
    public synchronized void dismiss() {
        // 回收Bitmap
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
        super.dismiss();
    }

    @Override
    public void onRanksUpdated() {
        // Reads the fight back from the presenter rather than from the constructor field, and
        // stops early if the presenter holds none.
        LantaRenFight fight = presenter.getCurrentFight();
        if (null == fight)
            return;

        // Any result other than TIE or LOSE, including an unexpected value, shows the win icon.
        if (fight.getResult() == LantaRenFight.TIE) {
            resultImage.setImageResource(R.mipmap.icon_lantaren_pk_finish_tie);
        } else if (fight.getResult() == LantaRenFight.LOSE) {
            resultImage.setImageResource(R.mipmap.icon_lantaren_pk_finish_lose);
        } else {
            resultImage.setImageResource(R.mipmap.icon_lantaren_pk_finish_win);
        }

        // isIs_red_team puts the fight's own avatar, name and score on the left when true and on
        // the right when false, and the other_* fields take the opposite side.
        avatarLoader.displayNoPlaceholder(
                fight.getAvatar_url(),
                fight.isIs_red_team() ? leftAvatar : rightAvatar);
        avatarLoader.displayNoPlaceholder(
                fight.getOther_avatar_url(),
                fight.isIs_red_team() ? rightAvatar : leftAvatar);

        setTextView(fight.isIs_red_team() ? leftNickname : rightNickname,
                fight.getName());
        setTextView(fight.isIs_red_team() ? rightNickname : leftNickname,
                fight.getOther_name());

        setTextView(fight.isIs_red_team() ? leftDiamonds : rightDiamonds,
                String.valueOf(fight.getScore()));
        setTextView(fight.isIs_red_team() ? rightDiamonds : leftDiamonds,
                String.valueOf(fight.getOther_score()));

        // Hides the rank section when the presenter's rank list is empty.
        setViewVisibilityById(R.id.cl_rank_result, presenter.getRankList().isEmpty() ? View.GONE : View.VISIBLE);

        if (null!=rankAdapter){
            rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public synchronized void show() {
        // super.show() runs first, so a null fight makes the dialog appear and then dismiss at
        // once.
        super.show();
        if (null==fight){
            dismiss();
            return;
        }
        // Loading is started only once the dialog is showing; the results come back through
        // onRanksUpdated.
        presenter.loadFightRanks(fight);
    }
}
