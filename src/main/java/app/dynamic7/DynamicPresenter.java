/*
 * Loads the full dynamic list through the user list API while a loading progress is shown, then
 * hands the result to DynamicView.
 */
package app.dynamic7;

import com.app.model.protocol.DynamicListP;
import com.torvedor.tmshipinauth.R;

import java.util.ArrayList;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import app.gift.presenter.BasePresenter;
import app.view.BaseView;

public class DynamicPresenter extends BasePresenter {
    public DynamicView view;

    public DynamicPresenter(DynamicView view) {
        this.view = view;
        new ArrayList<>();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void loadDynamicList() {
        view.showProgress(R.string.loading, true, false);
        ProtoProvider.getUserListApi().fetchDynamicListAll(new RequestCallback<DynamicListP>(false, true, this) {
            @Override
            public void dataCallback(DynamicListP p) {
                super.dataCallback(p);
                // A null result reaches neither view call. On success, requestDataFinish is called
                // before onDynamicListLoaded receives the data.
                if (p != null) {

                    view.requestDataFinish();
                    view.onDynamicListLoaded(p);
                }
            }
        });
    }
}
