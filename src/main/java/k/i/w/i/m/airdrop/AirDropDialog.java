/*
 * Full-screen, non-cancelable dialog that shows an airdrop's three levels, its reward items, its
 * top three users and either a progress bar or a user list. getReleasable creates the
 * AirDropPresenter bound to this dialog, and setSceneInfo, show, setLevel and updateLevelViews all
 * dereference that presenter, so it must exist first. The normal path is setSceneInfo, then show,
 * which calls setLevel with the activities' level. setLevel asks the presenter for that level's
 * page and redraws the level tabs straight away. The presenter answers through onListResult, which
 * redraws again with currentLevel and then fills the progress or user area. Taps on the level tabs
 * repeat this cycle for another level.
 */
package k.i.w.i.m.airdrop;

import app.airdrop.AirDropAdapter;
import app.airdrop.AirDropPresenter;
import app.airdrop.AirDropListView;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.BaseDialogK;
import com.app.model.protocol.AirDropListP;
import com.app.model.protocol.bean.AirDrop;
import com.app.model.protocol.bean.AirDropActivities;
import com.app.model.protocol.bean.AirDropUser;
import com.app.svga.SVGAImageView;
import com.app.util.DisplayHelper;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

import util.NumberUtils;
import util.ObjectUtils;
import util.ViewVisibility;

public final class AirDropDialog
        extends BaseDialogK
        implements AirDropListView {

    public TextView tvLevel1;
    public TextView tvLevel2;
    public TextView tvLevel3;
    public ImageView ivTop1Avatar;
    public ImageView ivTop2Avatar;
    public ImageView ivTop3Avatar;
    public TextView tvTop1Name;
    public TextView tvTop2Name;
    public TextView tvTop3Name;
    public ImageView ivTitle;
    public RecyclerView userList;
    public AirDropAdapter userAdapter;
    /**
     * Replaced on every list result and used only by the help button, which routes to it only when
     * isNotBlankText accepts it.
     */
    public String ruleUrl;
    public AirDropPresenter presenter;
    /**
     * Set only by setLevel (1 to 3 from the tabs, or the activities' level), and reused by
     * onListResult so the redraw matches the last requested level.
     */
    public int currentLevel = 1;
    public ImageLoader imageLoader = new ImageLoader(R.mipmap.icon_default_gift_airdrop);
    public SendGiftListener listener;

    public AirDropDialog(@NonNull Context context) {
        super(context, R.style.bottom_dialog, Gravity.NO_GRAVITY, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back and outside taps do not close the dialog; only the root_container tap and the
        // send-gift button call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        tvLevel1 = findViewById(R.id.iv_level_01);
        tvLevel2 = findViewById(R.id.iv_level_02);
        tvLevel3 = findViewById(R.id.iv_level_03);
        ivTop1Avatar = findViewById(R.id.iv_top_1_avatar);
        ivTop2Avatar = findViewById(R.id.iv_top_2_avatar);
        ivTop3Avatar = findViewById(R.id.iv_top_3_avatar);
        tvTop1Name = findViewById(R.id.tv_top_1_name);
        tvTop2Name = findViewById(R.id.tv_top_2_name);
        tvTop3Name = findViewById(R.id.tv_top_3_name);
        ivTitle = findViewById(R.id.iv_title);
        userList = findViewById(R.id.rv_users);

        // Each use of the list is null-checked, so a layout without rv_users still builds the
        // adapter but never attaches it.
        if (userList != null) {
            userList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
        // The adapter gets whatever presenter holds at this moment.
        userAdapter = new AirDropAdapter(presenter);
        if (userList != null) {
            userList.setAdapter(userAdapter);
        }
    }

    @Override
    public void initViewAction() {
        super.initViewAction();
        setViewClickListener(tvLevel1, clickListener);
        setViewClickListener(tvLevel2, clickListener);
        setViewClickListener(tvLevel3, clickListener);
        setViewClickListener(findViewById(R.id.root_container), clickListener);
        // iv_bg gets the listener but matches no branch in clickListener, so taps on it do nothing
        // and do not fall through to the dismissing root_container.
        setViewClickListener(findViewById(R.id.iv_bg), clickListener);
        setViewClickListener(findViewById(R.id.iv_help), clickListener);
        setViewClickListener(findViewById(R.id.tv_send_gift), clickListener);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_air_drop;
    }

    @Override
    public ProtocolPresenter getReleasable() {
        // Reuses the presenter unless the field is null or ObjectUtils.isNull rejects it; in
        // that case a new one bound to this view is built.
        if (presenter == null || ObjectUtils.isNull(presenter)) {
            presenter = new AirDropPresenter(this);
        }
        return presenter;
    }

    /**
     * Resets every slot to its empty look before highlighting one level: gift tips, titles and
     * marks 1 to 4 and frames 3 and 4 are hidden, avatars and names go to placeholders.
     * bindRewardItem only reveals frames 3 and 4 when the list reaches those indices, so without
     * this reset a shorter reward list would leave stale items showing. A dropLevel outside 1 to 3
     * leaves all tabs unhighlighted.
     */
    public final void updateLevelViews(int dropLevel) {
        // 关闭所有等级
        tvLevel1.setBackgroundResource(R.mipmap.icon_airdrop_unboom);
        tvLevel2.setBackgroundResource(R.mipmap.icon_airdrop_unboom);
        tvLevel3.setBackgroundResource(R.mipmap.icon_airdrop_unboom);

        ivTop1Avatar.setImageResource(R.mipmap.icon_default_top_user_avatar);
        ivTop2Avatar.setImageResource(R.mipmap.icon_default_top_user_avatar);
        ivTop3Avatar.setImageResource(R.mipmap.icon_default_top_user_avatar);

        setViewVisibilityById(R.id.tv_iv_small_gift_01_tip, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_02_tip, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_03_tip, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_04_tip, View.INVISIBLE);

        setViewVisibilityById(R.id.tv_iv_small_gift_01_title, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_02_title, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_03_title, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_iv_small_gift_04_title, View.INVISIBLE);

        setViewVisibilityById(R.id.tv_small_gift_mark_01, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_small_gift_mark_02, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_small_gift_mark_03, View.INVISIBLE);
        setViewVisibilityById(R.id.tv_small_gift_mark_04, View.INVISIBLE);

        setViewVisibilityById(R.id.fl_small_gift_03, View.INVISIBLE);
        setViewVisibilityById(R.id.fl_small_gift_04, View.INVISIBLE);

        tvLevel1.setText(buildLevelText("Lv1"));
        tvLevel2.setText(buildLevelText("Lv2"));
        tvLevel3.setText(buildLevelText("Lv3"));

        tvTop1Name.setText("- - -");
        tvTop2Name.setText("- -");
        tvTop3Name.setText("- -");

        // The title icon changes only when the result carries a non-blank URL; otherwise the
        // previous image stays.
        if (isNotBlankText(presenter.getListResult().getLevel_icon_url())) {
            imageLoader.display(presenter.getListResult().getLevel_icon_url(), ivTitle);
        }

        switch (dropLevel) {
            case 1:
                tvLevel1.setBackgroundResource(R.mipmap.icon_airdrop_boom);
                // Example: dropLevel 2 with canLoadMore true gives tab 2 the boom background and
                // the label "Lv2(未引爆)", whose suffix buildLevelText styles; with canLoadMore false
                // it stays "Lv2".
                if (presenter.canLoadMore()) {
                    tvLevel1.setText(buildLevelText("Lv1(未引爆)"));
                } else {
                    tvLevel1.setText(buildLevelText("Lv1"));
                }
                break;

            case 2:
                tvLevel2.setBackgroundResource(R.mipmap.icon_airdrop_boom);
                if (presenter.canLoadMore()) {
                    tvLevel2.setText(buildLevelText("Lv2(未引爆)"));
                } else {
                    tvLevel2.setText(buildLevelText("Lv2"));
                }
                break;

            case 3:
                tvLevel3.setBackgroundResource(R.mipmap.icon_airdrop_boom);
                if (presenter.canLoadMore()) {
                    tvLevel3.setText(buildLevelText("Lv3(未引爆)"));
                } else {
                    tvLevel3.setText(buildLevelText("Lv3"));
                }
                break;
        }
    }

    /**
     * Redraws right away with reset slots, before the page requested from the presenter arrives;
     * onListResult then redraws once more with the same level.
     */
    public final void setLevel(int level) {
        currentLevel = level;
        presenter.loadPage(level);
        updateLevelViews(level);
    }

    public final void bindGiftImage(SVGAImageView imageView, AirDrop airDrop) {
        // The view is shown even when the URL is empty, so an empty URL leaves whatever image it
        // held.
        ViewVisibility.show(imageView);
        if (!TextUtils.isEmpty(airDrop.getImage_url())) {
            // The check ignores case, so "x.SVGA" goes to the SVGA player; any other extension
            // goes to the image loader.
            if (airDrop.getImage_url().toLowerCase().endsWith(".svga")) {
                imageView.loadSource(airDrop.getImage_url());
            } else {
                imageLoader.display(airDrop.getImage_url(), imageView);
            }
        }
    }

    public final void bindRewardMark(AnsenTextView markView, AirDrop airDrop) {
        // Hidden only when both color and text are empty; a color alone shows a badge with empty
        // text. Color.parseColor throws IllegalArgumentException on a color string it cannot
        // parse.
        if (TextUtils.isEmpty(airDrop.getReward_mark_bgcolor())
                && TextUtils.isEmpty(airDrop.getReward_mark())) {
            ViewVisibility.hide(markView);
        } else {
            ViewVisibility.show(markView);
            if (!TextUtils.isEmpty(airDrop.getReward_mark_bgcolor())) {
                markView.setSolidColor(Color.parseColor(airDrop.getReward_mark_bgcolor()));
            }
            markView.setText(airDrop.getReward_mark());
            markView.resetBackground();
        }
    }

    public final void bindRewardTip(AnsenTextView tipView, AirDrop airDrop) {
        // Same rule as bindRewardMark, using bgcolor and reward_text instead.
        if (TextUtils.isEmpty(airDrop.getBgcolor())
                && TextUtils.isEmpty(airDrop.getReward_text())) {
            ViewVisibility.hide(tipView);
        } else {
            ViewVisibility.show(tipView);
            if (!TextUtils.isEmpty(airDrop.getBgcolor())) {
                tipView.setSolidColor(Color.parseColor(airDrop.getBgcolor()));
            }
            tipView.setText(airDrop.getReward_text());
            tipView.resetBackground();
        }
    }

    public final void bindGiftTitle(TextView titleView, AirDrop airDrop) {
        if (TextUtils.isEmpty(airDrop.getName())) {
            ViewVisibility.hide(titleView);
        } else {
            titleView.setText(airDrop.getName());
            ViewVisibility.show(titleView);
        }
    }

    /**
     * Index 0 fills the big gift, 1 to 4 the small gifts; 3 and 4 also make their frame visible
     * again after updateLevelViews hid it. Any other index, including negatives and those above 4,
     * falls into the default and rebinds slot 4. With seven rewards, entries 4, 5 and 6 each
     * overwrite slot 4, so the last one shows.
     */
    public final void bindRewardItem(int index, AirDrop airDrop) {
        final int imgId;
        final int titleId;
        final int tipId;
        final int markId;
        switch (index) {
            case 0:
                imgId = R.id.iv_big_gift;
                titleId = R.id.tv_iv_big_gift_title;
                tipId = R.id.tv_iv_big_gift_tip;
                markId = R.id.tv_big_gift_mark;
                break;
            case 1:
                imgId = R.id.iv_small_gift_01;
                titleId = R.id.tv_iv_small_gift_01_title;
                tipId = R.id.tv_iv_small_gift_01_tip;
                markId = R.id.tv_small_gift_mark_01;
                break;
            case 2:
                imgId = R.id.iv_small_gift_02;
                titleId = R.id.tv_iv_small_gift_02_title;
                tipId = R.id.tv_iv_small_gift_02_tip;
                markId = R.id.tv_small_gift_mark_02;
                break;
            case 3:
                setViewVisibilityById(R.id.fl_small_gift_03, View.VISIBLE);
                imgId = R.id.iv_small_gift_03;
                titleId = R.id.tv_iv_small_gift_03_title;
                tipId = R.id.tv_iv_small_gift_03_tip;
                markId = R.id.tv_small_gift_mark_03;
                break;
            case 4:
            default:
                setViewVisibilityById(R.id.fl_small_gift_04, View.VISIBLE);
                imgId = R.id.iv_small_gift_04;
                titleId = R.id.tv_iv_small_gift_04_title;
                tipId = R.id.tv_iv_small_gift_04_tip;
                markId = R.id.tv_small_gift_mark_04;
                break;
        }
        bindGiftImage(findViewById(imgId), airDrop);
        bindGiftTitle(findViewById(titleId), airDrop);
        bindRewardTip(findViewById(tipId), airDrop);
        bindRewardMark(findViewById(markId), airDrop);
    }

    public final void bindUserAvatar(ImageView imageView, AirDropUser user) {
        // A missing or failed avatar falls back to the default top-user image.
        imageLoader.displayWithFallback(user.getAvatar_url(), imageView, R.mipmap.icon_default_top_user_avatar);
    }

    public final void bindUserName(TextView tvView, AirDropUser user) {
        tvView.setText(user.getNickname());
    }

    public final void bindTopUser(int rankIndex, AirDropUser user) {
        final int avatarId;
        final int nameId;
        // Index 1 and 2 map to the second and third places; 0 and every other index map to first
        // place. A fourth user (index 3) therefore overwrites the first-place avatar and name.
        switch (rankIndex) {
            case 0:
            default:
                avatarId = R.id.iv_top_1_avatar;
                nameId = R.id.tv_top_1_name;
                break;
            case 1:
                avatarId = R.id.iv_top_2_avatar;
                nameId = R.id.tv_top_2_name;
                break;
            case 2:
                avatarId = R.id.iv_top_3_avatar;
                nameId = R.id.tv_top_3_name;
                break;
        }
        bindUserAvatar(findViewById(avatarId), user);
        bindUserName(findViewById(nameId), user);
    }

    public final View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.root_container) {
            dismiss();
        } else if (v.getId() == R.id.iv_help) {
            if (isNotBlankText(ruleUrl)) {
                presenter.routeUrl(ruleUrl);
            }
        } else if (v.getId() == R.id.tv_send_gift) {
            // The dialog closes before the listener is told, and the listener is optional.
            dismiss();
            if (listener != null) {
                listener.onSendGift();
            }
        } else if (v.getId() == R.id.iv_level_01) {
            setLevel(1);
        } else if (v.getId() == R.id.iv_level_02) {
            setLevel(2);
        } else if (v.getId() == R.id.iv_level_03) {
            setLevel(3);
        }

    };

    public final void setListener(SendGiftListener listener) {
        this.listener = listener;
    }

    /**
     * Colors white and sizes at 10dp everything from index 3 to the end. For "Lv1(未引爆)" that is
     * the "(未引爆)" suffix; for "Lv1" the range 3 to 3 is empty, so plain labels get no styled part.
     * Every call here passes at least three characters; a shorter text would make start exceed
     * end.
     */
    public final SpannableStringBuilder buildLevelText(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                3, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);
        ssb.setSpan(sizeSpan, 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * Must run before show, which reads the level from the activities stored here.
     */
    public final void setSceneInfo(String scene, String sceneId, AirDropActivities airDropActivities) {
        presenter.setCategory(scene);
        presenter.setType(sceneId);
        presenter.setActivities(airDropActivities);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so the level views exist when setLevel redraws them.
        setLevel(presenter.getActivities().getLevel());
    }


    @Override
    public void onListResult(AirDropListP obj) {
        // Clears slots left from the previous level or page before this result is drawn.
        updateLevelViews(currentLevel);
        ruleUrl = obj.getRule_url();
        // At 100 the user list replaces the progress area, and the reward and top-user slots are
        // not rebound, so they keep the reset state from updateLevelViews.
        if (obj.getProgress_bar() == 100) {
            ViewVisibility.hide(findViewById(R.id.rl_pb_schedule));
            ViewVisibility.show(findViewById(R.id.cl_uses_container));

            if (obj.getUsers() == null || obj.getUsers().isEmpty()) {
                ViewVisibility.show(findViewById(R.id.tv_user_empty));
            } else {
                ViewVisibility.hide(findViewById(R.id.tv_user_empty));
            }
            if (userAdapter != null) {
                userAdapter.notifyDataSetChanged();
            }
        } else {
            ViewVisibility.show(findViewById(R.id.rl_pb_schedule));
            View ivPB = findViewById(R.id.iv_pb);
            // The bar is 3.27dp per progress point, truncated to whole dp: progress 50 gives
            // 163.5, then 163dp. Progress 0 gives zero pixels, so the 1dp fallback keeps a sliver
            // visible.
            int width = NumberUtils.isZero(DisplayHelper.dp2px((int) (obj.getProgress_bar() * 3.27)))
                    ? DisplayHelper.dp2px(1)
                    : DisplayHelper.dp2px((int) (obj.getProgress_bar() * 3.27));
            ViewGroup.LayoutParams lp = ivPB.getLayoutParams();
            lp.width = width;
            ivPB.setLayoutParams(lp);

            int index = 0;
            // Each reward goes to the slot matching its position in the list, as mapped by
            // bindRewardItem.
            for (AirDrop data : obj.getReward_list()) {
                bindRewardItem(index++, data);
            }
            index = 0;
            // Top users are bound in list order, so the first entry takes first place.
            for (AirDropUser data : obj.getTop_users()) {
                bindTopUser(index++, data);
            }
            ViewVisibility.hide(findViewById(R.id.cl_uses_container));
        }
    }

    // 非空、去空白后不为空且不是字面量 "null"
    private static boolean isNotBlankText(String text) {
        // Examples: null gives false, "   " trims to empty and gives false, " NULL " trims to
        // "NULL", matches ignoring case and gives false, and a real URL gives true.
        return text != null
                && !text.trim().equalsIgnoreCase("null")
                && text.trim().length() > 0;
    }


    /**
     * Called after the dialog has dismissed itself on the send-gift tap.
     */
    public interface SendGiftListener {
        void onSendGift();
    }
}
