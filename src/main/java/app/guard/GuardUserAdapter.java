/*
 * Renders each row of a guard ranking list from users held by a GuardPresenter. Each row shows the
 * avatar, rank value, nickname, age badge, noble icon, intimacy texts, anonymous and guarded
 * markers and a divider. The adapter keeps no list of its own: it reads the row count and each
 * user from the presenter when binding. A tap on a row goes back to the presenter as the row
 * position.
 */
package app.guard;

import android.text.TextUtils;
import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import com.braletia.shape.AnsenTextView;
import com.app.model.protocol.bean.GuardInfo;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;

import k.i.w.i.m.guard.R;

import listener.NormalClickListener;

public class GuardUserAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

  /**
   * Supplies both getUser(position) for binding and getUsers() for the count and the divider rule,
   * and receives row clicks.
   */
  public GuardPresenter listener;
  public ImageLoader imageLoader = new ImageLoader(R.mipmap.icon_default_avatar);

  public GuardUserAdapter(GuardPresenter listener) {
    this.listener = listener;
  }

  @Override
  public void convert(CommonViewHolder holder, final int position) {
    final User user = listener.getUser(position);
    // A null user returns before any view is touched, so a recycled holder keeps whatever the
    // previous binding left in it.
    if (user == null) {
      return;
    }

    // The sex-based default avatar serves as the placeholder while the URL loads.
    imageLoader.displayWithPlaceholder(
        user.getAvatar_url(),
        holder.getImageView(R.id.iv_avatar),
        BaseUtil.getDefaultAvatar(user.getSex()));

    holder.setText(R.id.tv_num, "" + user.getRank_value());
    holder.setText(R.id.tv_nickname, user.getNickname());

    ((AnsenTextView) holder.getView(R.id.tv_age)).setSelected(user.isMan(), true);
    holder.setTextOrGone(R.id.tv_age, user.getAge());

    if (!TextUtils.isEmpty(user.getNoble_icon_url())) {
      // The SVGA URL wins when both are present, and the static icon is used otherwise; with no
      // static icon URL nothing is loaded at all.
      String nobleIconUrl =
          TextUtils.isEmpty(user.getNoble_icon_svga_url())
              ? user.getNoble_icon_url()
              : user.getNoble_icon_svga_url();
      imageLoader.displayNoPlaceholder(nobleIconUrl, holder.getImageView(R.id.iv_noble));
    }
    // Visibility follows isNoble() alone, whether or not an icon URL was loaded above.
    holder.setVisibilityInvisible(R.id.iv_noble, user.isNoble());

    if (user.getIntimacy_info() != null) {
      holder.setTextOrGone(R.id.tv_intimacy, user.getIntimacy_info().getIntimacy_text());
      holder.setTextOrGone(R.id.tv_intimacy_tip, user.getIntimacy_info().getDescribe());
    } else {
      // Both intimacy views are set explicitly when the info is missing, because a recycled row
      // could still show another user's intimacy text.
      holder.setVisibilityInvisible(R.id.tv_intimacy, false);
      holder.setVisibilityInvisible(R.id.tv_intimacy_tip, false);
    }

    // Only an anonymous_status of exactly 1 counts as anonymous.
    holder.setVisibilityInvisible(R.id.iv_guard_anonymous, user.getAnonymous_status() == 1);
    holder.setVisibilityInvisible(
        R.id.tv_guarded, user.getGuard_status() == GuardInfo.GUARDED_KNIGHT);

    // The divider is turned off only on the last row: with 5 users, position 4 gives false and
    // positions 0 to 3 give true.
    holder.setVisibilityInvisible(R.id.view_line, position == listener.getUsers().size() - 1 ? false : true);

    holder
        .itemView
        .setOnClickListener(
            new NormalClickListener() {
              @Override
              public void onNormalClick(View v) {
                // The position captured at bind time is passed, so it refers to the list as it was
                // when this row was last bound.
                listener.onUserClick(position);
              }
            });
  }

  @Override
  public int getItemCount() {
    return listener.getUsers().size();
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.item_guard_kiwi;
  }
}
