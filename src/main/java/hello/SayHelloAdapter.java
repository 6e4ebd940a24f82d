/*
 * Draws rows straight from the presenter's user list, so it holds no copy and its count always
 * follows getSelectedUsers. One click listener serves every greet button and finds its row from
 * the position stored on the button.
 */
package hello;

import android.view.View;

import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import k.i.w.i.m.sayhello.R;

/**
 * Rows of the users to greet, read straight from the presenter; the greet button opens the
 * greeting dialog for its row.
 */
public class SayHelloAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public SayHelloPresenter presenter;
    public ImageLoader imageLoader = new ImageLoader();

    public SayHelloAdapter(SayHelloPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int pos) {
        User user = presenter.getUserAt(pos);
        // getUserAt gives null for a position outside the list, and the row is then left as it was
        // last bound.
        if (user == null) {
            return;
        }
        imageLoader.displayWithFallback(user.getAvatar_url(), viewHolder.getImageView(R.id.iv_avatar), R.mipmap.icon_default_avatar);
        viewHolder.setText(R.id.tv_nickname, user.getNickname());
        viewHolder.setTextOrGone(R.id.tv_age, user.getAge());
        viewHolder.setTextOrGone(R.id.tv_location, user.getCity_name());
        // The badge shows only when real_person_status is 1; every other value hides it.
        viewHolder.setVisibility(R.id.iv_auth, user.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.setOnClickListenerWithTag(R.id.tv_say_hello, clickListener, pos);
    }

    @Override
    public int getItemCount() {
        return presenter.getSelectedUsers().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_say_hello_kiwi;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag read back under the button's own id is the position that convert stored, and
            // no preset words are passed.
            presenter.getView().showVoiceHelloDialog((int) view.getTag(view.getId()), "");
        }
    };
}
