/*
 * Shows users as avatar cards, each with a cached avatar image, an age and a city label that is
 * hidden when the user has no city.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.User;
import com.bravatro.kiwi.R;

import java.util.ArrayList;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

public final class AvatarListAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
  public ArrayList<User> users;

  @Override
  public int getItemLayoutId() {
    return R.layout.item_say_voice_avatar;
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  @Override
  public void convert(CommonViewHolder helper, int i) {
    User user = users.get(i);
    if (helper != null) {
      helper.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
    }
    if (helper != null) {
      helper.setText(R.id.tv_age, user.getAge());
    }
    if (helper != null) {
      helper.setText(R.id.tv_location, user.getCity_name());
    }
    if (helper != null) {
      // GONE rather than INVISIBLE, so an empty city takes no space; the text is set just above,
      // so a recycled row never keeps an older city.
      helper.setVisibility(R.id.tv_location, TextUtils.isEmpty(user.getCity_name()) ? View.GONE : View.VISIBLE);
    }
  }

  public AvatarListAdapter(ArrayList<User> users) {
    this.users = users;
  }
}
