/*
 * Loads one sex's members of a group page by page and keeps the chosen user ids as strings in
 * selectedIds, with allSelected marking a fully chosen tab. A tap on a row flips its id in or out
 * of the selection. The picker reads the selection through getSelectedList and getSelectedCount,
 * and is told through GroupMembersView to redraw its label or its all-select button.
 */
package groupmembers;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseFragment;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.util.BaseUtil;
import com.draviria.groupchat.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.CommonViewHolder;
import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import listener.NormalClickListener;

/**
 * One tab of the group member picker: the group's members of one sex ("0" or "1"), each row selectable. Selection
 * changes are reported to the picker.
 */
public class GroupMemberFragment extends BaseFragment {
    public int groupId;
    public String sex;
    public GroupMembersView membersView;
    public final List<User> members = new ArrayList<>();
    public final List<String> selectedIds = new ArrayList<>();
    public boolean allSelected;
    public UserListP userListP = new UserListP();
    public MemberAdapter adapter = new MemberAdapter();

    /**
     * groupId and sex are set as plain fields, so they must be in place before onCreateContent
     * requests the members.
     */
    public static GroupMemberFragment newInstance(int groupId, String sex) {
        GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.groupId = groupId;
        fragment.sex = sex;
        return fragment;
    }

    public GroupMemberFragment setMembersView(GroupMembersView membersView) {
        this.membersView = membersView;
        return this;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.fragment_group_member);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadMembers();
    }

    /** Loads the next page of members (the first on the first call); all-selected tabs select the new ones too. */
    public void loadMembers() {
        ProtoProvider.getGroupChatApi().getGroupUsers(String.valueOf(groupId), sex, userListP, new RequestCallback<UserListP>() {
            @Override
            public void dataCallback(UserListP result) {
                // A rejected or empty reply changes nothing. Because userListP is not replaced,
                // the next call asks for the same page again.
                if (result == null || !result.isSuccess() || result.getUsers() == null) {
                    return;
                }
                userListP = result;
                for (User user : result.getUsers()) {
                    members.add(user);
                    // While the tab is all-selected, newly loaded members join the selection, and
                    // the contains check keeps an id from being added twice.
                    if (allSelected && !selectedIds.contains(String.valueOf(user.getId()))) {
                        selectedIds.add(String.valueOf(user.getId()));
                    }
                }
                adapter.notifyDataSetChanged();
                if (membersView != null) {
                    // The label is refreshed because the selection may have grown with the new
                    // page.
                    membersView.updateGiftText();
                }
            }
        });
    }

    public String getSex() {
        return sex;
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    /**
     * This is the live list, not a copy, and it holds the ids as strings.
     */
    public List<String> getSelectedList() {
        return selectedIds;
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public void toggleAllSelect() {
        setAllSelected(!allSelected);
    }

    /** Selects every loaded member, or clears the selection. */
    public void setAllSelected(boolean selected) {
        allSelected = selected;
        // Cleared first, so a member selected by hand is not listed twice when all members are
        // added back.
        selectedIds.clear();
        if (selected) {
            for (User user : members) {
                selectedIds.add(String.valueOf(user.getId()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public class MemberAdapter extends BaseRecyclerAdapter<CommonViewHolder> {
        @Override
        public int getItemLayoutId() {
            return R.layout.item_group_member;
        }

        @Override
        public int getItemCount() {
            return members.size();
        }

        @Override
        public void convert(CommonViewHolder holder, int position) {
            User user = members.get(position);
            holder.displayImageCircle(R.id.iv_avatar, user.getAvatar_url(), BaseUtil.getDefaultAvatar(user.getSex()));
            holder.setText(R.id.tv_nickname, user.getNickname());
            // Ids are compared as strings, the same form that loadMembers and setAllSelected
            // store.
            holder.setSelected(R.id.iv_select, selectedIds.contains(String.valueOf(user.getId())));
            holder.itemView.setOnClickListener(new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    String id = String.valueOf(user.getId());
                    // remove returns true when the id was selected, so one tap toggles it. For
                    // example, with A, B and C all selected, a tap on B leaves A and C, turns
                    // allSelected off and resets the picker's all-select button.
                    if (selectedIds.remove(id)) {
                        if (allSelected) {
                            allSelected = false;
                            if (membersView != null) {
                                membersView.resetAllSelect();
                            }
                        }
                    } else {
                        selectedIds.add(id);
                    }
                    // The holder's current position is used rather than the bound one, so the
                    // right row is redrawn after the list shifts.
                    notifyItemChanged(holder.getAdapterPosition());
                    if (membersView != null) {
                        membersView.updateGiftText();
                    }
                }
            });
        }
    }
}
