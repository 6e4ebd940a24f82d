/*
 * Full-screen, non-cancellable daily sign-in dialog that lists sign-in days from a SignInPresenter
 * in a four-column grid. The sign button calls presenter.signIn. onSignInDone closes this dialog,
 * opens SignInSucceedDialog on the current activity with this dialog as its parent, and reloads
 * the list. Every dismiss destroys the presenter and reports the daily_bonus status.
 */
package com.bravatro.kiwi.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.model.protocol.SignInListP;
import com.app.model.protocol.bean.SignIn;
import com.app.views.HtmlSpanView;
import com.bravatro.kiwi.R;

import app.presenter.SignInPresenter;

import app.gift.presenter.MvpPresenter;

import app.view.callback.SignInView;

import listener.NormalClickListener;

import app.adapter2.SignInAdapter;

import app.api.ServiceProvider;

import app.config.BaseRuntimeData;

public class SignInDialog extends BaseDialog implements SignInView{

    private SignInPresenter presenter;
    public RecyclerView recyclerView;
    public SignInAdapter adapter;
    public HtmlSpanView topTipView;

    public SignInDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_sign_in_layout);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.7f;
        window.setAttributes(lp);

        // Neither back nor an outside touch closes it; only the close button or a completed
        // sign-in does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The adapter is built on the presenter rather than on a list, so a load only needs
        // notifyDataSetChanged.
        adapter = new SignInAdapter(presenter);
        recyclerView = findViewById(R.id.recyclerview);
        topTipView = findViewById(R.id.tv_top_tip);
        recyclerView.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions 0 to 5 take one of four columns and later positions take two. So 0 to
                // 3 fill the first row; 4, 5 and 6 fill the second; 7 and 8 fill the third.
                if(i<=5)
                    return 1;
                return 2;
            }
        });
        recyclerView.setLayoutManager(manager);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        setClickListenerById(R.id.iv_sign,clickListener);
        presenter.loadSignInList();
    }

    @Override
    public void onSignInListLoaded(SignInListP signInListP) {
        // A null result leaves both the grid and the tip unchanged.
        if(signInListP == null)
            return;
        if(adapter!=null)
            adapter.notifyDataSetChanged();
        topTipView.setHtmlText(signInListP.getTitle());
    }

    @Override
    public void onSignInDone(SignIn signIn) {
        dismiss();
        // The success dialog needs a current activity. Without one it is skipped, but the list is
        // still reloaded.
        AppCompatActivity activity = BaseRuntimeData.getInstance().getCurrentActivity();
        if(activity != null) {
            SignInSucceedDialog signInSucceedDialog = new SignInSucceedDialog(activity, signIn, this);
            signInSucceedDialog.show();
        }
        //每次签到成功，调用接口
        presenter.loadSignInList();
    }

    @Override
    public MvpPresenter getReleasable() {
        if(presenter==null)
            presenter = new SignInPresenter(this);
        return presenter;
    }


    public NormalClickListener clickListener = new NormalClickListener() {

        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
            } else if (id == R.id.iv_sign) {
                presenter.signIn();
            }
        }
    };

    @Override
    public synchronized void dismiss() {
        super.dismiss();
        // The presenter is destroyed and the status report sent on each dismiss, whether from the
        // close button or from onSignInDone.
        presenter.onDestroy();
        ServiceProvider.getAppApi().reportStatus("daily_bonus", 0, null);
    }

}
