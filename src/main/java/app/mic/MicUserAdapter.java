/*
 * Renders the presenter's user list as rows for one of three room-management modes (banned, kicked
 * out or manager), which setMode chooses. Rows read users by index from MicUserPresenter, so the
 * adapter keeps no list of its own. Tapping a row's operation button opens a confirmation dialog,
 * and that dialog's listener parses the row index back and calls the matching presenter action.
 * Tapping elsewhere in the row posts the user's mic detail on the EventBus. Call setMode before
 * binding, since with no mode the button is blank and does nothing.
 */
package app.mic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

import k.i.w.i.m.live.R;

import org.greenrobot.eventbus.EventBus;

public class MicUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public MicUserPresenter presenter;
    public ImageLoader imageLoader;
    public String type;
    public String micId;
    public com.app.dialog.GeneralDialog dialog;

    /**
     * Reads the row position stored as a tag under the clicked view's own id. One listener serves
     * both the operation button and the whole row, and the view id tells them apart.
     */
    public NormalClickListener itemClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            int index = (int) v.getTag(viewId);
            // Can be null for a stale index; the dialogs then fall back to text without a
            // nickname, and the row click does nothing.
            User user = presenter.getUser(index);
            if (viewId == R.id.atv_operation) {
                if (isManger()) {
                    showDialog("", "您确定要撤销该场控吗？", index);
                } else if (isBanned()) {
                    if (user == null) {
                        showDialog("您确定恢复此用户发言吗？", "恢复后，此用户可以继续在房间发言", index);
                    } else {
                        showDialog("您确定将" + user.getNickname() + "恢复发言吗？", "恢复后，此用户可以继续在房间发言", index);
                    }
                } else if (isKickOut()) {
                    if (user == null) {
                        showDialog("", "您确定将此用户解除踢出吗？解除踢出后此用户可重新进入直播间", index);
                    } else {
                        showDialog("", "您确定将" + user.getNickname() + "解除踢出吗？解除踢出后此用户可重新进入直播间", index);
                    }
                }
            } else {
                if (user != null) {
                    postMicDetail(micId, user);
                }
            }


        }
    };


    /**
     * Receives the row index as the string the dialog was created with: row 3 arrives as "3" and
     * parses back to 3. An unparsable value leaves -1, and nothing is sent. The mode is checked
     * when the user confirms, not when the dialog opened.
     */
    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String position, String content) {
            int index = -1;
            try {
                index = Integer.parseInt(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (index == -1) {
                return;
            }
            if (isManger()) {
                presenter.revokeManger(index);
            } else if (isBanned()) {
                presenter.unbanUser(index);
            } else if (isKickOut()) {
                presenter.unkickUser(index);
            }
        }

        @Override
        public void onCancel(String position) {

        }
    };

    public MicUserAdapter(Context mContext, MicUserPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getUser(position);
        if (user == null) {
            return;
        }
        imageLoader.displayWithPlaceholder(user.getAvatar_url(), holder.getImageView(R.id.iv_avatar), BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setText(R.id.tv_nickname, user.getNickname());
        // Banned and kicked-out modes share one label, and any other type leaves the button empty.
        if (isBanned()) {
            holder.setText(R.id.atv_operation, "解除");
        } else if (isManger()) {
            holder.setText(R.id.atv_operation, "撤销");
        } else if (isKickOut()) {
            holder.setText(R.id.atv_operation, "解除");
        } else {
            holder.setText(R.id.atv_operation, "");
        }
        AnsenTextView textView = holder.getView(R.id.tv_age);
        holder.setText(R.id.tv_age, user.getAge());
        holder.setVisibilityInvisible(R.id.tv_age, !TextUtils.isEmpty(String.valueOf(user.getAge())));
        textView.setSelected(user.isMan(), true);
        holder.getLevelView(R.id.lv_fortune_level).setLevel(user.getFortune_level_info());
        holder.getLevelView(R.id.lv_live_level).setLevel(user.getLive_level_info());
        holder.getLevelView(R.id.lv_noble).setLevel(user.getNoble_icon_url());
        // Both click targets carry the position so that itemClickListener can look the user up
        // again.
        holder.setItemViewClickListener(itemClickListener, position);
        holder.setOnClickListenerWithTag(R.id.atv_operation, itemClickListener, position);
    }

    @Override
    public int getItemCount() {
        return presenter.getUserCount();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_mab_kiwi;
    }

    /**
     * Modes are exact string matches on type; TextUtils.equals treats a null type as matching no
     * mode.
     */
    public final boolean isBanned() {
        return TextUtils.equals(type, "banned");
    }

    public final boolean isKickOut() {
        return TextUtils.equals(type, "kick_out");
    }

    public final boolean isManger() {
        return TextUtils.equals(type, "manger");
    }

    /**
     * Only stores the mode and mic id; it does not rebind the existing rows.
     */
    public void setMode(String micId, String type) {
        this.type = type;
        this.micId = micId;
    }

    /**
     * An empty title picks the dialog form without a title. The position is passed as a string so
     * that dialogListener can recover it on confirm.
     */
    public final void showDialog(String tittle, String content, int position) {

        if (TextUtils.isEmpty(tittle)) {
            dialog = new com.app.dialog.GeneralDialog(mContext, content, position + "", dialogListener);
        } else {
            dialog = new com.app.dialog.GeneralDialog(mContext, tittle, content, position + "", dialogListener);
        }
        dialog.setContentHtml(content);
        dialog.setCancelText("再想想");
        dialog.show();
    }

    /**
     * Wraps the user and mic id in a QuataTixDetail and broadcasts it as a CustomBus event with
     * code 88 to subscribers on the default EventBus.
     */
    public final void postMicDetail(String id, User user) {
        QuataTixDetail micDetail = new QuataTixDetail(user, id);
        CustomBus customBus = new CustomBus(88, "", micDetail);
        EventBus.getDefault().post(customBus);

    }

}
