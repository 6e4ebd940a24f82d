/*
 * Binds each blacklisted family member from the presenter's list into a row showing avatar,
 * nickname, age and an optional noble badge. Rows keep no data of their own: the count and the
 * items are read from the presenter on every bind. One shared click listener turns taps back into
 * presenter calls, using the row position tagged on the tapped view.
 */
package teltador;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import listener.NormalClickListener;

import k.i.w.i.m.teltador.R;

/**
 * 数据源样式直接定义在这里
 */
public class TeltaDorAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    private TeltaDorPresenter presenter;

    public TeltaDorAdapter(Context context, TeltaDorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_family_black_kiwi;
    }

    @Override
    public int getItemCount() {
        return presenter.getMembers().size();
    }

    @Override
    public void convert(CommonViewHolder holder, final int position) {
        User user = presenter.getMember(position);
        // getMember returns null for an out-of-range position, and the row is then left as it was
        // last bound.
        if (user == null) {
            return;
        }

        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());

        // 名字
        holder.setText(R.id.tv_name, user.getNickname());

        // 个人信息
        holder.setSelected(R.id.tv_age, user.getSex() == 1);
        holder.setTextOrGone(R.id.tv_age, user.getAge());

        // Both branches set visibility because a recycled row keeps the state of the member it
        // showed before.
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        }


        //设置点击事件
        holder.setItemViewClickListener(clickListener, position);
        holder.setOnClickListenerWithTag(R.id.iv_avatar, clickListener, position);
        holder.setOnClickListenerWithTag(R.id.tv_relieve, clickListener, position);
    }


    NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            // The position is read from the tag stored under the clicked view's own id. A tap on
            // the avatar or on the unblock button goes to its own handler, and any other view goes
            // to onItemClick.
            int position = (int) v.getTag(v.getId());

            if (v.getId() == R.id.iv_avatar) {
                presenter.onAvatarClick(position);
            } else if (v.getId() == R.id.tv_relieve) {
                presenter.removeMember(position);
            } else {
                presenter.onItemClick(position);
            }
        }
    };
}
