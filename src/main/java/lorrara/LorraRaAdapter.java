package lorrara;

import android.text.TextUtils;
import android.view.View;

import com.app.model.dao.bean.ChatListDM;
import com.app.model.protocol.bean.IntimacyInfo;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.views.HtmlTextView;
import com.app.views.LevelView;
import com.draviria.chatlist.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

/**
 * Rows read straight from the presenter's user list, so the item count and contents follow that
 * list. It must change before any notify call.
 */
public class LorraRaAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public LorraRaPresenter presenter;
    public ImageLoader imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);

    public LorraRaAdapter(LorraRaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_dear_friend_local;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        ItemClickListener itemClickListener = new ItemClickListener(holder);
        holder.itemView.setOnClickListener(itemClickListener);
        // A tap on the last-message text opens the chat the same way a tap on the row does.
        View lastMsgLayout = holder.getView(R.id.tv_last_content);
        lastMsgLayout.setOnClickListener(itemClickListener);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position comes from the tag set in convert. If a holder was never bound with
                // a user it has no tag, and unboxing null throws.
                int pos = (int) holder.itemView.getTag(R.id.iv_avatar);
                presenterOf(LorraRaAdapter.this).onUserLongClick(pos);
                return true;
            }
        });
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User mineFriendUser = presenter.getUser(position);
        if (mineFriendUser == null) {
            return;
        }
        // The tag is set only after the null check. A row whose user is missing keeps the position
        // from its previous binding.
        holder.itemView.setTag(R.id.iv_avatar, position);  // 用头像id作为key保存当前位置
        imageLoader.displayNoPlaceholder(mineFriendUser.getAvatar_url(), holder.getImageView(R.id.iv_avatar));
        holder.setTextOrGone(R.id.tv_nickname, mineFriendUser.getShowName());
        IntimacyInfo intimacyInfo = mineFriendUser.getIntimacy_info();
        // Precondition: every user carries intimacy info. A null here throws.
        holder.setVisibility(R.id.iv_intimacy, intimacyInfo.isShow_intimacy_icon() ? View.VISIBLE : View.GONE);
        holder.setTextOrGone(R.id.tv_intimacy, intimacyInfo.getIntimacy_text());
        ChatListDM chatListDM = presenter.findChatListByUserId(mineFriendUser.getId());
        HtmlTextView msgTv = (HtmlTextView) holder.getTextView(R.id.tv_last_content);
        if(chatListDM!=null){
            if (chatListDM.getUnReadCount() > 0) {
                int unReadId = R.id.tv_unread_count;
                holder.setVisibility(unReadId, View.VISIBLE);
                holder.setText(unReadId, chatListDM.getShowCount());
            } else {
                holder.setVisibility(R.id.tv_unread_count, View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(chatListDM.getContent())) {
                String s = chatListDM.getContent();
                // Both highlight colours in the stored HTML are rewritten to one colour, so the
                // list shows a single accent.
                s = s.replaceAll("#9C50FE", "#FF792E");
                s = s.replaceAll("#5473D6", "#FF792E");
                msgTv.setHtmlText(s);
            }
            int timeTvId = R.id.tv_last_time;
            holder.setVisibility(timeTvId, View.VISIBLE);
            holder.setText(timeTvId, BaseUtil.getLastChatTime(chatListDM.getUpdatedAt()));
            // A missing extInfo falls back to an empty string, which hides the noble icon.
            final String nobleIcon = chatListDM.getExtInfo() != null ? chatListDM.getExtInfo().getChatListNobleIconUrl() : "";
            if(TextUtils.isEmpty(nobleIcon)){
                holder.setVisibility(R.id.iv_noble, View.GONE);
            }else {
                int imgId = R.id.iv_noble;
                holder.setVisibility(imgId, View.VISIBLE);
                holder.displayImageWithCacheable(imgId, nobleIcon);
            }
        }else {
            // Recycled holders would otherwise keep another friend's last message and time, so
            // both are cleared explicitly.
            msgTv.setHtmlText("");
            holder.setVisibility(R.id.tv_unread_count,  View.GONE);
            holder.setVisibility(R.id.tv_last_time, View.GONE);
        }
        int ageId = R.id.tv_age;
        holder.setSelected(ageId, mineFriendUser.getSex() == 1);
        holder.setText(ageId, mineFriendUser.getAge());
        // This runs after the chat block, so for sex 0 the noble icon is always hidden. For values
        // other than 0 and 1, visibilities stay as the previous binding left them.
        if (mineFriendUser.getSex() == 0) {
            holder.setVisibility(R.id.lv_fortune, View.GONE);
            holder.setVisibility(R.id.iv_noble, View.GONE);
            holder.setVisibility(ageId, View.VISIBLE);
        } else if (mineFriendUser.getSex() == 1) {
            int levelId = R.id.lv_fortune;
            holder.setVisibility(levelId, View.VISIBLE);
            holder.setVisibility(ageId, View.GONE);
            LevelView levelView = (LevelView) holder.getView(levelId);
            levelView.setLevel(mineFriendUser.getLiveInfo());
        }
    }

    /**
     * The position is read from the tag at click time. One listener per holder therefore stays
     * correct after rebinding.
     */
    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            LorraRaAdapter instance = LorraRaAdapter.this;
            int pos = (int) holder.itemView.getTag(R.id.iv_avatar);
            instance.presenterOf(LorraRaAdapter.this).openChat(pos);
        }
    }

    public static LorraRaPresenter presenterOf(LorraRaAdapter instance) {
        return instance.presenter;
    }
}
