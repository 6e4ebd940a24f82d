/*
 * Holds a list of recommended users, all preselected, and submits the ids of those still selected,
 * reporting the outcome to a RecommendView. RecommendUserAdapter reads and toggles the same User
 * objects through getUser and getUsers. As a result, setUsers fills the list the adapter shows,
 * and submitSelection reads whatever selection the taps left.
 */
package app.ui.recommend;

import android.text.TextUtils;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;

import app.api.ProtoProvider;
import app.net.callbacks.RequestCallback;

import app.view.BaseView;

import app.gift.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * 推荐用户Presenter
 */

public class RecommendPresenter extends BasePresenter {

    public RecommendView view;

    public List<User> users;

    public RecommendPresenter(RecommendView view) {
        this.view = view;
        users = new ArrayList<>();
        new Hashtable<>();
        ProtoProvider.getSocialApi();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public void submitSelection() {
        // Builds a comma-joined id string: if ids 5 and 9 are selected this gives "5,9,", and the
        // substring below cuts the trailing comma, leaving "5,9".
        String ids = "";
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).isSelect()) {
                ids += users.get(i).getId() + ",";
            }
        }
        if (TextUtils.isEmpty(ids)) {
            view.showToast("至少选择一位嘉宾");
            return;
        }
        ids = ids.substring(0, ids.length() - 1);
        ProtoProvider.getMiscApi().submitStringBase(ids, new RequestCallback<BaseProtocol>() {
            @Override
            public void dataCallback(int flag, BaseProtocol object) {
                if (handleProtocol(object, true)) {
                    view.showToast(object.getError_reason());
                    if(object.isSuccess()){
                        view.onRecommendDone();
                    }else {
                        view.showToast(object.getError_reason());
                    }
                }
            }
        });
    }

    public User getUser(int position) {
        // There is no range check here, so an out-of-range position throws from List.get.
        return users.get(position);
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        // A null or empty list is ignored and the previous users stay. Otherwise the given list
        // itself is kept and every user is marked selected.
        if (users != null && users.size() > 0) {
            this.users = users;
            for (int i = 0; i < this.users.size(); i++) {
                this.users.get(i).setSelect(true);
            }
        }
    }
}
