/*
 * Binds the presenter's menu list into grid cells that show an icon and a title, and opens each
 * item's URL when tapped.
 */
package app.personal.center;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.AppMenu;
import com.torvedor.tmshipinauth.R;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.gift.presenter.ImageLoader;

import listener.NormalClickListener;

public class PersonalMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public PersonalCenterPresenter presenter;
    public ImageLoader iconLoader;

    public PersonalMenuAdapter(PersonalCenterPresenter presenter){
        this.presenter=presenter;
        // Icons are loaded from the resource id stored in each menu.
        iconLoader=new ImageLoader(-1);
    }
    @Override
    public int getItemLayoutId() {
        return R.layout.item_personal_top_menu_auth_t;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        // Each bind stores the current menu in the item view's tag, so the listener created once
        // per holder reads whichever item the view now shows.
        AppMenu mMenu=presenter.getMenu(position);
        if(mMenu==null) return;
        holder.itemView.setTag(R.id.menu_title,mMenu);
        iconLoader.displayImage(mMenu.getResid(),holder.getImageView(R.id.menu_icon));
        holder.setText(R.id.menu_title,mMenu.getTitle());
    }

    @Override
    public int getItemCount() {
        // The count comes from the presenter's shared list, so it always matches what getMenu can
        // return.
        return presenter.getMenuCount();
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener is made per holder and kept across rebinds.
        holder.itemView.setOnClickListener(new MenuItemClickListener(holder));
    }

    public class MenuItemClickListener extends NormalClickListener{

        public CommonViewHolder holder;

        @Override
        public void onNormalClick(View view){
            AppMenu mMenu= (AppMenu) holder.itemView.getTag(R.id.menu_title);
            // Menus with no tag or an empty URL ignore the tap.
            if(mMenu!=null&&!TextUtils.isEmpty(mMenu.getUrl())){
                presenter.getAppRouter().handleUrl(mMenu.getUrl());
            }
        }

        public MenuItemClickListener(CommonViewHolder holder){
            this.holder=holder;
        }
    }
}
