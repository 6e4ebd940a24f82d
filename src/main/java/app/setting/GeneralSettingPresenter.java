/*
 * Holds the ordered list of general-setting menus shown by the adapter and turns switch and mode
 * changes into user-update requests on the social API. Each change sets the menu status right away
 * and sends one key-value pair. When the response arrives, the server's value is written back
 * through setMenuStatus, which also tells the view to redraw the row. A failed or unsuccessful
 * response resets the row to status 1, and requestParams is one shared map, cleared and refilled
 * for every request.
 */
package app.setting;

import android.text.TextUtils;

import com.app.model.protocol.bean.GeneralMenu;
import com.app.model.protocol.bean.User;

import app.view.BaseView;

import app.api.ProtoProvider;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GeneralSettingPresenter extends BasePresenter {

    private GeneralSettingView view;
    private List<GeneralMenu> menus;
    private Hashtable<String, String> requestParams;

    public GeneralSettingPresenter(GeneralSettingView view) {
        this.view = view;
        menus = new ArrayList<>();
        requestParams = new Hashtable<>();
    }

    public void addMenu(GeneralMenu menu) {
        menus.add(menu);
    }

    /**
     * Ignores positions outside the list; otherwise stores the status and asks the view to redraw
     * that row.
     */
    private void setMenuStatus(int position, int status) {
        if (getMenu(position) == null) {
            return;
        }

        getMenu(position).setStatus(status);
        view.notifyItemChanged(position);
    }

    /**
     * A checked switch maps to status 0 and an unchecked one to 1, and that status is sent as a
     * string under the menu's own key. No redraw happens here because the switch already shows the
     * new state.
     */
    public void updateSwitch(final int position, final boolean isChecked) {
        final GeneralMenu menu = getMenu(position);
        if (menu == null) {
            return;
        }

        menu.setStatus(isChecked ? 0 : 1);
        requestParams.clear();
        requestParams.put(menu.getKey(), String.valueOf(menu.getStatus()));
        ProtoProvider.getSocialApi().fetchUserByParams(requestParams, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    // Any error text is shown even when the request succeeded.
                    if (!TextUtils.isEmpty(protocol.getError_reason())) {
                        view.showToast(protocol.getError_reason());
                    }

                    if (protocol.isSuccess()) {
                        // The key picks which field of the returned user holds the confirmed
                        // status; a key not listed here keeps the optimistic status without a
                        // redraw.
                        if (TextUtils.equals(menu.getKey(), "feed_notice_status")) {
                            setMenuStatus(position, protocol.getFeed_notice_status());
                        } else if (TextUtils.equals(menu.getKey(), "gift_svga_status")) {
                            setMenuStatus(position, protocol.getGift_svga_status());
                        } else if (TextUtils.equals(menu.getKey(), "mount_svga_status")) {
                            setMenuStatus(position, protocol.getMount_svga_status());
                        } else if (TextUtils.equals(menu.getKey(), "close_chat_matching")) {
                            setMenuStatus(position, protocol.getClose_chat_matching());
                        } else if (TextUtils.equals(menu.getKey(), "today_fate_status")) {
                            setMenuStatus(position, protocol.getToday_fate_status());
                        } else if (TextUtils.equals(menu.getKey(), "hidden_chat_profit")) {
                            setMenuStatus(position, protocol.getHidden_chat_profit());
                        }

                        return;
                    }
                }
                // Reached when handleProtocol rejects the response or isSuccess is false. For
                // example, switching feed_notice_status on sends "0", and if the server refuses,
                // the row is set to 1 and shown as off.
                setMenuStatus(position, 1);
            }
        });
    }

    /**
     * Returns null instead of throwing for any position outside 0..size-1, so callers must check.
     */
    public GeneralMenu getMenu(int position) {
        if (position < 0 || position >= menus.size()) {
            return null;
        }

        return menus.get(position);
    }

    public int getMenuCount() {
        return menus.size();
    }

    /**
     * Type "vivid" means status 0 and any other value means status 1; the type string itself is
     * sent as special_effects_type.
     */
    public void setSpecialEffect(final int position, String type) {
        final GeneralMenu menu = getMenu(position);
        if (menu == null) {
            return;
        }

        menu.setStatus(TextUtils.equals(type, "vivid") ? 0 : 1);
        requestParams.clear();
        requestParams.put("special_effects_type", type);
        ProtoProvider.getSocialApi().fetchUserByParams(requestParams, new RequestCallback<User>() {
            @Override
            public void dataCallback(User protocol) {
                if (handleProtocol(protocol, true)) {
                    if (handleProtocol(protocol, true)) {
                        if (!TextUtils.isEmpty(protocol.getError_reason())) {
                            view.showToast(protocol.getError_reason());
                        }

                        if (protocol.isSuccess()) {
                            // The server's isVivid decides the final status, so a reply that is
                            // not vivid switches the row to smooth mode.
                            setMenuStatus(position, protocol.isVivid() ? 0 : 1);
                            return;
                        }
                    }
                }
                // A failed or unsuccessful reply resets the row to status 1, the smooth mode.
                setMenuStatus(position, 1);
            }
        });
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
