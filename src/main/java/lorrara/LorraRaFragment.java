/*
 * Shows a single-column, pageable list of users whose data lives in LorraRaPresenter.
 * Pull-to-refresh and load-more call the presenter, which answers through the LorraRaView methods
 * here to redraw the list, toggle the empty view, open a chat or offer removal. The presenter is
 * created lazily in getPresenter and then handed to the adapter in onCreateContent, so both share
 * the one user list the presenter keeps. A long press leads to showRemoveDialog, whose "remove"
 * choice goes back to the presenter's removeFriend.
 */
package lorrara;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.User;
import com.app.moudle.Category;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.draviria.chatlist.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.kiwi.dialog.UserCategoryDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.gift.presenter.MvpPresenter;

import listener.NormalClickListener;

import java.util.ArrayList;
import java.util.List;

public class LorraRaFragment extends BaseFragment implements LorraRaView {

    public LorraRaAdapter adapter;
    public LorraRaPresenter presenter;
    /**
     * While true, every onResume refreshes unconditionally; otherwise a refresh happens only when
     * the presenter reports it is expired.
     */
    public boolean firstLoad = true;
    public RecyclerView recyclerView;

    public LorraRaFragment() {
        new NormalClickListener() {
            @Override
            public void onNormalClick(View source) {

            }
        };
    }

    /**
     * Attaches an empty argument Bundle.
     */
    public static LorraRaFragment newInstance() {
        Bundle b = new Bundle();
        LorraRaFragment fragment = new LorraRaFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreateContent(Bundle savedInstance) {
        setContentView(R.layout.fragment_dear_local);
        super.onCreateContent(savedInstance);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // smartRefreshLayout is inherited from BaseFragment.
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // No item animator, so notifyDataSetChanged redraws without change animations.
        recyclerView.setItemAnimator(null);
        // One span makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // One dp converted to pixels, used as the spacing between items.
        int width = Util.dip2px(1);
        recyclerView.addItemDecoration(new SpaceItemDecoration(width,0,0));
        // The adapter receives whatever presenter instance is held at this moment.
        adapter = new LorraRaAdapter(presenter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            presenter.refresh();
        } else {
            if (presenter != null && presenter.isExpired()) {
                // Scrolling to the top first means the refreshed list is seen from its start;
                // skipped when the list is empty.
                if (recyclerView != null && adapter != null && presenter.getUsers().size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                presenter.refresh();
            }
        }
    }

    @Override
    public MvpPresenter getPresenter() {
        // Builds the presenter on first call and returns that same instance afterwards.
        if (null == this.presenter) {
            this.presenter = new LorraRaPresenter(this);
            return presenter;
        }
        return presenter;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMore();
    }

    /**
     * If a stored chat-list entry exists for this user, its @ count and unread count are cleared
     * and the list redrawn before the chat opens, so the badges disappear at once.
     */
    @Override
    public void startChat(User user) {
        ChatListDM chatList = presenter.findChatListByUserId(user.getId());
        if(chatList!=null){
            chatList.resetAtCount(0);
            chatList.extInfoToJsonString();
            chatList.resetUnReadCount();
            adapter.notifyDataSetChanged();
        }
        // The chat is opened with just the user's avatar and id.
        UserForm userForm = new UserForm();
        userForm.setAvatar_url(user.getAvatar_url());
        userForm.setUserid(user.getId());
        presenter.getAppRouter().showChatWithUser(userForm);
    }

    /**
     * Called by the presenter after data changes: redraws the list, tells the refresh layout
     * whether the last page was reached so load-more stops, then shows or hides the empty view.
     */
    @Override
    public void showEmptyState(boolean isShow) {
        if(null != adapter) {
            adapter.notifyDataSetChanged();
        }
        requestDataFinish(presenter.getRequest().isLastPaged());
        setVisibility(R.id.ll_empty, isShow);

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void showRemoveDialog(final int pos) {
        // Returns early when pos is outside the presenter's list.
        User user = presenter.getUser(pos);
        if (user == null) {
            return;
        }
        List<Category> categories = new ArrayList<>();
        categories.add(new Category("把TA移出密友", "remove", R.color.black_color));
        categories.add(new Category(getResString(R.string.cancel)));
        UserCategoryDialog userCategoryDialog = new UserCategoryDialog(getContext(), categories, user);
        userCategoryDialog.setCategoryListener(new UserCategoryDialog.CategorySelectListener() {
            @Override
            public void onCategorySelected(int which, Category category) {
                // Only the entry typed "remove" acts; the cancel entry carries no type and just
                // closes the dialog.
                if (TextUtils.equals(category.getType(), "remove")) {
                    presenterOf(LorraRaFragment.this).removeFriend(pos);
                }
            }
        });
        userCategoryDialog.show();
    }

    /**
     * Static access to the fragment's presenter, used from the dialog listener.
     */
    public static LorraRaPresenter presenterOf(LorraRaFragment instance) {
        return instance.presenter;
    }
}
