/*
 * Renders the presenter's decorate list as grid cells, each showing a frame image, a name and
 * either an action label or a condition block. The adapter keeps no list of its own: the item
 * count and each row's data are read from FamilyFramePresenter on every bind. The presenter must
 * therefore be filled, and the adapter notified, before changes appear. During binding the row
 * position is stored as a view tag, so the one click listener attached per holder can tell which
 * item was tapped.
 */
package family.frame;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.FamilyDecorateP;
import com.app.views.FrameAvatarView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.gift.presenter.ImageLoader;

import k.i.w.i.editfamilyframe.R;

import listener.NormalClickListener;

public class FamilyFrameAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public FamilyFramePresenter presenter;

    public FamilyFrameAdapter(FamilyFramePresenter p) {
        new ImageLoader(R.mipmap.icon_default_avatar);
        presenter = p;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_edit_family_frame_kiwi;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        FrameClickListener listener = new FrameClickListener(holder);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // getDecorate returns null for a position outside the list, and such a row is left as it
        // was.
        final FamilyDecorateP.Decorate decorate = presenter.getDecorate(position);
        if (decorate == null)
            return;
        // The tag key is the avatar view id, and FrameClickListener reads the position back under
        // this same key, so both must change together.
        holder.itemView.setTag(R.id.iv_avatar, position);
        FrameAvatarView frameAvatarView = (FrameAvatarView) holder.getView(R.id.iv_avatar);
        // The avatar url is empty and only the decorate's file url is passed, so the cell shows
        // just the frame.
        frameAvatarView.setAvatarFrameUrlDefaultSize("", decorate.getFile_url());
        holder.setTextOrGone(R.id.tv_name, decorate.getName());
        //按钮状态 Button status
        String filter = presenter.getFilter();
        // TextUtils.equals treats a null filter as unequal, so a fragment built without a filter
        // takes the else branch.
        if (TextUtils.equals("have", filter)) {
            holder.setVisibility(R.id.tv_action, View.VISIBLE);
            holder.setVisibility(R.id.ll_condition, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_action, View.GONE);
            holder.setVisibility(R.id.ll_condition, View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return presenter.getDecorates().size();
    }


    public class FrameClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public FrameClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            int index = (Integer) holder.itemView.getTag(R.id.iv_avatar);
        }
    }
}
