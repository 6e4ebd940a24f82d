/*
 * Runs a profile-editing screen: profile entries are listed in a RecyclerView through
 * EditInfoAdapter, and tapping one opens a picker, a dialog or another screen.
 * ProfileEditPresenter holds the shared state: the user being viewed, the query and upload
 * parameter maps, the selected item and the per-field score. Each edit writes its new value into
 * the item and the query params, then calls selectScoreItem. Results from other screens return
 * through onActivityResult by request code. Saving goes through save(), which stays locked until
 * requestDataFinish.
 */
package k.i.w.i.m.editinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.app.activity.BaseWidget;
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
import com.bravatro.kiwi.dialog.TcyhbAvatarTipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.callbacks.RequestCallback;

import app.gift.presenter.MvpPresenter;

import app.api.ProtoProvider;

import app.ui.editalbum.ProfileEditPresenter;
import app.ui.editalbum.ProfileEditView;

import listener.ConfirmListener;
import listener.NormalClickListener;

public class EditInfoWidgetTcwl extends BaseWidget
        implements ProfileEditView {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public EditInfoAdapter adapter;
    public ProfileEditPresenter presenter;
    /**
     * Last position reported by the adapter's avatar click listener.
     */
    public int clickedPosition;
    /**
     * Set by save() and cleared in requestDataFinish, so a second save cannot start while one is
     * running.
     */
    public boolean submitting;
    /**
     * Set when the cover-video screen is opened, so onResume rebuilds the whole list once on
     * return and clears it.
     */
    public boolean coverVideoPending;
    public EditInfoAdapter.OnAvatarClickListener adapterListener = pos -> this.clickedPosition = pos;

    /**
     * The back arrow goes through the exit check; the save button submits straight away.
     */
    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View view) {
            if (view.getId() == R.id.iv_top_left) {
                confirmExit();
            } else if (view.getId() == R.id.tv_save) {
                save();
            }
        }
    };


    /**
     * Confirming the avatar tip dialog opens the avatar image picker.
     */
    public ConfirmListener avatarTipListener = dialog -> pickAvatar();

    /**
     * Gets the dialogType string given to showConfirmDialog. Confirming "save_info" saves, and
     * confirming "redpaket_info" takes no action here. Cancelling "redpaket_info" saves, and
     * cancelling any other type closes the screen.
     */
    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String dialogType, String value) {
            if (TextUtils.equals(dialogType, "save_info")) {
                save();
            }
        }

        @Override
        public void onCancel(String dialogType) {
            if (TextUtils.equals(dialogType, "redpaket_info")) {
                save();
            } else {
                finish();
            }
        }
    };

    /**
     * Reads the presenter field directly, so getPresenter must already have created it. A null
     * param leaves no other user, meaning the signed-in user's own profile is being edited.
     */
    public void onAfterCreate() {
        super.onAfterCreate();
        try {
            // If the param is not a User, the cast throws and the screen finishes.
            User user = (User) getParam();
            presenter.setUser(user);
        } catch (Exception e) {
            finish();
        }

        // Runs only on the user's own profile: the entry source picks which red-task guide to
        // close.
        if (presenter.getUser() == null && presenter.getCurrentUser() != null && !TextUtils.isEmpty(presenter.getCurrentUser().getFrom())) {
            if (TextUtils.equals("person_tab", presenter.getCurrentUser().getFrom())) {
                presenter.closeMineRedTaskGuide();
            } else if (TextUtils.equals("user_detail", presenter.getCurrentUser().getFrom())) {
                presenter.closeProfileRedTaskGuide();
            }
        }
        // The progress block is hidden when viewing another user and shown on the user's own
        // profile.
        if (presenter.getUser() != null) {
            setVisibility(R.id.cl_progress, GONE);
        } else {
            setVisibility(R.id.cl_progress, VISIBLE);
        }
        adapter = new EditInfoAdapter(presenter);
        recyclerView.setAdapter(adapter);
        adapter.setAvatarClickListener(adapterListener);
        presenter.loadUserOption();
        // Scrolls to the tag section only when the cached flag is true and that section does not
        // start at row 0.
        Boolean at = (Boolean) presenter.getRouter().takeCache("AutoScroolPosition", true);
        if (at != null && at == true && presenter.getTagSectionStart() > 0) {
            recyclerView.scrollToPosition(presenter.getTagSectionStart());
        }
        // Someone else's profile is read-only: their nickname becomes the title and the save
        // button is hidden.
        if (getOtherUser() != null) {
            setText(R.id.tv_title, getOtherUser().getNickname());
            setVisibility(R.id.tv_save,GONE);
        } else {
            setText(R.id.tv_title, "编辑资料");
        }
    }

    /**
     * Non-null only when viewing another user's profile. Callers use that to hide saving and to
     * skip the exit dialog.
     */
    public User getOtherUser() {
        return presenter.getUser();
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_editinfo_tcwl);
        progressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new WLinearLayoutManager(getContext()));
    }

    @Override
    public void addViewAction() {
        setViewOnClick(R.id.iv_top_left, clickListener);
        setViewOnClick(R.id.tv_save, clickListener);
    }

    /**
     * Creates the presenter on first call and returns that same instance afterwards.
     */
    @Override
    public MvpPresenter getPresenter() {
        if (presenter == null) {
            presenter = new ProfileEditPresenter(this);
        }
        return presenter;
    }

    /**
     * Consumes the back key so unsaved changes or unclaimed red packets are checked before
     * leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops adapter audio playback before the widget pauses.
     */
    @Override
    public void onPause() {
        if (adapter != null) {
            adapter.stopAudio();
        }
        super.onPause();
    }

    /**
     * Dispatches on the tapped item's type: 3 or 10 are text or choice fields, 4 tags, 5 avatar, 2
     * audio, 6 album and 7 cover video. Any other type does nothing.
     */
    @Override
    public void onIndexSelected(int position) {
        EditInfoB item = presenter.getItem(position);
        if (item == null) {
            return;
        }
        if (item.getType() == 3 || item.getType() == 10) {//编辑资料
            // Field items are told apart by flag. Nickname and monologue open their own screens,
            // occupation and hometown have special handling, and every other field uses the
            // single-choice wheel.
            if (item.isNickName()) {
                presenter.getAppRouter().showNickName(presenter.getUserOption(), item.getContent());
            } else if (item.isMonologue()) {
                presenter.getAppRouter().openMonologue(item.getContent());
            } else if (item.isOccupation()) {
                // The user option is passed through temp data because openOccupation takes no
                // arguments.
                presenter.getRouter().putCache("edituser_occupation_tmp", presenter.getUserOption());
                presenter.getAppRouter().openOccupation();
                return;
            } else if (item.isHomeTown()) {
                showHometownPicker(position, item);
                return;
            } else {
                showSinglePicker(position, item);
            }
        } else if (item.getType() == 4) {//编辑标签
            stashAndEdit(position, item);
        } else if (item.getType() == 5) {//选择头像
            presenter.requestAvatarUpload();
        } else if (item.getType() == 2) {//录制音频
            // An audio status of 0 blocks opening the audio recorder.
            if (presenter.getCurrentUser().getAudio_status() == 0) {
                return;
            }
            presenter.getAppRouter().openAudioTag();
        } else if (item.getType() == 6) {//编辑相册
            presenter.getAppRouter().openMyAlbum();
        } else if (item.getType() == 7) { //录制封面视频
            // A cover status of 0 shows an under-review toast instead of opening the recorder.
            if (presenter.getCurrentUser().getCover_status() != 0) {
                coverVideoPending = true;
                presenter.getAppRouter().handleUrl("app://users/cover_video");
            } else {
                showToast("封面视频审核中");
            }
        }
    }


    /**
     * synchronized plus the submitting flag make repeated taps a no-op until requestDataFinish
     * resets the flag.
     */
    public synchronized void save() {
        if (submitting) {
            return;
        }
        submitting = true;
        showProgress();
        presenter.loadUser();
    }


    public void pickAvatar() {
        PictureSelectUtil.selectAvatar();
    }

    /**
     * Clears the presenter's selected index before showing the tip. Confirming the tip leads to
     * pickAvatar.
     */
    public final void showAvatarTip() {
        presenter.resetSelectedIndex();
        TcyhbAvatarTipDialog dialog = new TcyhbAvatarTipDialog(mActivity);
        dialog.setCallback(avatarTipListener);
        dialog.show();
    }

    /**
     * Scores the avatar field and redraws every row, because the avatar can appear outside one
     * row.
     */
    @Override
    public void onAvatarSaved() {
        presenter.selectScoreItem("avatar");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProfileSaved() {
        if (mActivity != null) {
            mActivity.setResult();
        }
    }

    /**
     * A failed upload shows the server's error reason. A successful one shows the avatar tip
     * dialog.
     */
    @Override
    public void onAvatarUploaded(AbilitiesP abilitiesP) {
        if (abilitiesP.isSuccess()) {
            showAvatarTip();
        } else {//上传失败
            showToast(abilitiesP.getError_reason());
        }
    }


    /**
     * Prompts when an unclaimed red packet exists, or when query params are non-empty and the
     * presenter reports changes. The red-packet dialog wins over the save dialog. Another user's
     * profile always closes without a prompt. Example: a pending album reward and no edits show
     * the "redpaket_info" dialog, where the left button saves.
     */
    public void confirmExit() {
        if (hasUnclaimedRedPacket() || (!presenter.getQueryParams().isEmpty() && presenter.hasChanges())) {
            if (getOtherUser() != null) {
                //查看其他人资料不弹窗
                finish();
                return;
            }
            if (hasUnclaimedRedPacket()) {
                showConfirmDialog("红包未领取", getString(R.string.confirm_editinfo), "放弃", "继续编辑", "redpaket_info");
            } else {
                showConfirmDialog("", getString(R.string.confirm_saveinfo), "取消", "保存", "save_info");
            }
            return;
        }
        finish();
    }

    /**
     * True when any of the four sub titles is non-empty: avatar, album, audio or base profile.
     */
    public final boolean hasUnclaimedRedPacket() {
        return !TextUtils.isEmpty(presenter.getCurrentUser().getSub_avatar_title()) || !TextUtils.isEmpty(presenter.getCurrentUser().getSub_album_title())
                || !TextUtils.isEmpty(presenter.getCurrentUser().getSub_audio_title()) || !TextUtils.isEmpty(presenter.getCurrentUser().getSub_base_profile_title());
    }

    /**
     * The title row is shown only for a non-empty title. The left button text goes to cancel and
     * the right to confirm, which map to dialogListener's onCancel and onConfirm.
     */
    public void showConfirmDialog(String title, String msg, String leftBtn, String rightBtn, String dialogType) {
        GeneralDialog dialog = new GeneralDialog(getContext(), msg, dialogType, dialogListener);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitleText(title);
            dialog.setViewVisibilityById(R.id.tv_title, View.VISIBLE);
        }
        dialog.setCancelText(leftBtn);
        dialog.setConfirmText(rightBtn);
        dialog.show();
    }

    /**
     * Does nothing when the item is not selectable or the presenter has no option list for its
     * key.
     */
    public void showSinglePicker(int position, EditInfoB item) {
        if (!item.canSelect()) {
            return;
        }
        List list = presenter.getListField(item.getKey());
        if (list == null || list.isEmpty()) {
            return;
        }
        SinglePicker picker = new SinglePicker(mActivity, list);
        //index of the current value
        int index = findSelectedIndex(list, item);
        // A value missing from the list gives -1, so the wheel falls back to the first option.
        if (index != -1) {
            picker.setSelectedIndex(index);
        } else {
            picker.setSelectedIndex(0);
        }
        picker.setLineSpaceMultiplier(3f);
        picker.setDividerColor(0xffaeaeae);
        picker.setCancelTextColor(0xff999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xff0071fb);
        // The text colour depends on whether the package name contains "hamigua".
        if (getContext().getPackageName().contains("hamigua")) {
            picker.setTextColor(0xff000000);
        } else {
            picker.setTextColor(0xff333333);
        }
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xff999999);
        picker.setDividerConfig(new WheelView.DividerConfig().setThick(1f).setColor(0xff999999).setRatio(0f));
        // A pick updates the item, redraws its row, queues the value under the item key and scores
        // the field.
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item1) {
                item.setContent(item1);
                adapter.notifyItemChanged(position);
                presenter.getQueryParams().put(item.getKey(), item1);
                presenter.selectScoreItem(item.getKey());
            }
        });
        picker.show();
        // The submit button is made bold after show(). Any failure there is only logged and the
        // picker stays open.
        try {
            picker.getSubmitButton().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } catch (Exception e) {
            MLog.e("e", "" + e);
        }
    }

    /**
     * Looks up the current content first, then the default value, using list.indexOf. Example:
     * list [A, B, C] with content "B" gives 1, and content "Z" gives -1. When both content and
     * default are empty the result is 0.
     */
    public int findSelectedIndex(List<String> list, EditInfoB item) {
        if (!TextUtils.isEmpty(item.getContent())) {
            return list.indexOf(item.getContent());

        } else if (!TextUtils.isEmpty(item.getDefaultValue())) {
            return list.indexOf(item.getDefaultValue());
        }
        return 0;
    }

    /**
     * Needs the user option's hometown data and returns silently when the options are not loaded
     * yet.
     */
    public final void showHometownPicker(final int position, final EditInfoB item) {
        UserOptionP userOptionP = presenter.getUserOption();
        if (userOptionP == null) {
            return;
        }
        KiwiAddressPicker picker = new KiwiAddressPicker(getActivity(), userOptionP.getHometown());
        picker.setLineSpaceMultiplier(3f);
        picker.setDividerColor(0xffaeaeae);
        picker.setCancelTextColor(0xff999999);
        picker.setCancelVisible(false);
        picker.setSubmitTextColor(0xff0071fb);
        picker.setTextColor(0xff333333);
        picker.setTopLineVisible(true);
        picker.setTopLineColor(0xff999999);
        picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The display text is "province city", trimmed. Example: Guangdong and Shenzhen
                // give "Guangdong Shenzhen". A null city still queues home_city_name as an empty
                // string. A null province leaves out home_province_name, and the trim removes the
                // leading space.
                String showContent = "";
                if (province != null) {
                    showContent = province.getName();
                    presenter.getQueryParams().put("home_province_name", province.getName());
                }
                if (city != null) {
                    showContent += " " + city.getName();
                    presenter.getQueryParams().put("home_city_name", city.getName());
                } else {
                    presenter.getQueryParams().put("home_city_name", "");
                }
                item.setContent(showContent.trim());
                adapter.notifyItemChanged(position);
                presenter.selectScoreItem(item.getKey());
            }
        });
        picker.show();
    }

    /**
     * Puts the item and user option into the router cache, because showTag takes no arguments.
     */
    public void stashAndEdit(int pos, EditInfoB item) {
        presenter.getRouter().putCache("edit_info_tmp", item);
        presenter.getRouter().putCache("edituser_option_tmp", presenter.getUserOption());
        presenter.getAppRouter().showTag();
    }


    /**
     * Every result is ignored when no item is selected. resultCode -1 is Activity.RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (presenter.getSelectedItem() == null) {
            return;
        }
        // Tag result: "str" holds comma-separated tags. "a,b" becomes [a, b], and an empty string
        // gives an empty list and a score of 0.
        if (requestCode == 18
                && resultCode == -1) {
            String str = data.getStringExtra("str");
            List<String> result = new ArrayList<>();
            if (!TextUtils.isEmpty(str)) {
                result.addAll(Arrays.asList(str.split(",")));
            }
            if (presenter.getSelectedItem().getTagData() != null) {
                presenter.getSelectedItem().getTagData().setList(result);
                presenter.getQueryParams().put(presenter.getSelectedItem().getKey(), str.trim());
                if (result.size() == 0) {
                    presenter.updateScore(presenter.getSelectedItem().getKey(), 0);
                } else {
                    presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                }
            }

        } else if (resultCode == -1 && requestCode == 19) {
            String str = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(str);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey())) {
                presenter.getQueryParams().put(presenter.getSelectedItem().getKey(), str);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            }
        } else if (resultCode == -1 && requestCode == 16) {
            String str = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(str);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey())) {
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                if (TextUtils.isEmpty(str)) {
                    presenter.updateScore(presenter.getSelectedItem().getKey(), 0);
                } else {
                    presenter.selectScoreItem(presenter.getSelectedItem().getKey());
                }
            }
        } else if (resultCode == -1 && requestCode == 17) {
            String str = data.getStringExtra("str");
            presenter.getSelectedItem().setContent(str);
            if (!TextUtils.isEmpty(presenter.getSelectedItem().getKey()) && !TextUtils.equals(str, presenter.getCurrentUser().getNickname())) {
                presenter.getQueryParams().put(presenter.getSelectedItem().getKey(), str);
                presenter.selectScoreItem(presenter.getSelectedItem().getKey());
            }
        } else if (resultCode == -1 && requestCode == 15) {
            List<LocalMedia> images = PictureSelectUtil.getSelectResult(data);
            for (LocalMedia local : images) {
                MLog.i("editlog", "图片路径:" + local.getAvailablePath());
                MLog.i("editlog", "原图路径:" + local.getOriginalPath());
                presenter.getSelectedItem().setContent(local.getAvailablePath());
                if (!TextUtils.isEmpty(local.getAvailablePath())) {
                    presenter.getUploadParams().put("avatar_original_oss_url", local.getAvailablePath());
                }
                try {
                    presenter.getUploadParams().put(presenter.getSelectedItem().getKey(), local.getAvailablePath());
                    presenter.uploadAvatar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (resultCode == -1 && requestCode == 27) {
            // Album result: refetches the current user, then after 50 ms scores "albums" with the
            // editable album count and redraws the row. The return skips the shared row refresh
            // below.
            ProtoProvider.getSocialApi().fetchCurrentUser(new RequestCallback<User>() {
                @Override
                public void dataCallback(User user) {
                    if (user != null) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                List albums = presenter.getEditableAlbums();
                                MLog.d("albumlog", "size " + albums.size());
                                if (albums.size() == 0) {
                                    presenter.updateScore("albums", 0);
                                } else {
                                    presenter.updateScore("albums", albums.size());
                                }
                                adapter.notifyItemChanged(presenter.getSelectedIndex());
                            }
                        }, 50);
                    }
                }
            });
            return;
        }
        // Every other branch, including unmatched codes, redraws only the selected row.
        adapter.notifyItemChanged(presenter.getSelectedIndex());
    }


    @Override
    public void onResume() {
        super.onResume();
        // A cached "type" of "avatar" starts an avatar upload request 300 ms after resuming.
        if (TextUtils.equals("avatar", (String) presenter.getRouter().takeCache("type", true))) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.requestAvatarUpload();
                }
            }, 300);
        }
        if (adapter != null && coverVideoPending) {
            coverVideoPending = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlocks save() once the presenter's request has finished.
     */
    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        submitting = false;
    }


    /**
     * Shows the percentage text and moves the bar. Any exception is logged, not thrown.
     */
    @Override
    public void updateProgress(int progress) {
        try {
            setText(R.id.tv_progress, progress + "%");
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        } catch (Exception e) {
            MLog.e(e.getMessage());
        }
    }

    /**
     * Standard view constructors that pass straight to BaseWidget.
     */
    public EditInfoWidgetTcwl(Context context) {
        super(context);
    }

    public EditInfoWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditInfoWidgetTcwl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
