/*
 * Bottom-sheet dialog for sending a lucky bag. It shows the bag list and a horizontal list of grab
 * times, and both adapters are backed by the ValnoToPresenter that getReleasable creates on its
 * first call. The presenter holds the ValnoToForm, which the dialog edits in place: choosing a
 * grab time sets rob_seconds, the choose popup sets rob_limit, and updateForm replaces the scene
 * fields. show starts loading bags when none are loaded. The presenter then calls setEmptyState to
 * refresh the lists and labels, and onFormSubmitted closes the dialog after submitForm.
 */
package com.draviria.m.valnoto;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.ValnoToListP;
import com.app.model.protocol.form.ValnoToForm;
import com.app.util.SpaceItemDecoration;
import com.app.util.Util;
import com.app.views.WGridLayoutManager;

import app.gift.presenter.ProtocolPresenter;

import app.valnoto.ValnoToView;
import app.valnoto.ValnoToAdapter;
import app.valnoto.GrabTimeAdapter;
import app.valnoto.ValnoToPresenter;

import listener.NormalClickListener;

public class LuckBagDialog extends BaseDialog implements ValnoToView {

    public ValnoToPresenter presenter;

    public RecyclerView valnoToList;
    public ValnoToAdapter valnoToAdapter;

    public RecyclerView grabList;
    public GrabTimeAdapter grabAdapter;

    public TextView chooseContentView;

    public LuckBagDialog(Context context, ValnoToForm form) {
        this(context, R.style.base_bottom_dialog, form);
    }

    public LuckBagDialog(Context context, int theme, ValnoToForm form) {
        super(context, theme);

        presenter.setForm(form);


        setContentView(R.layout.dialog_lucky_bag_send);
        Window window = getWindow();
        // Bottom gravity with full width and content height makes the dialog sit as a sheet along
        // the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initViews();


        // clickListener is a field initializer declared below, but Java runs field initializers
        // before the constructor body, so it is already set here. Tapping root dismisses the
        // dialog, as the close icon does.
        setClickListenerById(R.id.root, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
        setClickListenerById(R.id.iv_lucky_bag_question, clickListener);
        setClickListenerById(R.id.ll_choose_user, clickListener);
        setClickListenerById(R.id.tv_submmit, clickListener);
    }

    /**
     * Dialog-side copy of the rob limit, default 1. setEmptyState writes it back into the form
     * whenever data arrives.
     */
    public int robLimit = 1;//0 仅家族可抢 1 所有人可抢
    public GridLayoutManager gridLayoutManager;
    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();

            } else if (v.getId() == R.id.root) {
                dismiss();

            } else if (v.getId() == R.id.iv_lucky_bag_question) {
                // Opens the rule page only when the bag list has loaded and carries a non-empty
                // rule URL; otherwise the tap does nothing.
                if (presenter.getBagList() != null && !TextUtils.isEmpty(presenter.getBagList().getRule_url()))
                    presenter.routeUrl(presenter.getBagList().getRule_url());

            } else if (v.getId() == R.id.ll_choose_user) {
                showChoosePopup();

            } else if (v.getId() == R.id.tv_submmit) {
                submitValnoTo();

            }
        }

    };

    @Override
    public void onRobSecondsSelected(ValnoToListP.RobSecondsInfo secondsInfo) {
        // Skipped when the presenter has no form, so a selection made before a form is set is
        // dropped.
        if (presenter.getForm() != null)
            presenter.getForm().rob_seconds = secondsInfo.getSeconds();
    }

    /**
     * Copies only scene and scene_id from the new form, so any rob_limit and rob_seconds already
     * chosen stay in the presenter's form. A null form changes nothing.
     */
    public void updateForm(ValnoToForm form) {
        if (form == null) return;

        if (presenter.getForm() != null) {
            presenter.getForm().scene = form.scene;
            presenter.getForm().scene_id = form.scene_id;
        }

        updateChooseUserVisibility();
    }

    public final void updateChooseUserVisibility() {
        // The choose row appears only when the form exists and its showFamilyChoose returns true.
        if (presenter.getForm() != null && presenter.getForm().showFamilyChoose()) {
            setViewVisibilityById(R.id.ll_choose_user, View.VISIBLE);
        } else {
            setViewVisibilityById(R.id.ll_choose_user, View.GONE);
        }
    }

    public final void initViews() {
        chooseContentView = findViewById(R.id.tv_choose_content);
        updateChooseUserVisibility();

        valnoToList = findViewById(R.id.recyclerview_lucky_bags);
        valnoToList.setItemAnimator(null);
        // One span, so the grid lays the bags out as a single column.
        gridLayoutManager = new WGridLayoutManager(getContext(), 1);
        valnoToList.setLayoutManager(gridLayoutManager);
        valnoToList.addItemDecoration(new SpaceItemDecoration(Util.dip2px(8.0F), 0, 0, 0));

        valnoToAdapter = new ValnoToAdapter(presenter);
        valnoToList.setAdapter(valnoToAdapter);

        grabList = findViewById(R.id.recyclerview_grab);
        grabList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        grabList.setLayoutManager(linearLayoutManager);
        grabAdapter = new GrabTimeAdapter(presenter);
        grabList.setAdapter(grabAdapter);

    }

    public final void showChoosePopup() {
        ValnoToChoosePopupwindow popup = new ValnoToChoosePopupwindow(getContext());
        popup.setListener(new ValnoToChoosePopupwindow.ChooseListener() {

            @Override
            public void onFamilyChosen() {
                // Both choices keep robLimit and the form's rob_limit in step, but only when a
                // form exists; the label text changes either way.
                if (presenter.getForm() != null) {
                    presenter.getForm().rob_limit = 0;
                    robLimit = 0;
                }
                chooseContentView.setText("仅家族可抢");
            }

            @Override
            public void onAllChosen() {
                if (presenter.getForm() != null) {
                    presenter.getForm().rob_limit = 1;
                    robLimit = 1;
                }
                chooseContentView.setText("所有人可抢");
            }

            @Override
            public void dismiss() {
            }

        });
        popup.showAnchoredAt(chooseContentView);
    }

    public final void submitValnoTo() {
        // Submitting before the bags have loaded only shows a loading toast.
        if(presenter.isBagsEmpty()){
            showToast("福袋正在加载中…");
        }else {
            presenter.submitForm();
        }
    }

    @Override
    public void onFormSubmitted() {
        dismiss();
    }

    @Override
    public synchronized void show() {
        // Starts a load only when no bags are present, so reopening the dialog reuses what was
        // already loaded.
        if (presenter.isBagsEmpty())
            presenter.loadLuckyBags();

        super.show();
    }

    @Override
    public void setEmptyState(boolean empty) {
        if(valnoToAdapter!=null){
            valnoToAdapter.notifyDataSetChanged();
        }
        setViewVisibilityById(R.id.tv_empty,empty?View.VISIBLE:View.GONE);
        // When the list is empty, the rob-limit label, the form and the grab-time list are left
        // untouched.
        if(empty){
            return;
        }
        // The label texts follow the meanings in the robLimit field comment: 1 shows the everyone
        // label, and any other value shows the family-only label.
        if (robLimit == 1) {
            chooseContentView.setText("所有人可抢");
        } else {
            chooseContentView.setText("仅家族可抢");
        }
        presenter.getForm().rob_limit = robLimit;

        if(grabAdapter!=null){
            grabAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public ProtocolPresenter getReleasable() {
        // Creates the presenter once and returns the same instance on later calls.
        if(presenter==null){
            presenter = new ValnoToPresenter(this);
        }
        return presenter;
    }

}
