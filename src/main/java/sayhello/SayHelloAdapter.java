/*
 * Binds each User from SayHelloPresenter into a list row showing avatar, nickname, age, location
 * and badge icons. Both the row count and the row data come straight from the presenter's user
 * list. One shared click listener reads the row position from the clicked view's tag. A tap on the
 * greeting button starts a greeting through the presenter, and any other tap on the row opens that
 * user's detail page.
 */
package sayhello;

import android.text.TextUtils;
import android.view.View;

import com.braletia.shape.AnsenTextView;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.User;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import k.i.w.i.m.sayhello.R;

import app.gift.presenter.ImageLoader;

public class SayHelloAdapter extends BaseRecyclerAdapter<CommonViewHolder> {

    public ImageLoader imageLoader;
    public SayHelloPresenter presenter;

    public SayHelloAdapter(SayHelloPresenter presenter) {
        this.presenter = presenter;
        imageLoader = new ImageLoader();
    }

    @Override
    public void convert(CommonViewHolder viewHolder, int pos) {
        User userBean = presenter.getUser(pos);
        // getUser returns null for an out-of-range position, and such a row is left unbound.
        if (null == userBean) {
            return;
        }

        AnsenTextView tvAge = (AnsenTextView) viewHolder.getView(R.id.tv_age);
        viewHolder.setTextOrGone(R.id.tv_age, userBean.getAge());
        tvAge.setSelected(userBean.isMan(), true);

        imageLoader.displayWithFallback(userBean.getAvatar_url(), viewHolder.getImageView(R.id.iv_avatar), R.mipmap.icon_default_avatar);
        viewHolder.setText(R.id.tv_nickname, userBean.getNickname());
        viewHolder.setText(R.id.tv_age, userBean.getAge());
        // The auth icon is shown only when real_person_status equals 1; any other value hides it.
        viewHolder.setVisibility(R.id.iv_auth, userBean.getReal_person_status() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.setTextOrGone(R.id.tv_location, userBean.getCity_name());
        //贵族
        if (TextUtils.isEmpty(userBean.getNoble_icon_url())) {
            viewHolder.setVisibility(R.id.iv_noble, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.iv_noble, View.VISIBLE);
            viewHolder.displayImageWithCacheable(R.id.iv_noble, userBean.getNoble_icon_url());
        }

        // Both bindings must store pos under the view's own id, because onClick reads the tag with
        // view.getId() as the key.
        viewHolder.setItemViewClickListener(clickListener, pos);
        viewHolder.setOnClickListenerWithTag(R.id.tv_say_hello, clickListener, pos);
    }

    @Override
    public int getItemCount() {
        return presenter.getUserItems().size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_say_hello_kiwi;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int pos = (int) view.getTag(view.getId());
            if (view.getId() == R.id.tv_say_hello) {
                presenter.sendGreetWithProgress(pos);
            } else {
                UserForm userForm = new UserForm(presenter.getUser(pos).getId(), "", "");
                userForm.setPos(pos);  // 设置位置信息
                presenter.getAppRouter().openUserDetail(userForm);
            }

        }
    };
}
