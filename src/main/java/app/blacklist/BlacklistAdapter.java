/*
 * Binds the presenter's blocked-user list into rows and routes the remove button back to the
 * presenter. During convert each row stores its adapter position as a tag under the iv_avatar id.
 * The click listener reads that tag to pick which user deleteUser removes. The presenter owns the
 * list and the adapter keeps no copy, so getItemCount and convert read its current state.
 */
package app.blacklist;

import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.m.mysetting.R;

import listener.NormalClickListener;

public class BlacklistAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ImageLoader imageLoader;
    public BlacklistPresenter presenter;

    public class RelieveClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        @Override
        public void onNormalClick(View view) {
            // The tag is set in convert, so this cast assumes the row was bound before it could be
            // clicked.
            int intValue = ((Integer) this.holder.itemView.getTag(R.id.iv_avatar)).intValue();
            // The same listener also sits on the whole row, whose id is not tv_relieve, so a tap
            // elsewhere on the row does nothing here.
            if (view.getId() == R.id.tv_relieve) {
                BlacklistAdapter.this.presenter.deleteUser(intValue);
            }
        }

        public RelieveClickListener(CommonViewHolder commonViewHolder) {
            this.holder = commonViewHolder;
        }
    }

    @Override
    public int getItemCount() {
        return this.presenter.getUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_blacklist_tcwl;
    }

    @Override
    public void initView(CommonViewHolder commonViewHolder) {
        super.initView(commonViewHolder);
        commonViewHolder.setOnClickListener(R.id.tv_relieve, new RelieveClickListener(commonViewHolder));
        commonViewHolder.itemView.setOnClickListener(new RelieveClickListener(commonViewHolder));
    }

    public BlacklistAdapter(BlacklistPresenter blacklistPresenter) {
        this.presenter = blacklistPresenter;
        this.imageLoader = new ImageLoader(-1);
    }

    @Override
    public void convert(CommonViewHolder commonViewHolder, int i) {
        User user = this.presenter.getUser(i);
        // getUser uses List.get, which throws for an out-of-range index rather than returning
        // null, so this check only skips null entries in the list.
        if (user == null) {
            return;
        }
        commonViewHolder.itemView.setTag(R.id.iv_avatar, Integer.valueOf(i));
        ((AnsenTextView) commonViewHolder.getView(R.id.tv_age)).setSelected(user.isMan(), true);
        commonViewHolder.setText(R.id.tv_age, user.getAge());
        commonViewHolder.itemView.setTag(R.id.iv_avatar, Integer.valueOf(i));
        this.imageLoader.displayNoPlaceholder(user.getAvatar_url(), commonViewHolder.getImageView(R.id.iv_avatar));
        commonViewHolder.setTextOrGone(R.id.tv_nickname, user.getNickname());
    }
}
