/*
 * Shows a family's member list with gender/visitor tabs and two activity-sort columns, and lets
 * managers act on a member from a tapped row. FamilyDetailPresenter holds the members, the family,
 * the order parameters and the paging state, and this fragment calls back into it as its
 * FamilyDetailView. A tab click or a sort toggle updates the tab views and icons, then asks the
 * presenter to refresh with a MemberFilter. The static currentFilter records that filter so
 * pull-to-refresh and load-more use the same one. A row tap goes to showMemberActions, which opens
 * a profile, a transfer confirmation or an action menu, and the menu and dialog listeners route
 * the choice back to presenter calls.
 */
package family.detail;

import albert.ui.module.utils.ViewUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.presenter.ProtocolPresenter;

import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.BaseConst;
import com.app.util.MLog;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import listener.NormalClickListener;

public class FamilyMemberListFragment extends BaseFragment implements FamilyDetailView {

    /**
     * Static, so every instance of this fragment shares one value: the tab last chosen in any
     * instance decides the filter onRefresh and onLoadMore pass to the presenter.
     */
    private static MemberFilter currentFilter = MemberFilter.NoAction;
    private FamilyDetailPresenter presenter;
    private RecyclerView memberList;
    private FamilyMemberAdapter adapter;
    private TextView womanText;
    private TextView manText;
    private TextView touristText;
    private TextView weekActiveText;
    private TextView totalActiveText;
    private TextView allMemberText;
    private GeneralDialog confirmDialog;
    private Bundle arguments;
    /**
     * Position of the member whose actions were last opened; -1 until showMemberActions runs, and
     * categoryListener ignores clicks while it is -1.
     */
    private int selectedPosition = -1;

    /**
     * Three states of one activity column; toggleSort cycles NONE to ASC to DESC and back to NONE,
     * and updateSortIcon draws each state.
     */
    public enum SortOrder {
        NONE,
        ASC,
        DESC
    }

    /**
     * Handles a choice from the menu built in showMemberActions. Kicking out only opens a
     * confirmation, while the other entries call the presenter at once for the row in
     * selectedPosition.
     */
    private SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category category) {
            // Menu items are matched by their displayed text. Each label here must stay identical
            // to the one showMemberActions adds, including the literal unblock string.
            if (selectedPosition == -1 || presenter.getUser(selectedPosition) == null) {
                return;
            }
            if (TextUtils.equals(category.getText(), getString(R.string.forbidden))) {
                presenter.forbidMember(selectedPosition);
            } else if (TextUtils.equals(category.getText(), getString(R.string.cancel_forbidden))) {
                presenter.unforbidMember(selectedPosition);
            }
            else if (TextUtils.equals(category.getText(), getString(R.string.family_kickout))) {
                showConfirmDialog("","您确定将<font color='#A722FF'>" + presenter.getUser(selectedPosition).getNickname() + "</font>踢出家族吗？","0");
            }
            else if (TextUtils.equals(category.getText(), getString(R.string.permit_manger))) {
                presenter.setMemberRole(selectedPosition, 0);
            } else if (TextUtils.equals(category.getText(), getString(R.string.add_manger))) {
                presenter.setMemberRole(selectedPosition, 1);
            } else if (TextUtils.equals(category.getText(), getString(R.string.find_data))) {
                presenter.getAppRouter().openUserDetailById(presenter.getUser(selectedPosition).getId());
            } else if(TextUtils.equals(category.getText(),getString(R.string.pull_black))){
                presenter.blockUser(String.valueOf(presenter.getFamily().getId()), presenter.getUser(selectedPosition).getId());
            } else if(TextUtils.equals(category.getText(),"解除拉黑")){
                presenter.unblockUser(String.valueOf(presenter.getFamily().getId()), presenter.getUser(selectedPosition).getId());
            }
        }
    };

    private GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String extra, String content) {
            // The extra passed to showConfirmDialog picks the action. selectedPosition still holds
            // the row chosen in showMemberActions.
            if (TextUtils.equals(extra, "1")) {
                presenter.forbidMember(selectedPosition);
            } else if (TextUtils.equals(extra, "0")) {
                presenter.removeMember(selectedPosition);
            } else if (TextUtils.equals(extra, "transfer")) {
                presenter.setElder(selectedPosition);
            }
        }

        @Override
        public void onCancel(String arg0) {
            GeneralDialog.GeneralListener.super.onCancel(arg0);
        }

        @Override
        public void onDismiss(String arg0) {
            GeneralDialog.GeneralListener.super.onDismiss(arg0);
        }
    };
    /**
     * One listener serves all six header views. The four tabs switch the filter, and the two
     * activity columns only change the sort order.
     */
    private NormalClickListener tabClickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.tv_all_member) {
                // onTabClicked runs before refreshMembers because it calls presenter.resetFilters,
                // which clears any sort order before the reload.
                onTabClicked(allMemberText);
                presenter.refreshMembers(MemberFilter.NoAction);
                currentFilter = MemberFilter.NoAction;
            } else if (v.getId() == R.id.tv_woman) {
                onTabClicked(womanText);
                presenter.refreshMembers(MemberFilter.Goddess);
                currentFilter = MemberFilter.Goddess;
            } else if (v.getId() == R.id.tv_man) {
                onTabClicked(manText);
                presenter.refreshMembers(MemberFilter.MaleGod);
                currentFilter = MemberFilter.MaleGod;
            } else if (v.getId() == R.id.tv_tourist) {
                onTabClicked(touristText);
                presenter.refreshMembers(MemberFilter.Tourist);
                currentFilter = MemberFilter.Tourist;
            } else if (v.getId() == R.id.tv_week_active) {
                toggleSort(true);
            } else if (v.getId() == R.id.tv_total_active) {
                toggleSort(false);
            }
        }
    };

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * onCreateContent returns before building any views.
     */
    private Family family;

    public FamilyMemberListFragment() {
    }

    public FamilyMemberListFragment(Family family) {
        this.family = family;
    }

    @Override
    public void updateMemberList(int memberStatus, boolean isEmpty) {
        // The presenter's paging state tells the refresh layout whether another page can still be
        // loaded.
        requestDataFinish(presenter.getCurrentFamilyPage().isLastPaged());
        if (adapter != null) {
            adapter.refreshItem(memberStatus);
        }
        // The member count is sent to the host activity only when the fragment was given a
        // non-empty "TAB" argument.
        if (arguments != null && !TextUtils.isEmpty(arguments.getString("TAB"))) {
            updateCustomBus();
        }
        setVisibility(R.id.tv_empty, isEmpty);
    }

    /**
     * Maps the stored order string for the week or total column to a SortOrder: "desc" gives DESC,
     * "asc" gives ASC, and "null" or any other text gives NONE.
     */
    private SortOrder parseSortOrder(Hashtable<String, String> map, boolean isInWeek) {
        String value = map.get(isInWeek ? "week_order" : "total_order");
        switch (value) {
            case "desc":
                return SortOrder.DESC;
            case "asc":
                return SortOrder.ASC;
            case "null":
                return SortOrder.NONE;
        }
        return SortOrder.NONE;
    }

    /**
     * Returns the header to the "all members" tab with both sort columns shown and neutral, clears
     * the presenter's filters and reloads the unfiltered list. onFirstLoad calls this to run the
     * first load.
     */
    public void resetFilters() {
        if (presenter == null) {
            return;
        }
        setSelected(allMemberText, true);
        setSelected(manText, false);
        setSelected(womanText, false);
        setSelected(touristText, false);
        setVisibility(R.id.tv_week_active, View.VISIBLE);
        setVisibility(R.id.tv_total_active, View.VISIBLE);
        if (findViewById(R.id.tv_week_active) != null) {
            updateSortIcon((TextView) findViewById(R.id.tv_week_active), SortOrder.NONE);
        }
        if (findViewById(R.id.tv_total_active) != null) {
            updateSortIcon((TextView) findViewById(R.id.tv_total_active), SortOrder.NONE);
        }
        presenter.resetFilters();
        presenter.refreshMembers(MemberFilter.NoAction);
        currentFilter = MemberFilter.NoAction;
    }

    /**
     * Sends the member count to the host activity. It uses user_num and falls back to
     * total_entries when user_num is zero or less, so user_num 0 with total_entries 12 sends 12.
     */
    private void updateCustomBus() {
        if (getActivity() == null || presenter.getCurrentFamilyPage() == null) {
            return;
        }

        int memberCount = presenter.getCurrentFamilyPage().getUser_num();

        if (memberCount <= 0) {
            memberCount = presenter.getCurrentFamilyPage().getTotal_entries();
        }
        CustomBus bus = new CustomBus(memberCount);
        ((BaseActivity) getActivity()).customBus(bus);
    }

    /**
     * Advances one column through null, asc, desc and back to null, and sets the other column to
     * "null", so only one column sorts at a time. For example, a week column at "asc" becomes
     * "desc" and order_type becomes "week".
     */
    private void toggleSort(boolean isInWeek) {
        final Hashtable<String, String> currentParams = presenter.getOrderParams();
        String weekOrder = currentParams.get("week_order");
        String totalOrder = currentParams.get("total_order");
        if (isInWeek) {
            presenter.putOrderParam("total_order", "null");

            switch (weekOrder) {
                case "desc":
                    presenter.putOrderParam("week_order", "null");
                    break;
                case "asc":
                    presenter.putOrderParam("week_order", "desc");
                    break;
                case "null":
                    presenter.putOrderParam("week_order", "asc");
                    break;
                default:
                    presenter.putOrderParam("week_order", "null");
                    break;
            }

            // order_type names the active column, or "null" when the column has gone back to
            // unsorted.
            if (!TextUtils.equals(currentParams.get("week_order"), "null")) {
                presenter.putOrderParam("order_type", "week");
            } else {
                presenter.putOrderParam("order_type", "null");
            }
        } else {
            presenter.putOrderParam("week_order", "null");

            switch (totalOrder) {
                case "desc":
                    presenter.putOrderParam("total_order", "null");
                    break;
                case "asc":
                    presenter.putOrderParam("total_order", "desc");
                    break;
                case "null":
                    presenter.putOrderParam("total_order", "asc");
                    break;
                default:
                    presenter.putOrderParam("total_order", "null");
                    break;
            }
            if (!TextUtils.equals(currentParams.get("total_order"), "null")) {
                presenter.putOrderParam("order_type", "total");
            } else {
                presenter.putOrderParam("order_type", "null");
            }
        }
        // The clicked column's icon comes from currentParams after the puts, and the other column
        // is always drawn neutral.
        updateSortIcon(isInWeek ? weekActiveText : totalActiveText, parseSortOrder(currentParams, isInWeek));
        updateSortIcon(isInWeek ? totalActiveText : weekActiveText, SortOrder.NONE);
        // WeeklySort or TotalSort tells the presenter which sort to reload with; currentFilter is
        // not changed, so paging keeps the tab's filter.
        presenter.refreshMembers(isInWeek ? MemberFilter.WeeklySort : MemberFilter.TotalSort);
    }

    /**
     * NONE draws the grey unselected icon, ASC the dark unselected icon and DESC the dark selected
     * icon, each placed at the end of the text.
     */
    private void updateSortIcon(TextView sortText, SortOrder order) {
        switch (order) {
            case NONE:
                ViewUtil.setTextStyleAndColorSimple(sortText, R.drawable.ic_icon_family_filter_unselect_first, Gravity.END, Color.parseColor("#FF5E6977"));
                break;
            case ASC:
                ViewUtil.setTextStyleAndColorSimple(sortText, R.drawable.ic_icon_family_filter_unselect, Gravity.END, Color.parseColor("#FF0E1116"));
                break;
            case DESC:
                ViewUtil.setTextStyleAndColorSimple(sortText, R.drawable.ic_icon_family_filter_select, Gravity.END, Color.parseColor("#FF0E1116"));
                break;
        }
    }

    /**
     * Creates the presenter on first call; bindFamily and onFirstLoad rely on this so the
     * presenter exists before they use it.
     */
    @Override
    public ProtocolPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FamilyDetailPresenter(this);
        }
        return presenter;
    }

    public void bindFamily(Family family) {
        getPresenter();
        presenter.setFamily(family);
    }

    /**
     * Highlights only the tapped tab and resets both sort icons. The visitor tab hides the two
     * activity columns, and any other tab shows them.
     */
    private void onTabClicked(View tab) {
        presenter.resetFilters();
        setSelected(allMemberText, tab.getId() == R.id.tv_all_member);
        setSelected(womanText, tab.getId() == R.id.tv_woman);
        setSelected(manText, tab.getId() == R.id.tv_man);
        setSelected(touristText, tab.getId() == R.id.tv_tourist);

        setVisibility(weekActiveText, tab.getId() == R.id.tv_tourist ? View.GONE : View.VISIBLE);
        setVisibility(totalActiveText, tab.getId() == R.id.tv_tourist ? View.GONE : View.VISIBLE);

        updateSortIcon(weekActiveText, SortOrder.NONE);

        updateSortIcon(totalActiveText, SortOrder.NONE);

    }

    @Override
    public void addViewAction() {
        super.addViewAction();
        setViewClickListener(womanText, tabClickListener);
        setViewClickListener(manText, tabClickListener);
        setViewClickListener(touristText, tabClickListener);
        setViewClickListener(weekActiveText, tabClickListener);
        setViewClickListener(totalActiveText, tabClickListener);
        setViewClickListener(allMemberText, tabClickListener);
    }

    /**
     * An empty title uses the dialog constructor without a title. The content is then set again as
     * HTML so markup such as the coloured nickname renders.
     */
    private void showConfirmDialog(String title, String content, String payload) {
        if (TextUtils.isEmpty(title)) {
            confirmDialog = new GeneralDialog(activity, content, payload, confirmListener);

        } else {
            confirmDialog = new GeneralDialog(activity, title, content, payload, confirmListener);
        }
        confirmDialog.setContentHtml(content);
        confirmDialog.setCancelText("再想想");
        confirmDialog.show();
    }

    @Override
    public void showMemberActions(int memberStatus) {
        this.selectedPosition = memberStatus;
        User member = presenter.getUser(memberStatus);
        if (member == null) {
            return;
        }
        Family family = presenter.getFamily();
        if (family == null) {
            return;
        }
        // Tapping yourself, or tapping anyone when the current user is not a manager, only opens
        // that member's profile.
        if (presenter.getCurrentUser().getId() == member.getId()) {
            presenter.getAppRouter().openUserDetailById(presenter.getUser(memberStatus).getId());
            return;
        }
        if (!family.isManager()) {
            presenter.getAppRouter().openUserDetailById(member.getId());
            return;
        }

        // While the family's action is "transfer", a patriarch's tap asks to confirm handing the
        // patriarch role to this member instead of opening the menu.
        if(family.isPatriarch() && !TextUtils.isEmpty(family.getAction()) && TextUtils.equals("transfer", family.getAction())){
            showConfirmDialog("确定转让族长？","确认将新族长身份让给\"" + member.getNickname() + "\"？确定后你将失去族长身份","transfer");
            return;
        }

        // The menu always starts with "view profile" and ends with "cancel". The role entry
        // appears only for a patriarch acting on a non-visitor. The block or unblock entry always
        // appears. Mute and kick appear for a patriarch, or for an elder whose target is not the
        // patriarch.
        List<Category> dataList = new ArrayList<>();
        Category findData = new Category(getString(R.string.find_data));
        dataList.add(findData);
        if (!member.isVisitor()) {
            if (family.isPatriarch()) {
                if (member.isElder()) {
                    Category recallElder = new Category(getString(R.string.permit_manger));
                    dataList.add(recallElder);
                } else {
                    Category setElder = new Category(getString(R.string.add_manger));
                    dataList.add(setElder);
                }
            }
        }
        // The label depends on whether the member is already blocked, and categoryListener
        // compares against the same literal to call unblockUser.
        Category fk = new Category(member.isIs_black() ? "解除拉黑": getString(R.string.pull_black));
        dataList.add(fk);
        if (family.isPatriarch() || (family.isElder() && !member.isPatriarch())) {
            if (member.isForbidden()) {
                Category cancelForbidden = new Category(getString(R.string.cancel_forbidden));
                dataList.add(cancelForbidden);
            } else {
                Category forbidden = new Category(getString(R.string.forbidden));
                dataList.add(forbidden);
            }
            // 踢出家族
            Category kickout = new Category(getString(R.string.family_kickout));
            dataList.add(kickout);
        }
        // This label matches no branch in categoryListener, so choosing it triggers no action
        // there.
        Category cancel = new Category(getString(R.string.cancel));
        dataList.add(cancel);
        SelectCategoryDialog dialog = new SelectCategoryDialog(activity, dataList);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    @Override
    public void showFamily(Family family) {
        if (family == null) {
            return;
        }
        // Shows the count as current/maximum, for example 8/50.
        setText(R.id.tv_member_num, "成员数量：" + family.getUser_num() + "/" + family.getMax_user_num());
    }

    @Override
    public void onElderSet() {
        presenter.getFamily().setRole(3);
        try {
            getCurrentActivity().finish();
        } catch (Exception e) {
        }
        EventBus.getDefault().post(BaseConst.EventBus.FAMILY_TRANSFER_SUCCESS);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        if (family == null) {
            return;
        }
        try {
            bindFamily(family);
        } catch (Exception e) {
            MLog.d("FamilyMemberChildListFragmentTcyhb---->" + e.getMessage());
        }
        setContentView(R.layout.fragment_family_details_member_child_list_tcwl);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        arguments = getArguments();
        memberList = (RecyclerView) findViewById(R.id.family_detail_child_member_rv);

        // No item animator, a one-column grid and 1dp item spacing; the adapter reads its rows
        // from the presenter.
        memberList.setItemAnimator(null);
        memberList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        memberList.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0F), 0, 0));
        adapter = new FamilyMemberAdapter(presenter);
        memberList.setAdapter(adapter);
        allMemberText = (TextView) findViewById(R.id.tv_all_member);
        womanText = (TextView) findViewById(R.id.tv_woman);
        manText = (TextView) findViewById(R.id.tv_man);
        touristText = (TextView) findViewById(R.id.tv_tourist);
        weekActiveText = (TextView) findViewById(R.id.tv_week_active);
        totalActiveText = (TextView) findViewById(R.id.tv_total_active);
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        showProgress();
        if (presenter == null) {
            getPresenter();
        }
        resetFilters();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisibleToUser) {
        super.onFragmentVisibleChange(isVisibleToUser);
        if (presenter != null) {
            if (presenter.isExpired() && isVisibleToUser) {
                if (memberList != null && adapter != null) {
                    if (presenter.getMembers().size() > 0) {
                        memberList.scrollToPosition(0);
                    }
                }
                if (allMemberText.isSelected()) {
                    presenter.refreshMembers(MemberFilter.NoAction);
                    currentFilter = MemberFilter.NoAction;
                } else if (womanText.isSelected()) {
                    presenter.refreshMembers(MemberFilter.Goddess);
                    currentFilter = MemberFilter.Goddess;
                } else if (manText.isSelected()) {
                    presenter.refreshMembers(MemberFilter.MaleGod);
                    currentFilter = MemberFilter.MaleGod;
                } else {
                    presenter.refreshMembers(MemberFilter.Tourist);
                    currentFilter = MemberFilter.Tourist;
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter == null) {
            return;
        }
        presenter.loadMoreMembers(currentFilter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter == null) {
            return;
        }
        // Pull-to-refresh reloads with the selected tab's filter, the one onLoadMore pages with.
        presenter.refreshMembers(currentFilter);
    }
}
