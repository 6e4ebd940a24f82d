/*
 * Binds each wedding-room entry held by DrabeZaPresenter into a list row, and turns taps on the
 * row's two buttons and two avatars into presenter actions. The presenter owns the room list:
 * getItemCount and convert read it through getRooms and getRoom, so the adapter keeps no copy of
 * its own. convert styles the main and second button by the room's status and by how many button
 * infos it has. It then tags the four clickable views with the room, and clickListener reads that
 * tag back and dispatches on the view id.
 */
package app.wedding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.Button;
import com.app.model.protocol.bean.DrabeZa;
import com.app.util.BaseUtil;
import com.app.util.DisplayHelper;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import java.util.List;

/**
 * 婚房列表适配器
 */
public class DrabeZaAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    /**
     * Source of both the row data and the click actions; it must be non-null before the list first
     * asks for its item count.
     */
    public DrabeZaPresenter presenter;
    /**
     * Built once with -1 as its argument and reused for the three images of every row.
     */
    public ImageLoader imageLoader;

    /**
     * One listener instance serves every row. Which room a tap belongs to comes only from the tag
     * stored under the view's own id in convert, so a view whose tag is not a DrabeZa does
     * nothing.
     */
    public final NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getTag(view.getId()) instanceof DrabeZa) {
                DrabeZa request = (DrabeZa) view.getTag(view.getId());
                List<Button> button_infos = request.getButton_infos();
                // The main button always uses the first button info. A non-empty tip wins over the
                // URL: the tip is only toasted and no URL is opened.
                if (view.getId() == R.id.tv_button) {
                    if (button_infos == null || button_infos.size() <= 0)
                        return;
                    Button button = button_infos.get(0);
                    if (!TextUtils.isEmpty(button.getTip())) {
                        presenterOf(DrabeZaAdapter.this).getAppRouter().showToast(button.getTip());
                    } else if (!TextUtils.isEmpty(button.getClick_url())) {
                        if (button.getClick_url().startsWith("api://")) {
                            presenterOf(DrabeZaAdapter.this).performApiAction(button.getClick_url());
                        } else if(button.getClick_url().startsWith("app://wedding_rooms/reservation")) {
                            presenterOf(DrabeZaAdapter.this).openReservation(button.getClick_url());
                        } else {
                            presenterOf(DrabeZaAdapter.this).getAppRouter().handleUrl(button.getClick_url());
                        }
                    }
                    // The reload starts right after the action is issued, not when its result
                    // arrives, and it also follows a tip-only tap. For status 0 with two or more
                    // buttons, convert sets this flag on both buttons, so a tap on either one
                    // reloads the list.
                    if (button.isNeedRefresh()) {
                        presenterOf(DrabeZaAdapter.this).loadFirstPage();
                    }
                } else if (view.getId() == R.id.tv_cancel) {
                    // The second button needs at least two button infos. There is no tip check
                    // here, and an empty click URL dispatches nothing.
                    if (button_infos == null || button_infos.size() <= 1)
                        return;
                    Button button = button_infos.get(1);
                    if (!TextUtils.isEmpty(button.getClick_url())) {
                        // Unlike the main button, there is no reservation branch here, so a
                        // reservation link on the second button goes straight to handleUrl without
                        // the server check.
                        if (button.getClick_url().startsWith("api://")) {
                            presenterOf(DrabeZaAdapter.this).performApiAction(button.getClick_url());
                        } else {
                            presenterOf(DrabeZaAdapter.this).getAppRouter().handleUrl(button.getClick_url());
                        }
                    }
                    if (button.isNeedRefresh()) {
                        presenterOf(DrabeZaAdapter.this).loadFirstPage();
                    }
                } else if (view.getId() == R.id.iv_left_avatar) {
                    // Avatar taps open the profile of the matching side's user id, taken from the
                    // same tagged room.
                    presenterOf(DrabeZaAdapter.this).getAppRouter().openUserDetailById(request.getLeft_user_id());
                }else if (view.getId() == R.id.iv_right_avatar) {
                    presenterOf(DrabeZaAdapter.this).getAppRouter().openUserDetailById(request.getRight_user_id());
                }
            }
        }
    };

    /**
     * The presenter given here is kept for the adapter's lifetime and never replaced; each adapter
     * gets its own ImageLoader.
     */
    public DrabeZaAdapter(DrabeZaPresenter presenter) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader(-1);
    }

    public static DrabeZaPresenter presenterOf(DrabeZaAdapter adapter) {
        return adapter.presenter;
    }


    @Override
    public int getItemCount() {
        // Counts the presenter's accumulated rooms, so after the presenter appends a page the
        // screen must call notifyDataSetChanged before the new rows appear.
        return presenter.getRooms() == null ? 0 : presenter.getRooms().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mywedding_apply;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getRoom returns null for an out-of-range position, and then the row is left as it was
        // last bound.
        DrabeZa request = presenter.getRoom(position);
        if (request == null)
            return;
        // Only a non-empty name is written; an empty one leaves the text view showing whatever it
        // already held.
        if (!TextUtils.isEmpty(request.getName())) {
            holder.setText(R.id.tv_wedding_name, request.getName());
        }

        // Both avatars fall back to the same default avatar, while the ring image is shown without
        // any placeholder.
        imageLoader.displayWithFallback(request.getLeft_avatar_url(), holder.getImageView(R.id.iv_left_avatar), BaseUtil.getDefaultAvatar(0));
        imageLoader.displayWithFallback(request.getRight_avatar_url(), holder.getImageView(R.id.iv_right_avatar), BaseUtil.getDefaultAvatar(0));
        imageLoader.displayNoPlaceholder(request.getDiamond_ring_url(), holder.getImageView(R.id.iv_gift));
        holder.setText(R.id.tv_gift_name, request.getDiamond_ring_name());
        holder.setText(R.id.tv_wedding_date, request.getDate_text());
        holder.setText(R.id.tv_wedding_time, request.getTime_text());

        // Re-shown on every bind because the unknown-status branch hides it and rows are reused.
        holder.setVisibility(R.id.iv_wedding_state, View.VISIBLE);
        AnsenTextView btn = holder.getView(R.id.tv_button);
        List<Button> button_infos = request.getButton_infos();
        // Each status branch sets the iv_proceed selection and the visibility of both buttons
        // itself, so a reused row never keeps the previous room's buttons. In every styled branch
        // the colour and stroke setters come first and resetBackground comes last; keep that order
        // when adding a style.
        if (request.getStatus() == 0) {// 待同意
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_agree);
            // Status 0 picks the style by button count. Exactly one info gives the outlined style
            // with only the main button, two or more give the filled gradient style with both
            // buttons, and none or a null list hides both.
            if (button_infos != null && button_infos.size() == 1) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#DCC2FF"));

                btn.setTextColor(Color.parseColor("#DCC2FF"));
                btn.setStartColor(Color.parseColor("#3C216D"));
                btn.setEndColor(Color.parseColor("#3C216D"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();

                holder.setVisibility(R.id.tv_cancel, View.GONE);
            } else if (button_infos != null && button_infos.size() > 1) {
                // Stroke width 0 drops the outline that a reused row may carry from an outlined
                // style; the stroke colour is left unchanged.
                btn.setStrokeWidth(DisplayHelper.dp2px(0));
                btn.setStartColor(Color.parseColor("#FF7CF9"));
                btn.setEndColor(Color.parseColor("#E859FF"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();

                holder.setVisibility(R.id.tv_cancel, View.VISIBLE);
                holder.setText(R.id.tv_cancel, button_infos.get(1).getContent());
                // Sets the flag on the button objects in the presenter's list itself, so the click
                // handler's isNeedRefresh check sees true and reloads after either button.
                button_infos.get(0).setNeedRefresh(true);
                button_infos.get(1).setNeedRefresh(true);
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
                holder.setVisibility(R.id.tv_cancel, View.GONE);
            }
        } else if (request.getStatus() == 1) {// 待婚礼
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_ready);
            // Status 1 uses the outlined style for one or more buttons and, unlike status 0, keeps
            // each refresh flag as received.
            if (button_infos != null && button_infos.size() == 1) {
                // An empty label skips styling and hides the single button.
                if (!TextUtils.isEmpty(button_infos.get(0).getContent())) {
                    btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                    btn.setStrokeColor(Color.parseColor("#DCC2FF"));

                    btn.setTextColor(Color.parseColor("#DCC2FF"));
                    btn.setStartColor(Color.parseColor("#3C216D"));
                    btn.setEndColor(Color.parseColor("#3C216D"));
                    holder.setVisibility(R.id.tv_button, View.VISIBLE);
                    holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                } else {
                    holder.setVisibility(R.id.tv_button, View.GONE);
                }
                btn.resetBackground();
                holder.setVisibility(R.id.tv_cancel, View.GONE);
            } else if (button_infos != null && button_infos.size() > 1) {
                // With more than two infos, only the first two are shown and the rest are ignored.
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#DCC2FF"));

                btn.setTextColor(Color.parseColor("#DCC2FF"));
                btn.setStartColor(Color.parseColor("#3C216D"));
                btn.setEndColor(Color.parseColor("#3C216D"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();

                holder.setVisibility(R.id.tv_cancel, View.VISIBLE);
                holder.setText(R.id.tv_cancel, button_infos.get(1).getContent());
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
                holder.setVisibility(R.id.tv_cancel, View.GONE);
            }
        } else if (request.getStatus() == 2) {// 进行中
            // Status 2 is the only one that selects iv_proceed. It shows the filled gradient main
            // button from the first info and never shows the second button.
            holder.setSelected(R.id.iv_proceed, true);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_underway);
            if (button_infos != null && button_infos.size() > 0) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0));
                btn.setStartColor(Color.parseColor("#FF7CF9"));
                btn.setEndColor(Color.parseColor("#E859FF"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
            }
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else if (request.getStatus() == 3) {// 已取消
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_cancel);
            // Statuses 3, 4 and 6 share the same white-outlined main button and differ only in the
            // state icon.
            if (button_infos != null && button_infos.size() > 0) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#FFFFFF"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
                btn.setStartColor(Color.parseColor("#3C216D"));
                btn.setEndColor(Color.parseColor("#3C216D"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
            }
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else if (request.getStatus() == 4) {// 已拒绝
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_refuse);
            if (button_infos != null && button_infos.size() > 0) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#FFFFFF"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
                btn.setStartColor(Color.parseColor("#3C216D"));
                btn.setEndColor(Color.parseColor("#3C216D"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
            }
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else if (request.getStatus() == 5) {// 已结束
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_finish);
            // Status 5 has its own outline colour, and its fill uses eight-digit colour strings,
            // which Color.parseColor reads as alpha followed by RGB.
            if (button_infos != null && button_infos.size() > 0) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#FFC2F9"));
                btn.setTextColor(Color.parseColor("#FFC2F9"));
                btn.setStartColor(Color.parseColor("#33FF8CFB"));
                btn.setEndColor(Color.parseColor("#33FF8CFB"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
            }
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else if (request.getStatus() == 6) {// 已撤销
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_repeal);
            if (button_infos != null && button_infos.size() > 0) {
                btn.setStrokeWidth(DisplayHelper.dp2px(0.5f));
                btn.setStrokeColor(Color.parseColor("#FFFFFF"));
                btn.setTextColor(Color.parseColor("#FFFFFF"));
                btn.setStartColor(Color.parseColor("#3C216D"));
                btn.setEndColor(Color.parseColor("#3C216D"));
                holder.setVisibility(R.id.tv_button, View.VISIBLE);
                holder.setText(R.id.tv_button, button_infos.get(0).getContent());
                btn.resetBackground();
            } else {
                holder.setVisibility(R.id.tv_button, View.GONE);
            }
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else if (request.getStatus() == 7) {// 已过期
            holder.setSelected(R.id.iv_proceed, false);
            holder.setImageRes(R.id.iv_wedding_state, R.mipmap.icon_wedding_expired);
            // Status 7 shows its icon but never any button, whatever the button infos hold.
            holder.setVisibility(R.id.tv_button, View.GONE);
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        } else {
            holder.setSelected(R.id.iv_proceed, false);
            // Any status outside 0 to 7 hides the state icon and both buttons.
            holder.setVisibility(R.id.iv_wedding_state, View.GONE);
            holder.setVisibility(R.id.tv_button, View.GONE);
            holder.setVisibility(R.id.tv_cancel, View.GONE);
        }
        // 点击事件
        holder.setOnClickListenerWithTag(R.id.tv_button, clickListener, request);
        // Listeners are attached for every status, including hidden buttons, and each is tagged
        // with this row's room so the shared clickListener can tell rows apart.
        holder.setOnClickListenerWithTag(R.id.tv_cancel, clickListener, request);
        holder.setOnClickListenerWithTag(R.id.iv_left_avatar, clickListener, request);
        holder.setOnClickListenerWithTag(R.id.iv_right_avatar, clickListener, request);
    }
}
