/*
 * Binds the presenter's user list into guard rows. Each row shows the avatar, rank value,
 * nickname, age, noble icon, intimacy texts and a guarded badge, and tapping a row calls
 * presenter.openUser with that row's position. Item count and data both come straight from the
 * presenter, so the list only changes when the presenter's list does.
 */
package app.guard2;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.m.guard.R;

import listener.NormalClickListener;

public class GuardListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    private GuardListPresenter presenter;
    private ImageLoader avatarLoader;

    public GuardListAdapter(GuardListPresenter presenter) {
        // The default-avatar resource is the loader's placeholder; each row also passes a
        // sex-based default.
        this.avatarLoader = new ImageLoader(R.mipmap.icon_default_avatar);
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder h, final int position) {
         User user = presenter.getUser(position);
         // A missing user leaves the row's previous bindings in place.
         if (user == null){
             return;
         }
         avatarLoader.displayWithPlaceholder(user.getAvatar_url(), h.getImageView(R.id.iv_avatar), BaseUtil.getDefaultAvatar(user.getSex()));
         h.setText(R.id.tv_num,user.getRank_value()+"");
         h.setText(R.id.tv_nickname,user.getNickname());
         ((AnsenTextView) h.getView(R.id.tv_age)).setSelected(user.isMan(),true);
         h.setTextOrGone(R.id.tv_age,user.getAge());
         avatarLoader.displayNoPlaceholder(TextUtils.isEmpty(user.getNoble_icon_svga_url()) ? user.getNoble_icon_url() : user.getNoble_icon_svga_url(), h.getImageView(R.id.iv_noble));
         h.setVisibilityInvisible(R.id.iv_noble,user.isNoble());
         // Without intimacy info, both intimacy texts are hidden together.
         if(user.getIntimacy_info() != null){
           h.setTextOrGone(R.id.tv_intimacy,user.getIntimacy_info().getIntimacy_text());
           h.setTextOrGone(R.id.tv_intimacy_tip,user.getIntimacy_info().getDescribe());
         }else{
           h.setVisibilityInvisible(R.id.tv_intimacy,false);
           h.setVisibilityInvisible(R.id.tv_intimacy_tip,false);
         }
         // The badge shows only when guard_status equals GuardInfo.GUARDED_KNIGHT.
         h.setVisibilityInvisible(R.id.tv_guarded,(user.getGuard_status() == GuardInfo.GUARDED_KNIGHT));
         // The divider is hidden on the last row: with 5 users, position 4 hides it.
         h.setVisibilityInvisible(R.id.view_line,(position != presenter.getUsers().size() - 1));
         // A new listener is made on every bind, capturing that bind's position.
         h.itemView.setOnClickListener(new NormalClickListener() {
             @Override
             public void onNormalClick(View v) {
                 presenter.openUser(position);

             }
         });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_guard_kiwi;
    }

    @Override
    public int getItemCount() {
        return presenter.getUsers().size();
    }
}
