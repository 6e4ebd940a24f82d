/*
 * A management screen for one family group. onCreateContent loads the layout, binds the three
 * switches and registers with EventBus. onAfterCreate reads the Family passed in and asks
 * ManagementFamilyPresenter to load it by id, and updateFamily then shows or hides menu rows and
 * sets the switch states for the user's role. Row taps, switch changes and dialog choices go to
 * the presenter or its router. The presenter is created lazily in getPresenter and shared by every
 * handler, and the registration made in onCreateContent is paired with the unregister in
 * onDestroy.
 */
package com.module.managementfamily;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.app.activity.BaseWidget;
import com.app.dialog.GeneralDialog;
import com.app.dialog.PermissionDialogUtils;
import com.app.dialog.SelectCategoryDialog;
import com.app.model.dao.bean.ChatListDM;
import com.app.model.form.UserForm;
import com.app.model.protocol.bean.Family;
import com.app.moudle.Category;
import com.app.util.BaseConst;
import com.app.util.PictureSelectUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.popup.GeneralDialogCallbacks;
import family.ManagementFamilyPresenter;
import family.ManagementFamilyView;
import app.permission2.PermissionCallback;
import app.permission2.PermissionHelper;
import k.i.w.i.m.assemble.activity.KiwiEditFamilyFrameAvatarActivity;
import app.gift.presenter.ProtocolPresenter;

public class ManagementFamilyWidget extends BaseWidget implements ManagementFamilyView, View.OnClickListener {

    public SwitchButton switchMessageTop;
    public SwitchButton switchNoDisturb;
    public SwitchButton switchTourist;
    public ManagementFamilyPresenter presenter;
    /**
     * Passed as the request code when the rename flow is opened through showFamilyLevel.
     */
    public int nicknameRequestCode = 20;
    /**
     * Passed as the request code when the dissolve flow is opened through showFamilyLevel.
     */
    public int dissolveRequestCode = 22;

    public ManagementFamilyWidget(Context context) {
        super(context);
    }

    public ManagementFamilyWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagementFamilyWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateFamily(Family family) {
        updateMenuVisibility(family);
        // An auth type of 0 shows the auto-adopt label and any other value shows the
        // manager-approval label, matching the "0" and "1" types offered by the apply-setting
        // dialog in onClick.
        setText(R.id.tv_apply_setting, family.getAuth_type() == 0 ? R.string.auto_adopt : R.string.manager_auth);
    }

    /**
     * Applies role-based visibility, checked in order: patriarch, then elder, then member, then
     * anyone else. Each branch touches only some rows, so a row it leaves alone keeps whatever
     * visibility the layout or an earlier call gave it.
     */
    public void updateMenuVisibility(Family family) {
        if (family == null) return;
        if (family.isPatriarch()) {
            findViewById(R.id.rl_report).setVisibility(View.GONE);
            findViewById(R.id.rl_exit).setVisibility(View.GONE);
            findViewById(R.id.view_dissolution_family).setVisibility(View.GONE);
            findViewById(R.id.rl_transfer_family).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_apply_setting).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_black_list).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_family_join_condition).setVisibility(View.VISIBLE);
            // The frame-avatar row depends on the presenter's loaded family rather than the
            // argument. It is shown only when a decorate URL is present.
            if(!TextUtils.isEmpty(presenter.getFamily().getDecorate_url())){
                findViewById(R.id.rl_edit_frame_avatar).setVisibility(View.VISIBLE);
            }else{
                findViewById(R.id.rl_edit_frame_avatar).setVisibility(View.GONE);
            }
        } else if (family.isElder()) {
            findViewById(R.id.rl_edit_avatar).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_nickname).setVisibility(View.GONE);
            findViewById(R.id.rl_dissolution_family).setVisibility(View.GONE);
            findViewById(R.id.rl_transfer_family).setVisibility(View.GONE);
            findViewById(R.id.rl_black_list).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_family_join_condition).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_edit_frame_avatar).setVisibility(View.GONE);

        } else if (family.isInFamily()) {
            findViewById(R.id.rl_review).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_avatar).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_nickname).setVisibility(View.GONE);
            findViewById(R.id.rl_dissolution_family).setVisibility(View.GONE);
            setVisibility(R.id.rl_tourist, View.GONE);
            findViewById(R.id.rl_transfer_family).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_frame_avatar).setVisibility(View.GONE);

        } else {
            findViewById(R.id.rl_review).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_avatar).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_nickname).setVisibility(View.GONE);
            findViewById(R.id.rl_message_top).setVisibility(View.GONE);
            findViewById(R.id.rl_no_disturb).setVisibility(View.GONE);
            findViewById(R.id.rl_dissolution_family).setVisibility(View.GONE);
            findViewById(R.id.rl_exit).setVisibility(View.GONE);
            findViewById(R.id.rl_report).setVisibility(View.VISIBLE);
            findViewById(R.id.view_report).setVisibility(View.GONE);
            setVisibility(R.id.rl_tourist, View.GONE);
            findViewById(R.id.rl_transfer_family).setVisibility(View.GONE);
            findViewById(R.id.rl_edit_frame_avatar).setVisibility(View.GONE);

        }
        // Runs after every role branch, so an unsupported tourist feature hides that row for every
        // role, including the patriarch.
        if (!presenter.isSupportFamilyTourist()) {
            setVisibility(R.id.rl_tourist, View.GONE);
        }
        // setCheckedNoEvent updates the switch without firing its change listener, so syncing from
        // loaded data does not send the setting straight back through the presenter.
        switchTourist.setCheckedNoEvent(family.isOpenTourist());
        // The message-top and do-not-disturb switches are synced only when the role is not -1;
        // otherwise they keep their current state.
        if (family.getRole() != -1) {
            switchMessageTop.setCheckedNoEvent(presenter.isMessageTop());
            switchNoDisturb.setCheckedNoEvent(presenter.isNoDisturb());
        }
    }

    /**
     * The switch fields must already be bound by onCreateContent when this runs, or these calls
     * throw NullPointerException.
     */
    @Override
    public void addViewAction() {
        findViewById(R.id.rl_review).setOnClickListener(this);
        findViewById(R.id.rl_edit_avatar).setOnClickListener(this);
        findViewById(R.id.rl_edit_frame_avatar).setOnClickListener(this);
        findViewById(R.id.rl_edit_nickname).setOnClickListener(this);
        // These two rows share the click listener, but onClick does nothing for them; the
        // switches' own listeners make the changes.
        findViewById(R.id.rl_message_top).setOnClickListener(this);
        findViewById(R.id.rl_no_disturb).setOnClickListener(this);
        findViewById(R.id.rl_dissolution_family).setOnClickListener(this);
        findViewById(R.id.rl_report).setOnClickListener(this);
        findViewById(R.id.rl_exit).setOnClickListener(this);
        findViewById(R.id.rl_transfer_family).setOnClickListener(this);
        findViewById(R.id.rl_apply_setting).setOnClickListener(this);
        findViewById(R.id.rl_black_list).setOnClickListener(this);
        findViewById(R.id.rl_family_join_condition).setOnClickListener(this);
        switchMessageTop.setOnCheckedChangeListener(messageTopListener);
        switchNoDisturb.setOnCheckedChangeListener(noDisturbListener);
        switchTourist.setOnCheckedChangeListener(touristListener);
    }


    @Override
    public ProtocolPresenter getPresenter() {
        // Creates the presenter on first call and returns the same instance afterwards, so every
        // handler in this class works with one presenter and its cached family.
        if (null == presenter) {
            this.presenter = new ManagementFamilyPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 15) {
            List<LocalMedia> medias = PictureSelectUtil.getSelectResult(data);
            // Each selected item triggers its own upload, so two selected pictures mean two
            // uploadAvatar calls, and an empty selection uploads nothing.
            for (LocalMedia localMedia : medias) {
                String path = localMedia.getAvailablePath();
                if (!TextUtils.isEmpty(localMedia.getAvailablePath())) {
                    path = localMedia.getAvailablePath();
                }
                presenter.uploadAvatar(path);
            }
        }
    }


    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        Family family = (Family) getParam();
        // The screen needs a Family parameter; without one it closes before any load is requested.
        if (family == null) {
            finish();
            return;
        }
        // The numeric id is sent as a string, for example id 42 becomes "42".
        presenter.loadFamily(String.valueOf(family.getId()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_review) {
            presenter.getAppRouter().openFamilyApply(presenter.getFamilyId());
        } else if (v.getId() == R.id.rl_edit_avatar) {
            openAvatarPicker();
        } else if (v.getId() == R.id.rl_edit_frame_avatar) {
            presenter.getAppRouter().openActivityWithTitle(KiwiEditFamilyFrameAvatarActivity.class, presenter.getFamily().getDecorate_url());
        } else if (v.getId() == R.id.rl_edit_nickname) {
            if (presenter.getFamily() == null) return;
            // The update type is set on the shared family object before routing, so the opened
            // screen receives which action to perform; dissolve below uses the same flow with
            // "family_dissolve".
            presenter.getFamily().setUpdate_type("update_name");
            presenter.getAppRouter().showFamilyLevel(presenter.getFamily(), nicknameRequestCode);
        } else if (v.getId() == R.id.rl_message_top || v.getId() == R.id.rl_no_disturb) {
            // handled by the switch listeners
        } else if (v.getId() == R.id.rl_dissolution_family) {
            if (presenter.getFamily() == null) return;
            presenter.getFamily().setUpdate_type("family_dissolve");
            presenter.getAppRouter().showFamilyLevel(presenter.getFamily(), dissolveRequestCode);
        } else if (v.getId() == R.id.rl_report) {
            // The report form carries the family id and the source "report_family" so the report
            // screen files it against this family.
            UserForm mUserForm = new UserForm();
            mUserForm.setFamily_id(presenter.getFamilyId());
            mUserForm.setFrom("report_family");
            presenter.getAppRouter().openReport(mUserForm);
        } else if (v.getId() == R.id.rl_exit) {
            showExitConfirm();
        } else if (v.getId() == R.id.rl_transfer_family) {
            // Marks the family for a transfer action, opens the member list to choose the new
            // patriarch, and closes this screen.
            presenter.getFamily().setAction("transfer");
            presenter.getAppRouter().showFamilyMembers(presenter.getFamily());
            finish();
        } else if (v.getId() == R.id.rl_apply_setting) {
            List<Category> list = new ArrayList<>();
            // Type "1" is manager approval and "0" is auto adopt, the same values updateFamily
            // reads back from getAuth_type.
            list.add(new Category(getString(R.string.manager_auth), "1"));
            list.add(new Category(getString(R.string.auto_adopt), "0"));
            SelectCategoryDialog dialog = new SelectCategoryDialog(getContext(), list);
            dialog.setListener(new SelectCategoryDialog.OnCategoryClickListener() {
                @Override
                public void onItemClick(int position, Category category) {
                    // The label changes as soon as an item is picked, before updateAuthType
                    // returns any result.
                    setText(R.id.tv_apply_setting, category.getText());
                    presenter.updateAuthType(category.getType());
                }
            });
            dialog.show();
        } else if (v.getId() == R.id.rl_black_list) {
            presenter.getAppRouter().showSwipeRemove(presenter.getFamilyId());
        } else if (v.getId() == R.id.rl_family_join_condition) {
            if (presenter.getFamily() == null) return;
            presenter.getAppRouter().showFamilyJoinCondition(presenter.getFamily());
        }
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_management_family);
        switchMessageTop = (SwitchButton) findViewById(R.id.sb_message_top);
        switchNoDisturb = (SwitchButton) findViewById(R.id.sb_no_disturb);
        switchTourist = (SwitchButton) findViewById(R.id.sb_tourist);
        // Registration is undone in onDestroy; without it the widget would keep receiving events
        // after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(Integer i) {
        // Only the transfer-success event is handled here; any other integer posted on the bus is
        // ignored.
        if (i == BaseConst.EventBus.FAMILY_TRANSFER_SUCCESS) {
            Family family = presenter.getFamily();
            if (family != null) {
                // Only a user who was patriarch gets role 3 before the menu is rebuilt. A null
                // family passes straight to updateMenuVisibility, which returns early.
                if (family.isPatriarch()) {
                    family.setRole(3);
                }
            }
            updateMenuVisibility(family);
        }
    }

    public CompoundButton.OnCheckedChangeListener messageTopListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // Checking pins the family chat and unchecking removes the pin, each through its
                // own presenter call.
                presenter.setMessageTop();
            } else {
                presenter.cancelMessageTop();
            }
        }
    };
    public CompoundButton.OnCheckedChangeListener noDisturbListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            presenter.setNoDisturb(isChecked);
        }
    };
    public CompoundButton.OnCheckedChangeListener touristListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The presenter takes the tourist setting as 1 for open and 0 for closed.
            presenter.setOpenTourist(isChecked ? 1 : 0);
        }
    };

    @Override
    public void onFamilyExited() {
        finish();
    }

    @Override
    public void onFamilyLeft() {
        // Leaving notifies other listeners over EventBus, removes the chat-list entries stored
        // under the family id and under id 3, clears the family from the current user, and returns
        // to the main screen.
        EventBus.getDefault().post(BaseConst.EventBus.EXIT_FAMILY_CLOSE_LANTAREN);
        // The family id must parse as an int; a non-numeric id makes parseInt throw
        // NumberFormatException here.
        ChatListDM.deleteByUserId(Integer.parseInt(presenter.getFamilyId()));
        ChatListDM.deleteByUserId(3);
        presenter.getCurrentUser().setFamily(null);
        presenter.getAppRouter().openMain("");
    }

    public GeneralDialog.GeneralListener dialogListener = new GeneralDialog.GeneralListener() {
        @Override
        public void onConfirm(String flag, String payload) {
            // Only the "exit" flag starts an action: confirming it calls exitFamily. The
            // "family_dissolve" flag is matched but does nothing.
            if (TextUtils.equals(flag, "family_dissolve")) {
                // nothing to do here for dissolving
            } else if ("exit".equals(flag)) {
                presenter.exitFamily();
            }
        }

        @Override
        public void onCancel(String flag) {

        }

        @Override
        public void onDismiss(String flag) {
            // Dismissal with the dialog's flag is passed on to GeneralDialogCallbacks.applySecond.
            GeneralDialogCallbacks.applySecond(this, flag);
        }
    };

    public void openAvatarPicker() {
        // Storage permission is requested first. The avatar picker opens only when it is granted,
        // and cancel or denial are handed to PermissionHelper.
        PermissionDialogUtils.requestSdcardPermission(new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int index) {
                PictureSelectUtil.selectAvatar();
            }

            @Override
            public void onCancel() {
                PermissionHelper.skipCancel(this);
            }

            @Override
            public void onForceDenied(int index) {
            }

            @Override
            public void onForceDenied(int index, boolean permanently) {
                PermissionHelper.logForceDenied(this, index, permanently);
            }
        }, true);
    }

    public final void showExitConfirm() {
        // A fixed confirmation prompt; the same text is also set as the dialog's HTML content
        // below.
        String message = "确定要退出家族吗？本家族贡献记录会被清零哦";
        // The "exit" flag given here is what dialogListener.onConfirm matches to call exitFamily,
        // so the two must stay the same.
        GeneralDialog exitDialog = new GeneralDialog(mActivity, message, "exit", dialogListener);
        exitDialog.setContentHtml(message);
        exitDialog.setCancelText("取消");
        exitDialog.setPayload("exit");
        exitDialog.show();
    }
}
