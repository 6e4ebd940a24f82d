/*
 * Shows a full-screen grid of users from an InterAction, three per row. It also has a greeting
 * button, a close icon, a settings shortcut and, when the district is blocked, a checkbox that
 * toggles the "close_chat_matching" setting. The ChatSelectPresenter holds the users, feeds the
 * adapter, sends greetings and updates settings. Its results come back through CommonView:
 * onCommonResult syncs the checkbox and onCommonDone closes the dialog. Dismissing destroys the
 * presenter and reports a "today_fate" status of 0.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.TodayFateAdapter;
import app.api.ServiceProvider;
import app.gift.presenter.MvpPresenter;
import listener.NormalClickListener;
import app.presenter.ChatSelectPresenter;
import app.view.callback.CommonView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.InterAction;
import com.bravatro.kiwi.R;

public class TodayFateDialog extends BaseDialog implements CommonView {
    private TodayFateAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Created lazily by getReleasable. The constructor and the listeners use it directly, so it
     * must have been created through getReleasable before they run.
     */
    private ChatSelectPresenter presenter;

    private CheckBox openAccostCheckBox;

    public TodayFateDialog(Context context, InterAction interAction) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_today_fate);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The users go to the presenter before the adapter is built, and the adapter is built
        // around that same presenter.
        presenter.setUsers(interAction.getUsers());

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText(interAction.getTitle());

        TextView subTitleText = findViewById(R.id.tv_sub_title);
        subTitleText.setText(interAction.getSub_title());

        openAccostCheckBox = findViewById(R.id.cb_open_accost);

        recyclerView = findViewById(R.id.recyclerview);
        adapter = new TodayFateAdapter(presenter);
        recyclerView.setAdapter(adapter);
        // A span count of 3 lays the users out three per row, so seven users fill three rows with
        // one in the last.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);


        // The change listener is attached only when the checkbox is shown, so a hidden checkbox
        // never triggers setting updates.
        if (openAccostCheckBox != null) {
            if (interAction.isIs_block_district()) {
                openAccostCheckBox.setVisibility(View.VISIBLE);
                openAccostCheckBox.setOnCheckedChangeListener(checkedChangeListener);
            } else {
                openAccostCheckBox.setVisibility(View.GONE);
            }
        }

        setTextById(R.id.tv_accost, interAction.getButton_content());

        setClickListenerById(R.id.tv_accost, clickListener);
        setClickListenerById(R.id.iv_close, clickListener);
        setClickListenerById(R.id.iv_setting, clickListener);
    }

    @Override
    public void onCommonResult(String apiName, boolean succeeded, boolean flag) {

        // The flag from the presenter is applied only while the checkbox and all its ancestors are
        // visible, as isShown requires.
        if (openAccostCheckBox != null && openAccostCheckBox.isShown()) {
            openAccostCheckBox.setChecked(flag);
        }
    }

    @Override
    public MvpPresenter getReleasable() {
        if (null == presenter) {
            presenter = new ChatSelectPresenter(this);
        }
        return presenter;
    }

    @Override
    public synchronized void dismiss() {
        super.dismiss();
        // super.dismiss runs first, then the presenter is destroyed and the status is reported.
        // This happens on every dismiss, including the one triggered by onCommonDone.
        presenter.onDestroy();
        ServiceProvider.getAppApi().reportStatus("today_fate", 0, null);
    }

    @Override
    public void onCommonDone() {
        dismiss();
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Changes are forwarded only while the checkbox is on screen. isChecked becomes the
            // value of the setting.
            if (openAccostCheckBox == null || !openAccostCheckBox.isShown()) {
                return;
            }
            presenter.updateSetting("close_chat_matching", isChecked);
        }
    };

    private NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.iv_close) {
                dismiss();
            } else if (viewId == R.id.tv_accost) {
                // Sending a greeting does not close the dialog here. Closing happens through
                // onCommonDone or the close icon.
                presenter.sendGreeting();
            } else if (viewId == R.id.iv_setting) {
                presenter.getAppRouter().showSetting();
            }
        }
    };
}
