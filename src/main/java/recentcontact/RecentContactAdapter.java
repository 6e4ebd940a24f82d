/*
 * Binds the presenter's contact list to rows and turns row clicks into selection changes. It reads
 * and writes all contact data through the presenter rather than holding its own list. Whether
 * check marks show depends on multiSelect, which the fragment sets together with the presenter's
 * flag before rebinding. In multi-select, a new pick sends an invite at once and marks the row
 * only after the server accepts it, while un-picking stays local. In single-select, a click hands
 * the contact to the presenter's action for the invite type.
 */
package recentcontact;

import android.view.View;
import android.widget.ImageView;

import com.braletia.shape.AnsenImageView;
import com.braletia.shape.AnsenTextView;
import com.app.model.dao.bean.ChatListDM;
import com.app.views.FrameAvatarView;
import com.module.wedding_room.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import app.gift.presenter.ImageLoader;

/**
 * 最近相关联系人选择适配器
 */
public class RecentContactAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public RecentContactPresenter presenter;//最近联系人选择presenter
    /**
     * Only controls whether check marks are visible; the fragment keeps it in step with the
     * presenter's flag.
     */
    public boolean multiSelect = false;//是否为多选模式

    public RecentContactAdapter(RecentContactPresenter presenter) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_wedding_select_recent_contact;
    }

    @Override
    public int getItemCount() {
        return presenter.getContactList().size();
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        ChatListDM data = presenter.getContact(position);//获取对应的联系人实体
        if (data == null) {
            return;
        }

        holder.itemView.setTag(R.id.iv_avatar, position);
        FrameAvatarView avatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        avatarView.setAvatarFrameUrlDefaultSize(data.getAvatar_url(), "");//设置头像

        ImageView ivCheck = (AnsenImageView) holder.getView(R.id.iv_check);//选择控件
        ivCheck.setSelected(data.isSelect());//是否被选中
        ivCheck.setVisibility(multiSelect ? View.VISIBLE : View.GONE);//设置控件是否可见
        holder.setTextOrGone(R.id.tv_nickname, data.getShowName());
        AnsenTextView textView = (AnsenTextView) holder.getView(R.id.tv_age);
        // A sex value of 1 puts the age badge into its selected style; any other value uses the
        // unselected one.
        textView.setSelected(data.getSex() == 1, true);
        holder.setTextOrGone(R.id.tv_age, data.getAge());

        holder.itemView.setTag(holder);//设置item的Tag为当前viewHolder
    }

    /**
     * 相关联系人点击实现类
     */
    public class ItemClickListener extends NormalClickListener {
        public CommonViewHolder holder;//当前item的holder

        public ItemClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            // The position is read at click time rather than captured in convert, so it follows
            // later inserts and removals. A row with no position yields no contact, and the click
            // is ignored.
            int position = holder.getAdapterPosition();
            ChatListDM data = presenter.getContact(position);
            if (data == null) {
                return;
            }
            if (multiSelect) {//多选模式
                int maxSelectCount = presenter.getInviteParam().getTotal_num();//最多可选人数
                if (!data.isSelect()) {//如果未被选中，则邀请该联系人
                    // With total_num 3 and three contacts already selected, the click only shows
                    // the limit toast.
                    if (presenter.getSelectedCount() >= maxSelectCount) {
                        presenter.getAppRouter().showToast("最多邀请" + maxSelectCount + "个");
                    } else {
                        presenter.inviteContact(data, position);
                    }
                } else {
                    // Deselecting sends no request: the flag is cleared, the contact leaves the
                    // presenter's selected map, and the icon is updated directly.
                    data.setSelect(!data.isSelect());
                    presenter.updateSelection(data);
                    AnsenImageView imgCheck = (AnsenImageView) holder.getView(R.id.iv_check);
                    imgCheck.setSelected(data.isSelect());
                }
            } else {
                data.setSelect(!data.isSelect());
                presenter.updateSelection(data);//更新选中的列表
                presenter.onContactSelected(position);//选中当前联系人
            }

        }
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        ItemClickListener listener = new ItemClickListener(holder);
        holder.itemView.setOnClickListener(listener);
    }
}
