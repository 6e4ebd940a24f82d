/*
 * The tab codes come from MainPresenter's menu list and drive everything else. buildTabs makes one
 * TextView per code in tabBar, tagged with that code. selectTab creates each page lazily, then
 * hides the old page and shows the new one in fl_main_content. currentTab, pages and menus tie the
 * two together, and a page is kept once it is made. onAfterCreate must run initTabMenus before
 * buildTabs, and the EventBus registration it makes is undone in onDestroy.
 */
package t.c.y.h.b.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.dao.bean.ChatMsgDM;
import com.app.model.form.TabbarForm;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.GuideInfo;
import com.app.model.protocol.bean.InterAction;
import com.app.model.protocol.bean.QuitGuide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.album2.DynamicTabFragment;
import app.api.ProtoProvider;
import app.gift.presenter.MainPresenter;
import app.home.HomeTabView;
import app.live.tabs.LiveTabsFragment;
import app.person.PersonFragment;
import app.ui.listener.WidgetDialogListener;
import app.userlist.MainChatTabFragment;
import app.yuanfen.YuanFenTabFragment;
import views.MainTabListener;

/**
 * The main screen's widget: a bottom bar with the tabs that the client config lists (main_menus,
 * the default set without one) over the page of the selected tab: "yuanfen" (home) the user
 * list, "dynamic" the feed, "live" the live rooms, "chat" the messages (the chat list in its tab), "me" the
 * personal page.
 * It also shows the prompts that MainPresenter receives on the socket.
 */
public class MainWidget extends BaseWidget implements MainTabListener {
    /**
     * Both codes are used in lookups below; "home" is also accepted as a code and gets the same
     * page as yuanfen.
     */
    public static final String TAB_HOME = "yuanfen";
    public static final String TAB_CHAT = "chat";
    /**
     * DEFAULT_TABS and DEFAULT_TITLES are read by the same index, so they must keep the same
     * length and order.
     */
    private static final String[] DEFAULT_TABS = {TAB_HOME, "dynamic", "live", TAB_CHAT, "me"};
    private static final int[] DEFAULT_TITLES = {R.string.main_tab_home, R.string.main_tab_dynamic,
            R.string.main_tab_live, R.string.main_tab_chat, R.string.main_tab_me};
    /**
     * Opaque ARGB text colours for the selected tab and the other tabs.
     */
    private static final int COLOR_SELECTED = 0xFFFF4A7B;
    private static final int COLOR_NORMAL = 0xFF999999;
    /**
     * These tags tell callRefreshYuanfen which prompt was answered; filter_age falls into its last
     * branch.
     */
    private static final String TAG_FILTER_AGE = "filter_age";
    private static final String TAG_UPDATE_PROFILE = "update_profile";
    private static final String TAG_QUIT = "quit";

    public MainPresenter presenter;
    public LinearLayout tabBar;
    /**
     * The tab order in the bar; selectTab refuses any code that is not listed here.
     */
    private final List<String> tabCodes = new ArrayList<>();
    private final Map<String, String> tabTitles = new HashMap<>();
    /**
     * Pages made so far, keyed by code. They are never removed, so a page made once is reused.
     */
    private final Map<String, Fragment> pages = new HashMap<>();
    /**
     * Server menus by code, filled only from a server list and read only for the live tab's sub
     * menus.
     */
    private final Map<String, BaseTabMenu> menus = new HashMap<>();
    /**
     * Empty until the first selection, so selectTab finds no page to hide the first time.
     */
    private String currentTab = "";

    public MainWidget(Context context) {
        super(context);
    }

    public MainWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public MainPresenter getPresenter() {
        // Created on first request and kept afterwards.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_main);
        tabBar = (LinearLayout) findViewById(R.id.ll_main_tabs);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // The menus must be loaded before buildTabs reads getMainMenuList. The first tab in the
        // bar becomes the current one.
        presenter.initTabMenus();
        buildTabs();
        if (!tabCodes.isEmpty()) {
            selectTab(tabCodes.get(0));
        }
        // Registered last, after the tabs exist, so an unread event finds the chat tab view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The server's tabs in their order; codes without a page here are left out. */
    public final void buildTabs() {
        // Rebuilding clears the bar and the codes, but not titles, menus or pages, so pages
        // already made survive a rebuild.
        tabBar.removeAllViews();
        tabCodes.clear();
        List<BaseTabMenu> list = presenter.getMainMenuList();
        // A missing or empty server list gives the five default tabs with local titles.
        if (list == null || list.isEmpty()) {
            for (int i = 0; i < DEFAULT_TABS.length; i++) {
                addTab(DEFAULT_TABS[i], getString(DEFAULT_TITLES[i]));
            }
            return;
        }
        for (BaseTabMenu menu : list) {
            // Unknown codes and repeats are dropped, so the first menu for a code wins. For
            // example, yuanfen, shop, chat, chat gives two tabs.
            if (isPageCode(menu.getCode()) && !tabCodes.contains(menu.getCode())) {
                menus.put(menu.getCode(), menu);
                addTab(menu.getCode(), menu.getTitle());
            }
        }
    }

    private void addTab(String code, String title) {
        TextView tab = new TextView(getContext());
        tab.setTag(code);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(COLOR_NORMAL);
        tab.setOnClickListener(v -> selectTab(code));
        // A width of 0 with weight 1 splits the bar evenly between the tabs.
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tabCodes.add(code);
        tabTitles.put(code, title);
        // Must come after addView and tabTitles.put, because updateTabText looks the view up by
        // tag and reads its title.
        updateTabText(code);
    }

    private void updateTabText(String code) {
        View view = tabBar.findViewWithTag(code);
        if (!(view instanceof TextView)) {
            return;
        }
        // Only the chat tab shows a count. A count of 0 shows the bare title, and 3 shows the
        // title followed by " 3".
        int unread = TAB_CHAT.equals(code) ? ChatListDM.getChatUnreadCount() : 0;
        ((TextView) view).setText(unread > 0 ? tabTitles.get(code) + " " + unread : tabTitles.get(code));
    }

    private static boolean isPageCode(String code) {
        return TAB_HOME.equals(code) || "home".equals(code) || "dynamic".equals(code) || "live".equals(code)
                || TAB_CHAT.equals(code) || "me".equals(code);
    }

    private Fragment createPage(String code) {
        switch (code) {
            case "dynamic":
                return new DynamicTabFragment();
            case "live":
                // Without a server menu, as with the default tabs, the live page gets an empty sub
                // menu list.
                BaseTabMenu menu = menus.get(code);
                return LiveTabsFragment.Factory.newInstance(menu == null || menu.getSub_menus() == null
                        ? new ArrayList<>() : menu.getSub_menus());
            case TAB_CHAT:
                return new MainChatTabFragment();
            case "me":
                return new PersonFragment();
            // Both yuanfen and home end up here.
            default:
                return new YuanFenTabFragment();
        }
    }

    /** Shows the tab's page (made on first selection) and marks its tab; unknown codes do nothing. */
    public void selectTab(String code) {
        // Selecting the current tab again does nothing, so its page is neither recreated nor added
        // twice.
        if (!tabCodes.contains(code) || TextUtils.equals(code, currentTab)) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment current = pages.get(currentTab);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment page = pages.get(code);
        if (page == null) {
            page = createPage(code);
            pages.put(code, page);
            // Added with its code as the fragment tag; later selections only show it.
            transaction.add(R.id.fl_main_content, page, code);
        } else {
            transaction.show(page);
        }
        // Allowing state loss keeps a selection made after the state was saved from throwing, but
        // that change may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Set after the transaction is queued, so the next selection hides this page.
        currentTab = code;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            TextView tab = (TextView) tabBar.getChildAt(i);
            // Every tab is repainted, and only the tab whose tag equals code is marked selected.
            tab.setSelected(code.equals(tab.getTag()));
            tab.setTextColor(tab.isSelected() ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /** Opened by a tabbar:// link (TabbarForm), the screen shows the tab that the link names. */
    @Override
    public void onIntent(Intent intent) {
        TabbarForm form = getParam(TabbarForm.class);
        if (form != null) {
            selectTab(String.valueOf(form.getParams().get("name")).replace("tabbar://", ""));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent to the running screen selects the tab in the same way.
        onIntent(intent);
    }

    public boolean isChatTabSelected() {
        return TAB_CHAT.equals(currentTab);
    }

    /** The answer to a prompt of this widget (WidgetDialogListener): the tag says which one. */
    public static void callRefreshYuanfen(MainWidget widget, String tag, String message) {
        if (TAG_UPDATE_PROFILE.equals(tag)) {
            ProtoProvider.getAppRouter().openEditProfile();
        } else if (TAG_QUIT.equals(tag)) {
            widget.finish();
        } else {
            // Any other tag, filter_age included, goes to the home tab under whichever of its two
            // codes the bar uses; if the bar has neither, selectTab ignores the call.
            widget.selectTab(widget.tabCodes.contains(TAB_HOME) ? TAB_HOME : "home");
        }
    }

    /** The chat unread total changed (ChatListDM.EVENT_UNREAD_CHANGED). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Integer event) {
        // Other integer events on the bus are ignored; the count is read again from ChatListDM,
        // not taken from the event.
        if (event != null && event == ChatListDM.EVENT_UNREAD_CHANGED) {
            updateTabText(TAB_CHAT);
        }
    }

    private void showPrompt(String content, String tag) {
        // Empty content shows nothing; the listener carries the tag so the answer can be matched
        // to its prompt.
        if (!TextUtils.isEmpty(content)) {
            new GeneralDialog(getContext(), content, tag, new WidgetDialogListener(this)).show();
        }
    }

    @Override
    public void showGuideUpdateProfile(InterAction interAction) {
        showPrompt(interAction.getContent(), TAG_UPDATE_PROFILE);
    }

    @Override
    public void showFollowLiveRemind() {
        showToast(R.string.main_follow_live_remind);
    }

    @Override
    public void showLiveFreeTag(InterAction interAction) {
        showToast(interAction.getContent());
    }

    @Override
    public void closeNewbieTaskGuide() {
        // Looks only under the yuanfen code and only at a page already made; otherwise nothing
        // happens.
        Fragment home = pages.get(TAB_HOME);
        if (home instanceof HomeTabView) {
            ((HomeTabView) home).hideNewbieGuide();
        }
    }

    @Override
    public void showFeedGuide(InterAction interAction) {
        showToast(interAction.getContent());
    }

    @Override
    public void showFilterAge() {
        showPrompt(getString(R.string.main_filter_age_tip), TAG_FILTER_AGE);
    }

    @Override
    public void handleChatMessage(ChatMsgDM msg) {
        // A chat message only refreshes the chat tab's unread count.
        updateTabText(TAB_CHAT);
    }

    @Override
    public void showQuitGuide(QuitGuide quitGuide) {
        GuideInfo info = quitGuide.getGuide_info();
        // With no guide text the screen closes at once; otherwise closing waits for the answer to
        // the quit prompt.
        if (info == null || TextUtils.isEmpty(info.getContent())) {
            finish();
        } else {
            showPrompt(info.getContent(), TAG_QUIT);
        }
    }

    @Override
    public void quitWithoutGuide() {
        finish();
    }
}
