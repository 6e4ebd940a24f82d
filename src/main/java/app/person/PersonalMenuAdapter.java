/*
 * Binds the signed-in user's menu entries into a RecyclerView, as either the main grid or the
 * "more" list. Which one is set once by the constructor flag. Each row reads its AppMenu from
 * PersonalPresenter by position and stores it in the item view's tag. The click listener reads
 * that tag back, records the click in SPManager, fires a recharge analytics event if one applies,
 * then asks the presenter to route the menu URL. The per-user flags written on click are the same
 * ones the presenter reads to decide badge visibility on the next bind.
 */
package app.person;

import android.text.TextUtils;
import android.view.View;

import com.app.model.protocol.bean.AppMenu;
import com.app.svga.SVGAImageView;
import com.app.util.SPManager;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;

import app.config.AppRuntime;

import app.gift.presenter.ImageLoader;

import java.util.HashMap;

import k.i.w.i.m.person.R;

import listener.NormalClickListener;

public class PersonalMenuAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
    public PersonalPresenter presenter;
    public ImageLoader imageLoader;
    /**
     * True makes every lookup use the presenter's first four menus; false makes it use the menus
     * after those four.
     */
    public boolean mainMenu;

    public PersonalMenuAdapter(PersonalPresenter presenter, boolean isMainMenu) {
        this.presenter = presenter;
        this.imageLoader = new ImageLoader(-1);
        this.mainMenu = isMainMenu;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        super.initView(holder);
        // One listener per holder; it reads the menu from the tag when clicked, so a recycled
        // holder always acts on the menu it currently shows.
        holder.itemView.setOnClickListener(new MenuClickListener(holder));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_personal_menu_tcwl;
    }

    @Override
    public void convert(CommonViewHolder holder, int position) {
        AppMenu menu = null;
        if (mainMenu) {
            menu = presenter.getMainMenu(position);
        } else {
            menu = presenter.getMoreMenu(position);
        }
        // A position with no menu leaves the row as it was and skips the tag update.
        if (menu == null) {
            return;
        }
        // The click listener depends on this tag being set before any click.
        holder.itemView.setTag(R.id.menu_title, menu);
        SVGAImageView icon = holder.getView(R.id.menu_icon);
        String url = menu.getIcon_url();
        // Icon URLs containing ".svga" are played by the SVGAImageView itself; any other URL goes
        // through imageLoader into the same view treated as an ImageView.
        if (url.contains(".svga")) {
            icon.loadUrl(url);
        } else {
            imageLoader.displayNoPlaceholder(menu.getIcon_url(), holder.getImageView(R.id.menu_icon));

        }

        holder.setText(R.id.menu_title, menu.getTitle());
        //有未完成任务 展示提示
        if (menu.getUrl().startsWith("url://m/tasks?refresh=1") && menu.getSub_heads() != null && menu.getSub_heads().size() > 0) {
            // startsWith lets a tasks URL with extra query text after refresh=1 still show the
            // tip, as long as sub_heads is non-empty.
            holder.setVisibility(R.id.tv_task_tip, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_task_tip, View.GONE);
        }
        // For bills and invitation, the presenter returns the flag stored on click, so the red
        // badge shows until the entry is first clicked and then stays hidden.
        if (TextUtils.equals("url://m/products/bills", menu.getUrl())) {
            if (presenter.shouldShowProductsBillsGuide()) {
                holder.setVisibility(R.id.tv_unread_count, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
            }
        } else if (TextUtils.equals("url://m/invitation", menu.getUrl())) {
            if (presenter.shouldShowInvitationGuide()) {
                holder.setVisibility(R.id.tv_unread_count, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
            }
        } else if (TextUtils.equals(menu.getUrl(), "url://m/tasks?refresh=1")) {
            // The tasks click stores a timestamp; while it falls on today the badge is hidden, and
            // it shows again from the next day.
            if (presenter.shouldShowRedPacketGuide()) {
                holder.setVisibility(R.id.tv_unread_count, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
            }
        } else if (TextUtils.equals(menu.getUrl(), "app://users/setting")) {
            // Settings keeps the badge while either the beauty-face effect is unused or the
            // meet-permission entry was never clicked.
            if (presenter.shouldShowBeautyFaceGuide() || presenter.shouldShowMeetPermissionGuide()) {
                holder.setVisibility(R.id.tv_unread_count, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_unread_count, View.GONE);
            }
        } else {
            // Any other menu shows the badge only when warning_status is exactly 1; 0 or 2 hide
            // it.
            holder.setVisibility(R.id.tv_unread_count, menu.getWarning_status() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // With 6 menus, the main adapter reports 4 rows and the more adapter reports 2.
        if (mainMenu) {
            return presenter.getMainMenus().size();
        }
        return presenter.getMoreMenus().size();
    }

    public class MenuClickListener extends NormalClickListener {
        public CommonViewHolder holder;

        public MenuClickListener(CommonViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onNormalClick(View v) {
            AppMenu menu = (AppMenu) holder.itemView.getTag(R.id.menu_title);
            {
                // Each branch stores a per-user value keyed by the user id, which the presenter's
                // shouldShow checks read back to hide the matching badge.
                if (TextUtils.equals(menu.getUrl(), "url://m/products/bills")) {
                    SPManager.getInstance().putBoolean("m_products_bills_hasclick" + presenter.getCurrentUser().getId(), true);
                } else if (TextUtils.equals(menu.getUrl(), "url://m/invitation")) {
                    SPManager.getInstance().putBoolean("m_invitation" + presenter.getCurrentUser().getId(), true);
                } else if (TextUtils.equals(menu.getUrl(), "url://m/tasks?refresh=1")) {
                    SPManager.getInstance().putLong("last_show_redpacket_guide_time" + presenter.getCurrentUser().getId(), System.currentTimeMillis());
                } else if (!TextUtils.isEmpty(menu.getUrl()) && !TextUtils.isEmpty(menu.getDescription()) && menu.getUrl().contains("app://family/detail")) {
                    presenter.closeMineFamilyGuide();
                }
                // A menu with no URL does not navigate; it shows its tip as a toast if it has one.
                if (TextUtils.isEmpty(menu.getUrl())) {
                    if (!TextUtils.isEmpty(menu.getTip())) {
                        presenter.getView().showToast(menu.getTip());
                    }
                    return;
                }
                // The analytics event is sent before routing, and only for diamond product URLs.
                sendRechargeEvent(menu.getUrl());
                presenter.routeUrl(menu.getUrl());
            }
        }
    }

    /**
     * Posts a manual_recharge event carrying the runtime's recharge_id when the URL contains the
     * diamond products route; empty URLs and other URLs send nothing.
     */
    public final void sendRechargeEvent(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("url://m/products/diamond")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("recharge_id", AppRuntime.getInstance().getRechargeId());
            AppRuntime.getInstance().onEvent("manual_recharge", map);
        }
    }
}
