/*
 * Binds wedding-room items (DrabeZa) to item_weeding_list rows and turns taps into router actions
 * through the WeddingListPresenter passed in. convert styles each row by the item's status: the
 * enter button, the status badge and the selected state of the background change per status. It
 * then fills in the title, time, both avatars and the ring. Row taps and taps on the enter button
 * or either avatar go to two listener fields registered in the constructor. All navigation goes
 * through getPresenter(...).getAppRouter().
 */
package app.wedding2;

import albert.z.module.recyclerview.ZViewHolder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import adapter.GiftAdapter;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.DisplayHelper;
import com.module.wedding_room.R;

import adapter.GiftAdapter.OnItemChildClickListener;
import adapter.GiftAdapter.OnItemClickListener;

import app.gift.presenter.ImageLoader;

/**
 * 婚礼房间列表
 */
public class DrabeZaAdapter extends GiftAdapter<DrabeZa, ZViewHolder> {

    public WeddingListPresenter presenter;
    public ImageLoader imageLoader;


    public DrabeZaAdapter(WeddingListPresenter presenter) {
        super(R.layout.item_weeding_list);
        this.presenter = presenter;
        imageLoader = new ImageLoader(-1);
        // Registers the enter button and both avatars as child-click targets. These are exactly
        // the ids that childClickListener checks.
        addChildClickViewIds(R.id.tv_enter_scene, R.id.iv_left_avatar, R.id.iv_right_avatar);
        // Field initializers run before the constructor body, so both listener fields declared
        // further down are already set when they are passed here.
        setOnItemChildClickListener(childClickListener);
        setOnItemClickListener(itemClickListener);
    }

    /**
     * Static accessor that the anonymous listeners use through DrabeZaAdapter.this.
     */
    public static WeddingListPresenter getPresenter(DrabeZaAdapter adapter) {
        return adapter.presenter;
    }

    @Override
    public void convert(ZViewHolder helper, DrabeZa item) {
        // A null item returns before any binding, so a recycled row keeps whatever it showed last.
        if (item == null) return;
        ImageView iv_bg = (AnsenImageView) helper.getView(R.id.iv_bg);
        AnsenTextView tv_enter_scene = helper.getView(R.id.tv_enter_scene);
        helper.setText(R.id.tv_title, item.getName());
        // Shown as a default only. Every status branch below sets the button's final visibility,
        // so no recycled state survives.
        helper.setVisible(R.id.tv_enter_scene, View.VISIBLE);

        // 婚礼状态 1预热中 2进行中 3已结束
        if (item.getStatus() == 1) {
            // The button is styled and shown only when button_info exists and its content is
            // non-empty. For example, status 1 with empty content hides the button but still shows
            // the badge.
            if (item.getButton_info() != null && !TextUtils.isEmpty(item.getButton_info().getContent())) {
                tv_enter_scene.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                tv_enter_scene.setStrokeColor(Color.parseColor("#DCC2FF"));
                tv_enter_scene.setTextColor(Color.parseColor("#DCC2FF"));

                tv_enter_scene.setStartColor(Color.parseColor("#3C216D"));
                tv_enter_scene.setEndColor(Color.parseColor("#3C216D"));
                helper.setVisible(R.id.tv_enter_scene, View.VISIBLE);
                // Rows are recycled, so each styled branch sets stroke width, both gradient
                // colours and text colour before resetBackground. Nothing carries over from a row
                // that last showed another status.
                tv_enter_scene.resetBackground();
                helper.setText(R.id.tv_enter_scene, item.getButton_info().getContent());
            } else {
                helper.setVisible(R.id.tv_enter_scene, View.GONE);
            }
            helper.setImageResource(R.id.iv_wedding_status, R.mipmap.icon_wedding_ready);
            helper.setVisible(R.id.iv_wedding_status, View.VISIBLE);
            // The background is selected only in status 2. Every other branch clears it, so a
            // recycled row that showed status 2 loses it.
            iv_bg.setSelected(false);
        } else if (item.getStatus() == 2) {
            helper.setImageResource(R.id.iv_wedding_status, R.mipmap.icon_wedding_underway);
            helper.setVisible(R.id.iv_wedding_status, View.VISIBLE);
            if (item.getButton_info() != null && !TextUtils.isEmpty(item.getButton_info().getContent())) {
                // A stroke of 0 dp removes the outline that the status 1 branch may have left on
                // this recycled view.
                tv_enter_scene.setStrokeWidth(DisplayHelper.dp2px(0f));
                tv_enter_scene.setStartColor(Color.parseColor("#FF7CF9"));
                tv_enter_scene.setEndColor(Color.parseColor("#E859FF"));
                tv_enter_scene.setTextColor(Color.parseColor("#FFFFFF"));
                helper.setVisible(R.id.tv_enter_scene, View.VISIBLE);
                tv_enter_scene.resetBackground();
                helper.setText(R.id.tv_enter_scene, item.getButton_info().getContent());
            } else {
                helper.setVisible(R.id.tv_enter_scene, View.GONE);
            }
            iv_bg.setSelected(true);

        } else if (item.getStatus() == 3) {
            // Ended rooms never show the button, whatever button_info contains.
            helper.setVisible(R.id.tv_enter_scene, View.GONE);
            helper.setVisible(R.id.iv_wedding_status, View.VISIBLE);
            helper.setImageResource(R.id.iv_wedding_status, R.mipmap.icon_wedding_end);
            iv_bg.setSelected(false);
        }else {
            // Any status outside 1 to 3 (for example 0) hides both the badge and the button.
            iv_bg.setSelected(false);
            helper.setVisible(R.id.iv_wedding_status,View.GONE);
            helper.setVisible(R.id.tv_enter_scene,View.GONE);
        }

        helper.setText(R.id.tv_time, item.getTime_text());
        // All three images, including the ring, pass icon_default_avatar as their fallback
        // resource.
        imageLoader.displayWithFallback(item.getLeft_avatar_url(), helper.getView(R.id.iv_left_avatar), R.mipmap.icon_default_avatar);
        imageLoader.displayWithFallback(item.getRight_avatar_url(), helper.getView(R.id.iv_right_avatar), R.mipmap.icon_default_avatar);
        imageLoader.displayWithFallback(item.getDiamond_ring_url(), helper.getView(R.id.iv_diamond_ring), R.mipmap.icon_default_avatar);
        helper.setText(R.id.tv_diamond_ring,item.getDiamond_ring_name());
    }

    /**
     * A row tap prefers click_url over tip. If button_info has both, only handleUrl runs. If the
     * url is empty and the tip is not, a toast is shown. If button_info is null, nothing happens.
     * The instanceof check is also false for a null item, which guards the cast.
     */
    public final OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(GiftAdapter<?, ?> adapter, View view, int position) {
            if (adapter.getItem(position) instanceof DrabeZa) {
                DrabeZa room = (DrabeZa) adapter.getItem(position);
                if (room.getButton_info() != null&&!TextUtils.isEmpty(room.getButton_info().getClick_url())) {
                    getPresenter(DrabeZaAdapter.this).getAppRouter().handleUrl(room.getButton_info().getClick_url());
                }else if (room.getButton_info()!=null&&!TextUtils.isEmpty(room.getButton_info().getTip())){
                    getPresenter(DrabeZaAdapter.this).getAppRouter().showToast(room.getButton_info().getTip());
                }
            }
        }
    };

    /**
     * Unlike a row tap, the enter button only follows click_url and has no tip fallback. The
     * avatars open the left or right user's detail page even when button_info is null.
     */
    public final OnItemChildClickListener childClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(GiftAdapter<?, ?> adapter, View view, int position) {
            if (adapter.getItem(position) instanceof DrabeZa) {
                DrabeZa room = (DrabeZa) adapter.getItem(position);
                if (view.getId() == R.id.tv_enter_scene) {
                    if (room.getButton_info() != null&&!TextUtils.isEmpty(room.getButton_info().getClick_url())) {
                        getPresenter(DrabeZaAdapter.this).getAppRouter().handleUrl(room.getButton_info().getClick_url());
                    }
                } else if (view.getId() == R.id.iv_left_avatar) {
                    getPresenter(DrabeZaAdapter.this).getAppRouter().openUserDetailById(room.getLeft_user_id());
                } else if (view.getId() == R.id.iv_right_avatar) {
                    getPresenter(DrabeZaAdapter.this).getAppRouter().openUserDetailById(room.getRight_user_id());
                }
            }
        }
    };
}
