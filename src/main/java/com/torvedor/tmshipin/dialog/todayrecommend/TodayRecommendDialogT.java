/*
 * Shows the users from an InterAction in a two-column grid inside a dialog, with a close icon and
 * a button that submits the selection through RecommendPresenter. The presenter receives the user
 * list, and RecommendUserAdapter is built on top of it. When the presenter reports the
 * recommendation done, onRecommendDone dismisses the dialog. The dismiss listener calls the
 * registered CloseListener only when the close icon caused the dismissal.
 */
package com.torvedor.tmshipin.dialog.todayrecommend;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletia.shape.AnsenLinearLayout;
import com.app.dialog.BaseDialog;
import com.app.model.protocol.bean.InterAction;
import com.torvedor.tmshipinauth.R;

import listener.NormalClickListener;
import app.gift.presenter.ProtocolPresenter;
import app.ui.recommend.RecommendPresenter;
import app.ui.recommend.RecommendUserAdapter;
import app.ui.recommend.RecommendView;

public class TodayRecommendDialogT extends BaseDialog implements RecommendView {
    private RecommendPresenter presenter;
    private RecyclerView recyclerView;
    private RecommendUserAdapter adapter;
    private AnsenLinearLayout acostLayout;
    private CloseListener closeListener;
    /**
     * Set only by the close icon. It lets the dismiss listener tell a user close apart from a
     * dismissal after submitting or from the back key.
     */
    private boolean closeClicked = false;

    private NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                closeClicked = true;
                dismiss();
            } else if (id == R.id.ll_accost) {
                // The dialog stays open here; it closes only when the presenter calls
                // onRecommendDone.
                presenter.submitSelection();
            }
        }
    };

    public TodayRecommendDialogT(Context context, InterAction action) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_recommend_t);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // The back key can dismiss the dialog but an outside touch cannot; a back-key dismissal
        // leaves closeClicked false, so onClose does not fire.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // The presenter holds the user list, and the adapter created just below reads from that
        // presenter rather than from its own copy.
        presenter.setUsers(action.getUsers());
        recyclerView = findViewById(R.id.recyclerview);
        adapter = new RecommendUserAdapter(presenter);
        acostLayout = findViewById(R.id.ll_accost);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
        findViewById(R.id.ll_accost).setOnClickListener(clickListener);
        // The button is marked selected when the action does not allow batch ringing.
        // resetBackground is called after setSelected so the button's background is applied for
        // the new state.
        acostLayout.setSelected(!action.isCan_batch_ring());
        acostLayout.resetBackground();

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Both conditions are needed: dismissals from onRecommendDone or the back key
                // leave closeClicked false, and no listener may have been set.
                if (closeClicked && closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }

    @Override
    public ProtocolPresenter getReleasable() {
        if (presenter == null) {
            presenter = new RecommendPresenter(this);
        }
        return presenter;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onRecommendDone() {
        dismiss();
    }

    public interface CloseListener {
        void onClose();
    }

}
