/*
 * Runs a profile-editing screen: a RecyclerView lists the user's editable items, and a tap routes
 * each item by its type to a picker, a dialog, another page or an avatar check. Every edit follows
 * the same path: it sets the item's content, queues a value in the presenter's upload-params map,
 * updates the completeness score through selectScoreItem or updateScore, and refreshes the row.
 * Results from other pages come back through onActivityResult and follow that same path. Saving is
 * guarded by the saving flag, which requestDataFinish clears. onAfterCreate needs the recyclerView
 * that onCreateContent assigns.
 */
package com.torvedor.tmshipin.editinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.app.activity.BaseWidget;
import com.app.dialog.AvatarTipDialog;
import com.app.dialog.EditNickNameDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.AbilitiesP;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.EditInfoB;
import com.app.model.protocol.bean.User;
import com.app.util.KiwiAddressPicker;
import com.app.util.MLog;
import com.app.util.PictureSelectUtil;
import com.app.views.WLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvedor.tmshipinauth.R;

import app.ui.editalbum.ProfileEditView;
import app.ui.editalbum.ProfileEditPresenter;
import k.i.w.i.m.editinfo.EditInfoAdapter;

import app.api.ProtoProvider;
import app.gift.presenter.ProtocolPresenter;
import app.net.callbacks.RequestCallback;
import app.popup.GeneralDialogCallbacks;
import app.popup.NickNameDialogCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.ConfirmListener;

/**
 * Implements the ProfileEditView callbacks that the presenter calls with upload, save and score
 * results.
 */
public class EditInfoWidgetAuthT extends BaseWidget implements ProfileEditView {

    /**
     * Created by the first getPresenter call; every handler below reads its state from it, such as
     * the selected item, the upload params and the user options.
     */
    public ProfileEditPresenter presenter;
    public RecyclerView recyclerView;
    /**
     * Set by saveInfo and cleared only in requestDataFinish, so a second save while one is pending
     * is ignored.
     */
    public boolean saving = false;
    /**
     * Built in onAfterCreate; onPause and onResume check it for null before use.
     */
    public EditInfoAdapter adapter;
    public TextView completePercentView;
    /**
     * Set when the cover video page is opened; the next onResume clears it and redraws the whole
     * list once.
     */
    public boolean pendingCoverRefresh = false;

    public EditInfoWidgetAuthT(Context context) {
        super(context);
    }

    public EditInfoWidgetAuthT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditInfoWidgetAuthT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {

    }

    @Override
    public void onAvatarUploaded(AbilitiesP p) {
        if (p.isSuccess()){
            showAvatarTip();
        }else {
            showToast(p.getError_reason());
        }
    }

    /**
     * Handles nicknames typed in EditNickNameDialog, on the item that is currently selected.
     */
    public EditNickNameDialog.NickNameListener nickNameListener = new EditNickNameDialog.NickNameListener() {
        @Override
        public void onNickNameSubmitted(String nickName) {
            // The content is set even when nothing is queued, so the row always shows what was
            // typed.
            presenter.getSelectedItem().setContent(nickName);
            // A new name is queued and scored; typing the current nickname again removes any
            // queued value, so an unchanged name is not uploaded, and the score is left alone.
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey()) && !TextUtils.equals(nickName,
                    presenter.getCurrentUser().getNickname())) {
                presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), nickName);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            } else if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey())) {
                presenter.getUploadParams().remove(presenter.getSelectedItem().getKey());
            }
            adapter.notifyItemChanged(presenter.getSelectedIndex());
        }

        @Override
        public void onNickNameDismissed(String str) {
            // Only delegates to the interface's default handling.
            EditNickNameDialog.NickNameListener.super.onNickNameDismissed(str);
        }
    };

    /**
     * Returns silently while the user options are not loaded yet; onAfterCreate starts that load.
     */
    public final void showHometownPicker(int position, EditInfoB editInfo) {
        UserOptionP optionP = presenter.getUserOption();
        if (optionP == null) return;

        KiwiAddressPicker picker = new KiwiAddressPicker(getActivity(),
                optionP.getHometown());
        picker.setLineSpaceMultiplier(3f);
        picker.setDividerColor(0xFFAEAEAE);
        picker.setCancelTextColor(0xFF999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xFF0071FB);
        picker.setTextColor(0xFF333333);
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xFF999999);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // Builds "province city" and ignores the county; with province null and city "X",
                // " X" is trimmed to "X".
                String content = "";
                if (province != null) {
                    content = province.getName();
                    presenter.getUploadParams().put("home_province_name", province.getName());
                }

                if (city != null) {
                    content = content + " " + city.getName();
                    presenter.getUploadParams().put("home_city_name", city.getName());
                } else presenter.getUploadParams().put("home_city_name", "");
                editInfo.setContent(content.trim());
                adapter.notifyItemChanged(position);
                // Uses the item's own key for scoring, while the upload uses the fixed
                // home_province_name and home_city_name keys.
                presenter.selectScoreItem(editInfo.getKey());
            }
        });
        picker.show();
    }

    /**
     * Looks up the content first, then the default value; it returns 0 when both are empty, and -1
     * when the value is not in the list (items [a,b,c] with content "b" gives 1, with "z" gives
     * -1).
     */
    public int findSelectedIndex(List<String> items,EditInfoB editInfo) {
        int index = 0;
        if (!TextUtils.isEmpty(editInfo.getContent())) {
            index = items.indexOf(editInfo.getContent());
        } else if (!TextUtils.isEmpty(editInfo.getDefaultValue())) {
            index = items.indexOf(editInfo.getDefaultValue());
        }
        return index;
    }

    /**
     * Closes at once when nothing is queued or the presenter reports no changes; with queued
     * changes it still closes when getOtherUser is non-null, and otherwise asks through a dialog
     * tagged "save_info".
     */
    public void confirmExit(){
        if (presenter.getUploadParams().isEmpty() || !presenter.hasChanges()){
            finish();
        } else {
            if (getOtherUser()!=null){ // 存在对方用户时直接退出
                finish();
            }else showGeneralDialog("", getString(R.string.confirm_saveinfo)
                    , "取消", "保存","save_info");
        }
    }

    /**
     * Does nothing for items that are not selectable or whose key has no option list in the
     * presenter.
     */
    public void showSinglePicker(int position, final EditInfoB editInfo) {
        if (!editInfo.canSelect()) return;
        final List<String> items = presenter.getListField(editInfo.getKey());
        // 没有列表数据直接返回
        if (items == null || items.isEmpty()) return;

        SinglePicker<String> picker = new SinglePicker<>(mActivity, items);

        // A -1 from findSelectedIndex falls back to the first entry, so the wheel always starts on
        // a real row.
        int index = findSelectedIndex(items,editInfo);
        if (index != -1) {
            picker.setSelectedIndex(index);
        } else picker.setSelectedIndex(0);
        picker.setLineSpaceMultiplier(3f);
        picker.setDividerColor(0xFFAEAEAE);
        picker.setCancelTextColor(0xFF999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xFF0071FB);
        picker.setTextColor(0xFF333333);
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xFF999999);
        picker.setDividerConfig(new WheelView.DividerConfig().setThick(1f).setColor(0xFF999999)
                .setRatio(0f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            // Stores the picked string as both the shown content and the upload value under the
            // item's key, then scores that key.
            @Override
            public void onItemPicked(int pos, String item) {
                editInfo.setContent(item);
                adapter.notifyItemChanged(position);
                presenter.getUploadParams().put(editInfo.getKey(), item);
                presenter.selectScoreItem(editInfo.getKey());
            }
        });
        picker.show();
        // The bold submit text is set after show(); any failure here is only logged and the picker
        // stays open.
        try {
            picker.getSubmitButton().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } catch (Exception e) {
            MLog.e("e", "" + e);
        }
    }

    /**
     * Handles every GeneralDialog this widget opens, told apart by tag.
     */
    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onCancel(String tag) {
            // Cancel saves only for the "redpaket_info" tag; any other tag, including the exit
            // prompt, closes the widget without saving.
            if (TextUtils.equals(tag,"redpaket_info")){
                saveInfo();
            }else {
                EditInfoWidgetAuthT.this.finish();
            }
        }

        @Override
        public void onConfirm(String confirm, String tag) {
            // Saves only when the first argument equals "save_info".
            if (TextUtils.equals(confirm,"save_info")) {
                saveInfo();
            }
        }

        @Override
        public void onDismiss(String tag) {
            // Dismissal is passed on to GeneralDialogCallbacks.applySecond with the same tag.
            GeneralDialogCallbacks.applySecond(this,tag);
        }
    };

    /**
     * Both synchronized and the flag keep overlapping calls from starting a second
     * presenter.saveProfile; later saves stay blocked until requestDataFinish runs.
     */
    public synchronized void saveInfo (){
        if (saving) return;
        saving = true;
        showProgress();
        presenter.saveProfile();
    }

    public void pickAvatar (){
        PictureSelectUtil.selectAvatar();
    }

    public final void showAvatarTip(){
        // The selected index is reset before the tip is shown.
        presenter.resetSelectedIndex();
        AvatarTipDialog dialog = new AvatarTipDialog(mActivity);
        dialog.setListener(avatarTipListener);
        dialog.show();
    }

    /**
     * Confirming the avatar tip opens the avatar selection.
     */
    public ConfirmListener avatarTipListener = new ConfirmListener() {
        @Override
        public void confirm(Dialog dialog) {
            pickAvatar();
        }
    };

    /**
     * The title argument is used only when non-empty, and then the tv_title view is made visible;
     * the tag comes back to dialogListener.
     */
    public void showGeneralDialog(String title, String msg, String cancel
            , String confirm, String tag){
        GeneralDialog dialog = new GeneralDialog(getContext(), msg, tag
                ,dialogListener);
        dialog.setConfirmTextColor(Color.parseColor("#FF09DD"));
        if (!TextUtils.isEmpty(title)){
            dialog.setTitleText(title);
            dialog.setViewVisibilityById(R.id.tv_title, View.VISIBLE);
        }
        dialog.setCancelText(cancel);
        dialog.setConfirmText(confirm);
        dialog.show();
    }

    /**
     * The item and the user options are handed over through the router cache before the router
     * opens the page.
     */
    public void openEditPage(int position, EditInfoB editInfo){
        // The keys "edit_info_tmp" and "edituser_option_tmp" must match what the opened page
        // reads.
        presenter.getRouter().putCache("edit_info_tmp", editInfo);
        presenter.getRouter().putCache("edituser_option_tmp", presenter.getUserOption());
        presenter.getAppRouter().showTag();
    }

    /** The presenter's completeness score, shown as a percentage. */
    @Override
    public void updateProgress(int progress) {
        // A score of 75 is shown as "75%".
        setCompletePercent(progress + "%");
    }

    /** The save went through: the caller gets the result. */
    @Override
    public void onAvatarSaved() {
        onProfileSaved();
    }

    /**
     * The text goes through Html.fromHtml, so markup is rendered; an empty string hides the view,
     * and a missing view makes this a no-op.
     */
    public void setCompletePercent(String complete) {
        if (completePercentView == null) return;

        if (!TextUtils.isEmpty(complete)) {
            completePercentView.setText(Html.fromHtml(complete));
            completePercentView.setVisibility(View.VISIBLE);
        } else completePercentView.setVisibility(View.GONE);
    }

    public User getOtherUser() {
        // Returns the user that onAfterCreate took from the page parameter.
        return presenter.getUser();
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The first call creates and caches the presenter, and later calls return that same
        // instance.
        if (presenter == null) presenter = new ProfileEditPresenter(this);
        return presenter;
    }

    @Override
    public void onIndexSelected(int position){
        EditInfoB editInfo = presenter.getItem(position);
        if (editInfo==null) return;
        if (editInfo.getType() == 3){ // 对话框编辑
            if (editInfo.isNickName()){
                new EditNickNameDialog(getActivity(), nickNameListener).show();
            }else if (editInfo.isMonologue()){
                // 个人独白
                presenter.getAppRouter().openMonologue(editInfo.getContent());
            }else if (editInfo.isOccupation()){
                // 职业
                presenter.getRouter().putCache("edituser_occupation_tmp", presenter.getUserOption());
                // The occupation page gets the user options through the router cache key
                // "edituser_occupation_tmp", which is filled just before it opens.
                presenter.getAppRouter().openOccupation();
            }else if (editInfo.isHomeTown()){
                // 家乡
                showHometownPicker(position, editInfo);
            }else showSinglePicker(position,editInfo);
        }else if (editInfo.getType() == 4){ // 专用编辑页面编辑
            openEditPage(position, editInfo);
        }else if (editInfo.getType() == 5){
            // The ability check answers in onAvatarUploaded, which shows the avatar tip only on
            // success.
            presenter.requestAvatarUpload();
        }else if (editInfo.getType() == 2) {
            // With audio_status 0 the tap is ignored.
            if (presenter.getCurrentUser().getAudio_status() == 0) {
                return;
            }
            presenter.getAppRouter().openAudioTag();
        }else if (editInfo.getType() == 6){
            presenter.getAppRouter().openMyAlbum();
        } else if (editInfo.getType() == 7){ // 封面视频
            // Only a non-zero cover_status opens the cover video page and marks the list for a
            // redraw on return; a status of 0 only shows a toast.
            if (presenter.getCurrentUser().getCover_status() != 0) {
                pendingCoverRefresh = true;
                presenter.getAppRouter().showCoverVideo();
            } else {
                showToast("封面视频审核中");
            }
        }
    }

    @Override
    public void onProfileSaved() {
        if (mActivity != null){
            mActivity.setResult();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch writes to the selected item, so nothing is handled when none is selected.
        if (presenter.getSelectedItem() == null) return;
        // Code 18 carries a comma-separated string: "a,b" becomes [a,b] and is scored, "" becomes
        // an empty list and scores 0; all of this applies only when the item has tag data.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            String selectedData = data.getStringExtra("str");
            List<String> tagList = new ArrayList<>();
            if (!TextUtils.isEmpty(selectedData)) {
                tagList.addAll(Arrays.asList(selectedData.split(",")));
            }
            if (presenter.getSelectedItem().getTagData() != null) {
                presenter.getSelectedItem().getTagData().setList(tagList);
                presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), selectedData.trim());
                if (tagList.size() == 0){
                    presenter.updateScore(presenter.getSelectedItem().getKey(), 0);
                }else {
                    presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 19) {
            // Code 19 stores a plain text result and queues it only when the item has a key.
            String content = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(content);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey())) {
                presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), content);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            // Code 16: an empty text sets that key's score to 0, and any other text is scored as
            // selected.
            String monologue = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(monologue);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey())) {
                presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), monologue);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                if (TextUtils.isEmpty(monologue)){
                    presenter.updateScore(presenter.getSelectedItem().getKey(), 0);
                }else presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            // Code 17 mirrors the nickname dialog, but it removes nothing when the name is
            // unchanged.
            String nickname = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(nickname);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey()) && !TextUtils.equals(nickname,
                    presenter.getCurrentUser().getNickname())) {
                presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), nickname);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 15) {
            // Code 15 handles each selected media in turn, so with several files the last one's
            // path ends up in the content and the queued value.
            List<LocalMedia> medias = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia media : medias) {
                // 图片路径
                String path = media.getAvailablePath();
                if (!TextUtils.isEmpty(media.getAvailablePath())) {
                    path = media.getAvailablePath();
                }
                MLog.i("ansen", "图片路径:" + path);
                MLog.i("ansen", "原图路径:" + media.getAvailablePath());

                presenter.getSelectedItem().setContent(path);
                // 保存原图路径
                if(!TextUtils.isEmpty(media.getAvailablePath())){
                    // The same path is also queued under "avatar_original_oss_url".
                    presenter.getUploadParams().put("avatar_original_oss_url",media.getAvailablePath());
                }
                // A failure while queueing or scoring is printed and the loop goes on with the
                // next media.
                try {
                    presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), path);
                    presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 27) {
            // Code 27 fetches the current user again; once a non-null user arrives, the album
            // count is read 50 ms later and stored as the "albums" score, so 3 albums score 3 and
            // none score 0.
            ProtoProvider.getSocialApi().fetchCurrentUser(new RequestCallback<User>() {
                @Override
                public void dataCallback(User user) {
                    if (user!=null){
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                List<?> albumList = presenter.getEditableAlbums();
                                MLog.d("shizhe","size "+albumList.size());
                                if (albumList.size()==0){
                                    presenter.updateScore("albums",0);
                                }else{
                                    presenter.updateScore("albums",albumList.size());
                                }
                                // The row is refreshed here because the return below skips the
                                // shared refresh.
                                adapter.notifyItemChanged(presenter.getSelectedIndex());
                            }
                        },50);
                    }
                }
            });
            return;
        }
        // The shared row refresh also runs for results that are not RESULT_OK and for unknown
        // codes.
        adapter.notifyItemChanged(presenter.getSelectedIndex());
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();

        try {
            User user = (User) getParam();
            presenter.setUser(user);
        }catch (Exception e){
            finish();
        }

        adapter = new EditInfoAdapter(presenter);
        recyclerView.setAdapter(adapter);
        // The user options loaded here are what the hometown picker, the single picker and the
        // edit pages need.
        presenter.loadUserOption();
        // A true value under "AutoScroolPosition" scrolls to the start of the tag section, but
        // only when that start is above 0.
        Object object = presenter.getRouter().takeCache("AutoScroolPosition", true);
        if (object != null){
            Boolean autoscroll = (Boolean) object;
            if (autoscroll && presenter.getTagSectionStart()>0){
                recyclerView.scrollToPosition(presenter.getTagSectionStart());
            }
        }
    }

    @Override
    public void onCreateContent() {
        // Runs before onAfterCreate, which needs the recyclerView found here.
        loadLayout(R.layout.widget_editinfo_auth_t);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));
        completePercentView = findViewById(R.id.tv_complete_percent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that queued changes go through confirmExit and are not silently
        // dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Stops the adapter's audio before the page pauses.
        if (adapter != null) adapter.stopAudio();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the router cache holds type "avatar", the ability check runs 300 ms after resume
        // instead of immediately.
        if (TextUtils.equals("avatar", (String) presenter.getRouter().takeCache("type", true))) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.requestAvatarUpload();
                }
            }, 300);
        }
        // Redraws the whole list once after the cover video page, then clears the flag so later
        // resumes don't redraw.
        if (adapter != null && pendingCoverRefresh) {
            pendingCoverRefresh = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Clearing the flag here lets the next saveInfo call go through.
        saving = false;
    }
}
