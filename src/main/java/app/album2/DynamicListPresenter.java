/*
 * Fetches the full dynamic list in one request and passes it to a DynamicListView, keeping the
 * latest non-null response as the presenter's current list. loadDynamicList shows a progress
 * indicator first. The callback then replaces dynamicList and tells the view it is done before
 * handing over the data. dismissPublishRewardGuide writes a preference flag and does not touch the
 * list.
 */
package app.album2;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;
import com.app.model.protocol.DynamicListP;
import com.app.util.SPManager;

import app.view.BaseView;

import java.util.ArrayList;

import k.i.w.i.m.dynamiclist.R;

import app.gift.presenter.BasePresenter;

public class DynamicListPresenter extends BasePresenter {
    public DynamicListView           view;
    public DynamicListP              dynamicList;

    public DynamicListPresenter(DynamicListView view){
        this.view=view;
        dynamicList=new DynamicListP();
        new ArrayList<>();
        ProtoProvider.getMiscApi();
        ProtoProvider.getSocialApi();
    }

    public DynamicListP getDynamicList() {
        return dynamicList;
    }

    public void loadDynamicList(){
        view.showProgress(R.string.loading,true, false);
        ProtoProvider.getUserListApi().fetchDynamicListAll(new RequestCallback<DynamicListP>(false, true, this) {
            @Override
            public void dataCallback(DynamicListP t) {
                super.dataCallback(t);
                // A null response leaves the previous list in place and calls neither view method.
                if (t!=null){
                    // The list is stored before the view is notified, so getDynamicList already
                    // returns the new data inside showDynamicList.
                    dynamicList=t;
                    view.requestDataFinish();
                    view.showDynamicList(t);
                }
            }
        });
    }

    public void dismissPublishRewardGuide() {
        // Writing false under this key in the shared preferences marks the publish-reward guide as
        // no longer to be shown.
        SPManager.getInstance().putBoolean("video_dynamic_publish_reward_info_guide",false);
    }


    @Override
    public BaseView getView() {
        return view;
    }
}
