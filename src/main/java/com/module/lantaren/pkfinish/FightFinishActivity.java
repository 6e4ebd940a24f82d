/*
 * Shows the outcome of one finished PK fight, which arrives as the activity parameter.
 * onCreateContent inflates the layout, binds the views and sets up a three-column rank grid.
 * onAfterCreate hands the fight to the presenter, which answers through onRanksUpdated to fill in
 * the result icon, both sides' avatars, names and scores, and to refresh the rank list.
 * getPresenter creates the presenter and the avatar loader together on first use. The save button
 * writes a snapshot of the whole window to the gallery on a background thread, and the other
 * button closes the page.
 */
package com.module.lantaren.pkfinish;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.LantaRenFight;
import com.app.util.DisplayHelper;
import com.app.util.MLog;
import com.app.util.SpaceItemDecorationK;
import com.app.util.StatusBarHelper;
import com.app.views.WGridLayoutManager;
import com.module.lantaren.R;

import app.thread.ExecutorFacade;
import listener.NormalClickListener;
import lantaren.pk.PkFinishPresenter;
import lantaren.pk.PkFinishRankAdapter;
import lantaren.pk.PkFinishView;
import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;
import app.ui.ChatViewUtils;
import app.ui.TabAndGiftUtil;

/**
 * PK结果详情页
 */
public class FightFinishActivity extends BaseActivity implements PkFinishView {

    /**
     * Created on the first getPresenter call; onAfterCreate, onRanksUpdated and the rank adapter
     * all read it.
     */
    public PkFinishPresenter presenter;
    public String tag=FightFinishActivity.class.getSimpleName();

    public ImageView resultImage;
    public TextView leftNickname,leftDiamonds,rightNickname,rightDiamonds;
    public ImageView leftAvatar,rightAvatar;

    public RecyclerView rankList;
    public PkFinishRankAdapter rankAdapter;
    public ImageLoader avatarLoader;

    /**
     * Holds the drawing-cache bitmap from the last save so onDestroy can recycle it.
     */
    public Bitmap screenshot;

    @Override
    public void addViewAction() {
        super.addViewAction();
        // Both buttons share clickListener, which tells them apart by view id.
        setViewOnClick(R.id.tv_save_picture, clickListener);
        setViewOnClick(R.id.tv_i_see, clickListener);
    }


    //==================图片保存

    /**
     * 以匿名类方式定义按钮监听
     */

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // Only the two ids registered in addViewAction are handled; a click on any other view
            // does nothing.
            int id = v.getId();
            if (id == R.id.tv_save_picture) {
                saveScreenshot();
            } else if (id == R.id.tv_i_see) {
                finish();
            }
        }
    };

    /**
     * 保存截图到相册
     */
    public final void saveScreenshot() {

        // Captures the decor view, which is the whole window, from its drawing cache; the cache
        // must be enabled and built before getDrawingCache can hand back a bitmap.
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        screenshot = decorView.getDrawingCache();
        if (screenshot != null) {
            // The gallery write runs on the background pool so the UI thread is not blocked, and
            // the result toast is posted back through postWhenAttached.
            ExecutorFacade.getInstance().getBackPool().execute(new Runnable() {
                @Override
                public void run() {
                    final boolean isSave = ChatViewUtils.saveBitmapToGallery(screenshot);
                    TabAndGiftUtil.postWhenAttached(null, new Runnable() {
                        @Override
                        public void run() {
                            showToast(isSave ? "图片成功保存至相册" : "图片保存失败");
                        }
                    });
                }
            });
            // Returning here skips the failure toast below.
            return;
        }
        // Reached only when the drawing cache yields null.
        showToast("截屏失败");
    }


    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);

        // getParam() may hold something that is not a LantaRenFight; a failed cast is logged and
        // treated the same as a missing fight.
        LantaRenFight fight=null;
        try {
            fight=(LantaRenFight) getParam();
        } catch (Exception exception) {
            MLog.e(tag,exception.getMessage());
        }

        // A missing parameter, or one that failed the cast, closes the page before any rank
        // request is made.
        if (null==fight){
            finish();
            return;
        }
        presenter.loadFightRanks(fight);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // setContentView comes first so that the findViewById calls below resolve against this
        // layout.
        setContentView(R.layout.activity_lantaren_pk_finish);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, android.R.color.transparent, true);
        StatusBarHelper.setStatusBarDarkMode(this);

        resultImage= (ImageView) findViewById(R.id.iv_pk_result);

        leftAvatar= (ImageView) findViewById(R.id.iv_left_avatar);
        leftNickname= (TextView) findViewById(R.id.tv_left_nickname);
        leftDiamonds= (TextView) findViewById(R.id.tv_left_diamonds);
        rightAvatar= (ImageView) findViewById(R.id.iv_right_avatar);
        rightNickname= (TextView) findViewById(R.id.tv_right_nickname);
        rightDiamonds= (TextView) findViewById(R.id.tv_right_diamonds);

        rankList= (RecyclerView) findViewById(R.id.rv_pk_finish);
        // Rank entries are laid out three per row.
        rankList.setLayoutManager(new WGridLayoutManager(getActivity(), 3));
        rankList.addItemDecoration(
                new SpaceItemDecorationK(
                        0,DisplayHelper.dp2px(10.0f),0));
        rankAdapter=new PkFinishRankAdapter(presenter);
        rankList.setAdapter(rankAdapter);
    }

    @Override
    public void onDestroy() {
        // 回收截图Bitmap
        if (screenshot != null) {
            // Recycling releases the bitmap's pixel memory, and clearing the field stops anything
            // from using the recycled bitmap afterwards.
            screenshot.recycle();
            screenshot = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRanksUpdated() {
        // Reads the fight back from the presenter rather than from the launch parameter, and stops
        // early if the presenter holds none.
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

        // isIs_red_team picks the side: when true, the fight's own avatar, name and score go on
        // the left and the other_* fields go on the right; when false, for example, the own avatar
        // lands in rightAvatar and the opponent's lands in leftAvatar.
        avatarLoader.displayNoPlaceholder(
                fight.getAvatar_url(),
                fight.isIs_red_team() ? leftAvatar : rightAvatar);
        avatarLoader.displayNoPlaceholder(
                fight.getOther_avatar_url(),
                fight.isIs_red_team() ? rightAvatar : leftAvatar);

        setText(fight.isIs_red_team() ? leftNickname : rightNickname,
                fight.getName());
        setText(fight.isIs_red_team() ? rightNickname : leftNickname,
                fight.getOther_name());

        setText(fight.isIs_red_team() ? leftDiamonds : rightDiamonds,
                String.valueOf(fight.getScore()));
        setText(fight.isIs_red_team() ? rightDiamonds : leftDiamonds,
                String.valueOf(fight.getOther_score()));

        // Hides the whole rank section when the presenter's rank list is empty.
        setVisibility(R.id.cl_rank_result, presenter.getRankList().isEmpty() ? View.GONE : View.VISIBLE);

        if (null!=rankAdapter){
            rankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter and the avatar loader are created together here, so both exist once this
        // has run.
        if (null == presenter) {
            presenter = new PkFinishPresenter(this);
        }

        if (null==avatarLoader) {
            avatarLoader = new ImageLoader();
        }

        return presenter;
    }
}
