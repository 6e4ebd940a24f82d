/*
 * Shows one family's member or visitor list in a pull-to-refresh grid and offers per-member
 * management actions. The host calls setFamilyInfo, which creates the presenter and gives it the
 * family and list type. First load, refresh, load-more and a visibility change that finds the data
 * expired all ask the presenter to fetch, and its callbacks come back through refreshMembers. A
 * row tap reaches showMemberActions, which opens a profile, asks to confirm a patriarch transfer,
 * or builds an action menu from the viewer's and the target's roles; menu picks and dialog
 * confirmations then act on selectedPosition.
 */
package family.member;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivity;
import com.app.activity.BaseFragment;
import com.app.dialog.GeneralDialog;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.protocol.bean.CustomBus;
import com.app.model.protocol.bean.Family;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.BaseConst;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.draviria.family.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.gift.presenter.ProtocolPresenter;

public class FamilyMemberFragment extends BaseFragment implements FamilyMemberView {

    private FamilyMemberAdapter adapter;
    private FamilyMemberPresenter presenter;
    /**
     * Index of the last tapped row; it is -1 until a row is tapped, and the menu listener ignores
     * picks while it is -1.
     */
    private int selectedPosition = -1;
    private GeneralDialog dialog;
    private RecyclerView recyclerView;

    private Bundle arguments;


    @Override
    public void refreshMembers(int position, boolean isEmpty) {
        // Ends the refresh or load-more spinner and passes whether the presenter's latest response
        // was the last page.
        requestDataFinish(presenter.getFamilyResponse().isLastPaged());
        if (adapter != null) {
            // A position of -1 means the list itself changed (a load or a removal), so every row
            // is redrawn; any other position redraws only the edited row.
            if (position != -1) {
                adapter.notifyItemChanged(position);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        // The count is sent to the host activity only when the fragment was opened with a
        // non-empty TAB argument.
        if (arguments != null && !TextUtils.isEmpty(arguments.getString("TAB"))) {
            postMemberCount();
        }
        setVisibility(R.id.tv_empty, isEmpty);
    }

    @Override
    public void addViewAction() {
        super.addViewAction();

    }

    private void postMemberCount() {
        if (getActivity() == null || presenter.getFamilyResponse() == null)
            return;
        // Uses user_num and falls back to total_entries when user_num is 0 or less; after a
        // removal, user_num is at least 1 because removeMember stores max(1, remaining).
        int count = presenter.getFamilyResponse().getUser_num();
        if (count <= 0) {
            // 如果用户数不大于0，则用总用户数
            count = presenter.getFamilyResponse().getTotal_entries();
        }
        CustomBus customBus = new CustomBus(count);
        ((BaseActivity) getActivity()).customBus(customBus);
    }

    @Override
    public void showMemberActions(int position) {
        this.selectedPosition = position;
        User user = presenter.getMember(position);
        if (user == null) {
            return;
        }
        Family family = presenter.getFamily();
        if (family == null) {
            return;
        }
        // Tapping your own row, or tapping any row without manager rights, only opens that user's
        // profile.
        if (presenter.getCurrentUser().getId() == user.getId()) {
            // 点击自己时只查看资料
            presenter.getAppRouter().openUserDetailById(presenter.getMember(position).getId());
            return;
        }
        if (!family.isManager()) {
            // 只能查看资料
            presenter.getAppRouter().openUserDetailById(user.getId());
            return;
        }
        // While the family is in transfer mode, a patriarch's tap on anyone else goes straight to
        // a transfer confirmation tagged "transfer" instead of the menu.
        if (family.isPatriarch()
                && !TextUtils.isEmpty(family.getAction())
                && TextUtils.equals("transfer", family.getAction())) {
            showConfirmDialog("确定转让族长？", "确认将新族长身份让给\"" + user.getNickname() + "\"？确定后你将失去族长身份", "transfer");
            return;
        }
        // The menu always starts with view profile and ends with cancel; cancel matches no branch
        // in categoryListener, so choosing it does nothing.
        List<Category> items = new ArrayList<>();
        items.add(new Category(getString(R.string.find_data)));
        // 添加长老或者取消长老
        if (!user.isVisitor() && family.isPatriarch()) {
            // 只有族长才能添加或取消长老
            if (!user.isElder()) {
                items.add(new Category(getString(R.string.add_manger)));
            } else {
                items.add(new Category(getString(R.string.permit_manger)));
            }
        }
        // 拉黑或解除拉黑
        if (user.isIs_black()) {
            items.add(new Category("解除拉黑"));
        } else {
            items.add(new Category(getString(R.string.pull_black)));
        }

        // 禁言或取消禁言
        if (family.isPatriarch() || (family.isElder() && !user.isPatriarch())) {
            // 族长可操作所有成员，长老只能操作非族长
            if (user.isForbidden()) {
                items.add(new Category(getString(R.string.cancel_forbidden)));
            } else {
                items.add(new Category(getString(R.string.forbidden)));
            }
            // 踢出家族
            items.add(new Category(getString(R.string.family_kickout)));
        }
        items.add(new Category(getString(R.string.cancel)));
        SelectCategoryDialog dialog = new SelectCategoryDialog(activity, items);
        dialog.setListener(categoryListener);
        dialog.show();
    }

    /**
     * Acts on the flag given to showConfirmDialog: "0" comes from the kick prompt, "transfer" from
     * the transfer prompt, and "1" leads to a mute.
     */
    private GeneralDialog.GeneralListener confirmListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String tag, String errorText) {
            if (TextUtils.equals(tag, "1")) {
                presenter.forbidMember(selectedPosition);
            } else if (TextUtils.equals(tag, "0")) {
                presenter.removeMember(selectedPosition);
            } else if (TextUtils.equals(tag, "transfer")) {
                presenter.transferPatriarch(selectedPosition);
            }
        }
    };

    /**
     * An empty title picks the GeneralDialog constructor without a title; the content is also set
     * as HTML so that the kick prompt's coloured nickname renders.
     */
    private void showConfirmDialog(String title, String contentHtml, String flag) {
        if (TextUtils.isEmpty(title)) {
            dialog = new GeneralDialog(activity, contentHtml, flag, confirmListener);
        } else {
            dialog = new GeneralDialog(activity, title, contentHtml, flag, confirmListener);
        }
        dialog.setContentHtml(contentHtml);
        dialog.setCancelText("再想想");
        dialog.show();
    }

    private SelectCategoryDialog.OnCategoryClickListener categoryListener = new SelectCategoryDialog.OnCategoryClickListener() {
        @Override
        public void onItemClick(int position, Category item) {
            if (selectedPosition == -1 || presenter.getMember(selectedPosition) == null) {
                return;
            }
            // Items are matched by their shown text against the same strings used to build the
            // menu, so the unblock literal here must equal the one added in showMemberActions.
            if (TextUtils.equals(item.getText(), getString(R.string.forbidden))) {
                presenter.forbidMember(selectedPosition);
            } else if (TextUtils.equals(item.getText(), getString(R.string.cancel_forbidden))) {
                presenter.allowMember(selectedPosition);
            } else if (TextUtils.equals(item.getText(), getString(R.string.family_kickout))) {
                showConfirmDialog("", "您确定将<font color='#A722FF'>" + presenter.getMember(selectedPosition).getNickname() + "</font>踢出家族吗？", "0");
            } else if (TextUtils.equals(item.getText(), getString(R.string.permit_manger))) {
                // 去除长老
                presenter.changeRole(selectedPosition, 0);
            } else if (TextUtils.equals(item.getText(), getString(R.string.add_manger))) {
                // 添加长老
                presenter.changeRole(selectedPosition, 1);
            } else if (TextUtils.equals(item.getText(), getString(R.string.find_data))) {
                presenter.getAppRouter().openUserDetailById(presenter.getMember(selectedPosition).getId());
            } else if (TextUtils.equals(item.getText(), getString(R.string.pull_black))) {
                // Blocking sends the family id as a string plus the target's id; when the call
                // succeeds, the presenter flags the member at its own clicked position.
                presenter.addToBlacklist(String.valueOf(presenter.getFamily().getId()), presenter.getMember(selectedPosition).getId());
            } else if (TextUtils.equals(item.getText(), "解除拉黑")) {
                presenter.removeFromBlacklist(String.valueOf(presenter.getFamily().getId()), presenter.getMember(selectedPosition).getId());
            }
        }
    };

    /**
     * Calling getPresenter first lets this run before onCreateContent; the presenter keeps the
     * family and type for later loads.
     */
    public void setFamilyInfo(int listType, Family family) {
        getPresenter();
        presenter.setFamilyAndType(listType, family);
    }

    @Override
    public void onPatriarchTransferred() {
        // Role 3 is the value changeRole gives a member demoted to plain member, so the old
        // patriarch's local family record drops to that role before the activity closes and the
        // transfer event is posted.
        presenter.getFamily().setRole(3);
        try {
            getCurrentActivity().finish();
        } catch (Exception e) {
        }
        EventBus.getDefault().post(BaseConst.EventBus.FAMILY_TRANSFER_SUCCESS);
    }

    @Override
    public ProtocolPresenter getPresenter() {
        if (null == presenter) {
            presenter = new FamilyMemberPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_family_member_list);
        super.onCreateContent(savedInstanceState);
        setShowAd(false);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        arguments = getArguments();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // With no item animator, notifyItemChanged after a role change redraws the row without a
        // change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.addItemDecoration(new SpaceItemDecoration(Util.dip2px(1.0f), 0, 0));
        // The adapter takes the presenter field as it is at this point, so setFamilyInfo or
        // getPresenter must already have created it; a null presenter would fail in getItemCount.
        adapter = new FamilyMemberAdapter(presenter);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        showProgress();
        presenter.loadMembers();
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (presenter != null) {
            // Only an expired list that becomes visible is reloaded; scrolling to row 0 first
            // keeps the view at the top while loadMembers clears and refills the list.
            if (presenter.isExpired() && isVisible) {
                if (recyclerView != null && adapter != null && presenter.getMembers().size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                presenter.loadMembers();
                return;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first page.
        presenter.loadMembers();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more continues from the paging state of the last response.
        presenter.loadNextPage();
    }
}
