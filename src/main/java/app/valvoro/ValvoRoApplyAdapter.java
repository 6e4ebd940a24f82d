/*
 * Binds the list of users asking to connect their mic, read from ValvoRoPresenter, into rows
 * showing avatar, name, mic state, age, fortune level, noble icon and contribution. Each row's
 * user is stored as a view tag, and one shared click listener reads it back. The agree button
 * approves that user's connect request through the presenter, and a tap elsewhere on the row posts
 * the user's detail with the room id on the default EventBus.
 */
package app.valvoro;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.QuataTixDetail;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.app.views.LevelView;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import kiwi.live.connect.mic.R;

import org.greenrobot.eventbus.EventBus;

import listener.NormalClickListener;
import app.valvoro.presenter.ValvoRoPresenter;

public class ValvoRoApplyAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public ValvoRoPresenter presenter;
    public String roomId;


    public ValvoRoApplyAdapter(ValvoRoPresenter presenter,String roomId) {
        this.presenter = presenter;
        this.roomId = roomId;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.item_connect_mic_apply;
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the presenter, so the adapter keeps no copy of the list.
        return presenter.getApplyUsers().size();
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        User user = presenter.getApplyUser(position);
        if (user == null) return;
        holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
        holder.setText(R.id.tv_nickname, user.getNickname());
        // The selected state shows whether the user's video flag is set.
        holder.setSelected(R.id.iv_mic_connect_status, user.isValvoRoVideo());


        AnsenTextView tvAge = holder.getView(R.id.tv_age);

        tvAge.setText(user.getAge());
        // The age chip's style is chosen by gender through its selected state.
        tvAge.setSelected(user.isMan(),true);


        LevelView levelView = holder.getView(R.id.lv_fortune);
        levelView.setLevel(user.getFortune_level_info());


        // Both branches set visibility so a reused row does not keep the icon of a previous user.
        if (TextUtils.isEmpty(user.getNoble_icon_url())) {
            holder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            holder.displayImageWithCacheable(R.id.iv_noble, user.getNoble_icon_url());
            holder.setVisibility(R.id.iv_noble, View.VISIBLE);
        }

        holder.setText(R.id.tv_contribution, getString(R.string.live_connect_mic_contribution,user.getRank_value()));


        // Tags are reset on every bind so the shared listener always sees the user of the row it
        // is on.
        holder.setOnClickListener(R.id.tv_agree, clickListener);
        holder.getView(R.id.tv_agree).setTag(user);
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setTag(user);

    }


    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getTag() == null) return;

            if (view.getTag() instanceof User) {
                User user = (User) view.getTag();
                if (user == null) return;


                // The agree button approves by connect-mic id; any other tagged view opens the
                // user's detail.
                if (view.getId() == R.id.tv_agree) {
                    presenter.agreeValvoRo(user.getConnect_mic_id());
                } else {
                    //详情
                    QuataTixDetail quataTixDetail = new QuataTixDetail(user, roomId);
                    // The detail travels as a CustomBus with code 88 and empty text, handled by
                    // whatever subscribes to the default bus.
                    CustomBus customBus = new CustomBus(88, "", quataTixDetail);
                    EventBus.getDefault().post(customBus);


                }
            }

        }
    };
}
