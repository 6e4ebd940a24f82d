/*
 * Binds the presenter's recent-chat list to rows showing avatar, name, age and a check mark, and
 * turns row taps into selection or share actions. The adapter holds no list of its own: the item
 * count and each row come from the presenter by position. A tap flips the item's isSelect flag and
 * reports it through updateSelection, so the presenter's selected-user map stays in step. The
 * public selectMode flag, set by the fragment, decides whether the check mark shows and whether a
 * tap only selects or shares at once.
 */
package sharecontact;

import android.view.View;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatListDM;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.share.select.R;

import listener.NormalClickListener;

/**
 * @description 分享选择：最近联系人列表适配器。
 */
public class RecentContactAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public boolean selectMode = false;

    public ShareSelectPresenter presenter;

    public RecentContactAdapter(ShareSelectPresenter presenter) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_select_recent_contact;
    }


    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Positions outside the presenter's list yield null, so a stale bind leaves the row
        // untouched.
        ChatListDM chatItem = presenter.getChatItem(position);
        if (chatItem == null) {
            return;
        }

        View avatar = holder.itemView;
        avatar.setTag(R.id.iv_avatar, position);

        FrameAvatarView liveFrameAvatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        liveFrameAvatarView.setAvatarFrameUrlDefaultSize(chatItem.getAvatar_url(), "");

        AnsenImageView ivCheck = (AnsenImageView) holder.getView(R.id.iv_check);
        ivCheck.setSelected(chatItem.isSelect());
        // Visibility follows selectMode, so switching the mode needs a full rebind to show or hide
        // every check mark.
        ivCheck.setVisibility(selectMode ? View.VISIBLE : View.GONE);

        holder.setTextOrGone(R.id.tv_nickname, chatItem.getShowName());

        AnsenTextView tvAge = (AnsenTextView) holder.getView(R.id.tv_age);
        tvAge.setSelected(chatItem.getSex() == 1, true);
        holder.setTextOrGone(R.id.tv_age, chatItem.getAge());

        holder.itemView.setTag(holder);
    }

    public class ContactClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ContactClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View view) {
            // getAdapterPosition returns -1 while the row has no position; getChatItem turns that
            // into null and the tap is dropped.
            int position = holder.getAdapterPosition();
            ChatListDM chatItem = presenter.getChatItem(position);
            if (chatItem == null) {
                return;
            }

            if (selectMode) {
                // The live-share cap only blocks adding a contact and never blocks deselecting.
                // With no invite limit set the cap is 100, so with 100 picked a tap on a new
                // contact shows the toast and stops.
                if (!chatItem.isSelect() && presenter.isLiveShare()) {
                    if (presenter.getSelectedCount() >= presenter.getInviteLimit()) {
                        presenter.getAppRouter().showToast("分享人数已达上限");
                        return;
                    }
                }

                // Selecting for a wedding room share first asks the server about the contact's
                // ability, and the presenter toggles and refreshes the row only on success.
                // Deselecting skips that check.
                if (presenter.isDrabeZaShare() && !chatItem.isSelect()) {
                    presenter.shareToDrabeZaUser(chatItem, position, false);
                } else {
                    chatItem.setSelect(!chatItem.isSelect());
                    presenter.updateSelection(chatItem);
                    AnsenImageView ivCheck = (AnsenImageView) holder.getView(R.id.iv_check);
                    ivCheck.setSelected(chatItem.isSelect());
                }
            } else {
                if (presenter.isDrabeZaShare()) {
                    presenter.shareToDrabeZaUser(chatItem, position, true);
                } else {
                    // Outside select mode a tap toggles this contact into the selection and
                    // submits the share right away.
                    chatItem.setSelect(!chatItem.isSelect());
                    presenter.updateSelection(chatItem);
                    presenter.submitShare();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return presenter.getChatList().size();
    }


    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        holder.itemView.setOnClickListener(new ContactClickListener(holder));
    }


}
