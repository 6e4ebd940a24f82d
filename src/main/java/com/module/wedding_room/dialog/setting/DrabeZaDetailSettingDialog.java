/*
 * Builds a bottom settings dialog whose grid lists wedding-room actions for the current user.
 * updateUser picks a role-based item list, rebuilds the shared items list in place and refreshes
 * the adapter. initContentView wires the grid, its span rule and the adapter to that same list.
 * Clicks go to onItemClick, which defaults to DefaultItemAction. muted and musicEnabled are read
 * only while the list is built, so their setters must run before updateUser for their values to
 * appear.
 */
package com.module.wedding_room.dialog.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialogK;
import com.app.model.protocol.bean.User;
import com.module.wedding_room.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.adapter.CommonViewHolder;

import lormevan.DrabeZaSettingAdapter;
import lormevan.DrabeZaSettingBean;

public final class DrabeZaDetailSettingDialog extends BaseDialogK {

    public User user;

    public boolean muted;

    public boolean musicEnabled;

    /**
     * Both builders clear and refill this single list rather than replacing it, so the span lookup
     * always reads the current contents.
     */
    public List<DrabeZaSettingBean> items = new ArrayList<>();

    public RecyclerView recyclerView;

    public DrabeZaSettingAdapter adapter;

    /**
     * This field is read at click time, so a callback set later still applies to items already on
     * screen.
     */
    public Function1<? super DrabeZaSettingBean, Unit> onItemClick = DefaultItemAction.INSTANCE;

    public final List<DrabeZaSettingBean> buildHostItems(User user) {
        List<DrabeZaSettingBean> list = this.items;
        list.clear();
        list.add(new DrabeZaSettingBean("设置", 0, 0, false, false, "title", 30, null));
        list.add(new DrabeZaSettingBean("房间管理", R.mipmap.icon_room_management_wedding_room, 0, false, false, "room_manage", 28, null));
        // The microphone item appears only while the user is on the mic, and its state is taken
        // from isMicOpen.
        if (user.isOnDrabeZaMic()) {
            list.add(new DrabeZaSettingBean("麦克风", R.mipmap.icon_mic_wedding_room_gray, R.mipmap.icon_mic_wedding_room, user.isMicOpen(), false, "mic", 16, null));
        }
        list.add(new DrabeZaSettingBean("静音", R.mipmap.icon_voice_wedding_room, R.mipmap.icon_voice_wedding_room_gray, this.muted, false, "voice", 16, null));
        // The order is the settings title, then the role items, then the common section. For a
        // host on the mic with music enabled this gives nine items: two titles and seven actions.
        list.addAll(defaultItems());
        return this.items;
    }

    /**
     * Builds the same list as buildHostItems, minus the room management item.
     */
    public final List<DrabeZaSettingBean> buildUserItems(User user) {
        List<DrabeZaSettingBean> list = this.items;
        list.clear();
        list.add(new DrabeZaSettingBean("设置", 0, 0, false, false, "title", 30, null));
        if (user.isOnDrabeZaMic()) {
            list.add(new DrabeZaSettingBean("麦克风", R.mipmap.icon_mic_wedding_room_gray, R.mipmap.icon_mic_wedding_room, user.isMicOpen(), false, "mic", 16, null));
        }
        list.add(new DrabeZaSettingBean("静音", R.mipmap.icon_voice_wedding_room, R.mipmap.icon_voice_wedding_room_gray, this.muted, false, "voice", 16, null));
        list.addAll(defaultItems());
        return this.items;
    }

    /**
     * Returns a fresh list on every call. The music entry is included only if musicEnabled was set
     * before the build.
     */
    public final List<DrabeZaSettingBean> defaultItems() {
        List<DrabeZaSettingBean> list = new ArrayList<>();
        list.add(new DrabeZaSettingBean("常用功能", 0, 0, false, false, "title", 30, null));
        list.add(new DrabeZaSettingBean("红包", R.mipmap.icon_red_package_wedding_room, 0, false, false, "red_package", 28, null));
        list.add(new DrabeZaSettingBean("特效管理", R.mipmap.icon_effects_weeding_room, 0, false, false, "effects", 28, null));
        if (isMusicEnabled()) {
            list.add(new DrabeZaSettingBean("音乐", R.mipmap.icon_music_wedding_room, 0, false, false, "music", 28, null));
        }
        list.add(new DrabeZaSettingBean("分享", R.mipmap.icon_share_wedding_room, 0, false, false, "share", 28, null));
        return list;
    }

    @Override
    public int layoutId() {
        return R.layout.diloag_wedding_room_setting;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_container);
        this.recyclerView = recyclerView;
        // If the layout has no rv_container, no adapter is created and item clicks have no path to
        // onItemClick.
        if (recyclerView != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            // 标题项占满一整行，其余每行四个
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles fill all four columns and every other item takes one. For a host on
                    // the mic, room management, mic and mute share a row with one cell left empty,
                    // because the next title needs a full row.
                    return items.get(position).isTitle() ? 4 : 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            DrabeZaSettingAdapter settingAdapter = new DrabeZaSettingAdapter();
            settingAdapter.setItems_clear(items);
            settingAdapter.setItemClickListener(new Function4<CommonViewHolder, DrabeZaSettingBean, Integer, View, Unit>() {
                @Override
                public Unit invoke(CommonViewHolder holder, DrabeZaSettingBean item, Integer position, View view) {
                    onItemClick.invoke(item);
                    return Unit.INSTANCE;
                }
            });
            this.adapter = settingAdapter;
            recyclerView.setAdapter(settingAdapter);
        }
        // Refreshes the grid so that items built by updateUser before the view was set up are
        // shown.
        RecyclerView.Adapter current = this.adapter;
        if (current != null) {
            current.notifyDataSetChanged();
        }
    }

    public final boolean isMusicEnabled() {
        return this.musicEnabled;
    }

    public final void setMusicEnabled(boolean enabled) {
        this.musicEnabled = enabled;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final void setOnItemClick(Function1<? super DrabeZaSettingBean, Unit> callback) {
        this.onItemClick = callback;
    }

    public final void updateUser(User user) {
        try {
            this.user = user;
            // A null user is stored, but the items and the grid keep their previous contents.
            if (user != null) {
                // Host, groom, bride, bridesmaid and groomsman get the list with room management,
                // and every other role gets the plain user list.
                if (user.isWeddingHost() || user.isGroom() || user.isBride() || user.isBridesmaid() || user.isGroomsman()) {
                    buildHostItems(user);
                } else {
                    buildUserItems(user);
                }
                RecyclerView.Adapter current = this.adapter;
                if (current != null) {
                    current.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            // Any exception during the build is printed and swallowed, leaving the items only as
            // far as they were filled.
            exception.printStackTrace();
        }
    }

    public DrabeZaDetailSettingDialog(Context context) {
        // The dialog opens from the bottom at full width, with its height wrapping the content.
        super(context, R.style.bottom_dialog, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
