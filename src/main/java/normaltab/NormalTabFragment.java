package normaltab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.WeddingInviteParam;
import com.app.views.WGridLayoutManager;
import com.module.wedding_room.R;
import com.module.wedding_room.weddingapply.share.select.WeddingInviteActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import listener.NormalClickListener;

/**
 * One tab of the wedding invite picker: a paged user list. Each row invites one user; in
 * multi-select mode rows toggle and the confirm sends one invite for all picked users.
 */
public class NormalTabFragment extends BaseFragment {
    public BaseTabMenu menu;
    public WeddingInviteParam inviteParam;
    public UserListP page;
    public List<User> users = new ArrayList<>();
    /** Picked user ids; null while not in multi-select mode. */
    public Set<Integer> selected;
    public RecyclerView recyclerView;
    public BaseRecyclerAdapter<CommonViewHolder> adapter;

    public static NormalTabFragment newInstance(BaseTabMenu menu, WeddingInviteParam inviteParam) {
        return init(new NormalTabFragment(), menu, inviteParam);
    }

    public static <F extends NormalTabFragment> F init(F fragment, BaseTabMenu menu, WeddingInviteParam inviteParam) {
        fragment.menu = menu;
        fragment.inviteParam = inviteParam;
        return fragment;
    }

    /** -1 when not selecting, else the number of picked users. */
    public int getSelectedCount() {
        return selected == null ? -1 : selected.size();
    }

    /** Enters multi-select mode, or when already in it invites the picked users and leaves it. */
    public void onInviteButtonClick() {
        if (selected == null) {
            selected = new LinkedHashSet<>();
        } else {
            if (!selected.isEmpty()) invite(TextUtils.join(",", selected), true);
            selected = null;
        }
        adapter.notifyDataSetChanged();
    }

    public void exitMultiSelect() {
        selected = null;
        adapter.notifyDataSetChanged();
    }

    public void invite(String userIds, boolean many) {
        RequestCallback<BaseProtocol> callback = new RequestCallback<BaseProtocol>() {
            @Override public void dataCallback(BaseProtocol p) {
                if (p != null) showToast(p.getError_reason());
            }
        };
        String check = String.valueOf(inviteParam.getCheck());
        if (many) {
            ProtoProvider.getDrabeZaApi().requestWeddingDetail(userIds, inviteParam.getId(), check, inviteParam.getType(), callback);
        } else {
            ProtoProvider.getDrabeZaApi().requestWeddingInvite(userIds, inviteParam.getId(), check, inviteParam.getType(), callback);
        }
    }

    /** Asks for the page after page (the first one when page is null). */
    public void loadPage(UserListP page, RequestCallback<UserListP> callback) {
        ProtoProvider.getDrabeZaApi().submitWeddingUserList(Integer.parseInt(inviteParam.getId()), menu.getType(), page, callback);
    }

    public RequestCallback<UserListP> listCallback = new RequestCallback<UserListP>() {
        @Override public void dataCallback(UserListP p) {
            requestDataFinish();
            if (p == null || p.getError() != 0) return;
            if (page == null) users.clear();
            else if (page.getCurrent_page() == p.getCurrent_page()) return;
            page = p;
            if (p.getUsers() != null) users.addAll(p.getUsers());
            setVisibility(R.id.tv_empty, users.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }
    };

    @Override public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_wedding_invite_tab);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WGridLayoutManager(getActivity(), 1));
        adapter = new BaseRecyclerAdapter<CommonViewHolder>() {
            @Override public void convert(CommonViewHolder holder, int position) {
                final User user = users.get(position);
                holder.displayImageWithCacheable(R.id.iv_avatar, user.getAvatar_url());
                holder.setText(R.id.tv_nickname, user.getNickname());
                holder.setVisible(R.id.iv_select, selected != null);
                holder.setVisible(R.id.tv_invite, selected == null);
                holder.setSelected(R.id.iv_select, selected != null && selected.contains(user.getId()));
                NormalClickListener listener = new NormalClickListener() {
                    @Override public void onNormalClick(View v) {
                        if (selected == null) {
                            if (v.getId() == R.id.tv_invite) invite(String.valueOf(user.getId()), false);
                            return;
                        }
                        if (!selected.remove(user.getId())) selected.add(user.getId());
                        notifyDataSetChanged();
                        ((WeddingInviteActivity) getActivity()).updateSelectionCount(selected.size());
                    }
                };
                holder.itemView.setOnClickListener(listener);
                holder.setOnClickListener(R.id.tv_invite, listener);
            }

            @Override public int getItemCount() {
                return users.size();
            }

            @Override public int getItemLayoutId() {
                return R.layout.item_wedding_invite_user;
            }
        };
        recyclerView.setAdapter(adapter);
        loadPage(null, listCallback);
    }

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        page = null;
        loadPage(null, listCallback);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadPage(page, listCallback);
    }

    @Override public void requestDataFinish() {
        super.requestDataFinish();
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
