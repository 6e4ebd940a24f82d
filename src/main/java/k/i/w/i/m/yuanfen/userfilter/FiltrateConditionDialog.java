/*
 * Bottom-sheet dialog that lists friend-filter options and saves the one the user taps. The
 * constructor builds a vertical list and asks the presenter to load the options, and
 * onUserOptionLoaded fills the adapter with them. Each tapped item's title is kept in
 * selectedTitle through itemSelectListener, and the confirm button sends that title to
 * presenter.saveUserFilter. onConfirmSelected passes the title to the caller's callback and closes
 * the dialog.
 */
package k.i.w.i.m.yuanfen.userfilter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.BaseDialog;
import com.app.dialog.GeneralDialog;
import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.UserFilter;
import com.bravatro.kiwi.R;

import filtrate.FiltrateConditionAdapter;
import filtrate.FiltrateConditionPresenter;
import filtrate.FiltrateConditionView;
import app.gift.ui.ActionListener;
import app.gift.ui.ListenerHelper;

/**
 * 交友筛选 弹窗
 **/
public class FiltrateConditionDialog extends BaseDialog implements View.OnClickListener, FiltrateConditionView {

    public FiltrateConditionAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * This field has no initializer, so a value assigned while the superclass constructor runs is
     * not reset afterwards. Adding "= null" here would leave it null at the loadUserOption call.
     */
    public FiltrateConditionPresenter presenter;
    public GeneralDialog.GeneralListener confirmCallback;
    /**
     * Holds the title of the last tapped option. It stays null until the first tap, so confirming
     * before any tap shows an error toast instead of saving.
     */
    public String selectedTitle;

    public FiltrateConditionDialog(Context context, GeneralDialog.GeneralListener confirmCallback) {
        super(context, R.style.bottom_dialog);
        setContentView(R.layout.dialog_filtrate_condition);
        Window w = getWindow();//获取窗体
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        this.confirmCallback = confirmCallback;
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        // itemSelectListener is set by a field initializer, which Java runs after super() returns
        // and before this body, so it is already non-null here.
        adapter = new FiltrateConditionAdapter(context, itemSelectListener);
        recyclerView.setAdapter(adapter);
        // presenter is created by BaseDialog through getReleasable()
        presenter.loadUserOption();

        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.view_line).setOnClickListener(this);
    }

    /**
     * Only accepts does work here: it records the tapped item's title and returns false. A null
     * item leaves the previous title in place.
     */
    public ActionListener itemSelectListener = new ActionListener() {
        @Override
        public boolean accepts(Object any) {
            UserFilter.UserFilterItem item = (UserFilter.UserFilterItem) any;
            if (item != null) {
                selectedTitle = item.getTitle();
            }
            return false;
        }

        @Override
        public void onReset() {
            ListenerHelper.release(this);
        }

        @Override
        public boolean isPending(Object any) {
            return ListenerHelper.canDispatch(this, any);
        }

        @Override
        public void handle(Object any) {
        }
    };

    @Override
    public void onUserOptionLoaded(UserOptionP optionP) {
        if (adapter != null) {
            adapter.setData(optionP.getUser_filter());
        }
    }

    @Override
    public FiltrateConditionPresenter getReleasable() {
        if (presenter == null) {
            presenter = new FiltrateConditionPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onConfirmSelected() {
        if (confirmCallback != null) {
            // The first argument is always an empty string, and only the title carries the choice.
            // The dialog is dismissed whether or not a callback was given.
            confirmCallback.onConfirm("", selectedTitle);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // TextUtils.isEmpty treats both null and "" as empty, so this catches a confirm made
            // before any option was tapped.
            if (TextUtils.isEmpty(selectedTitle)) {
                showToast("出错啦！重新选一下试试吧");
            } else {
                presenter.saveUserFilter(selectedTitle);
            }
        } else if (v.getId() == R.id.iv_close || v.getId() == R.id.view_line) {
            dismiss();
        }
    }
}
