/*
 * Keeps a list of users whose selection flags drive one batch request, and sends single setting
 * changes to the server for a CommonView. setUsers replaces the list and marks every user
 * selected, after which the view can toggle flags through getUser or getUsers. sendGreeting joins
 * the ids of the selected users into one comma-separated string and sends it in a single call, and
 * hasSingleSelection counts the same flags. Results come back through the view's showToast,
 * onCommonDone and onCommonResult callbacks.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.User;
import app.view.callback.CommonView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ChatSelectPresenter extends BasePresenter {
    public List<User> users;
    public CommonView view;
    /**
     * Request parameters for updateSetting; the table is cleared before each call so only one key
     * is sent.
     */
    public Hashtable<String, String> settings; // 键值对处理

    public SocialApi api;

    public ChatSelectPresenter(CommonView view) {
        super();
        this.view = view;
        this.users = new ArrayList<User> ();
        this.settings = new Hashtable<String, String> ();
        this.api=ProtoProvider.getSocialApi ();
    }

    // 向选中的人搭讪
    public void sendGreeting() {
        // Each selected id is followed by a comma, so users 7 and 9 give "7,9," before trimming.
        String userid = "";
        int count = users.size ();
        for (int i = 0; i < count; i++) {
            User user = users.get ( i );
            if (user.isSelect ()) {
                userid += user.getId () + ",";

            }
        }
        // An empty string means no user was selected, so the user is prompted and no request is
        // made.
        if (TextUtils.isEmpty ( userid )) {
            view.showToast ( "请选择搭讪的人" );
            return;
        }
        // Drops the final comma, so "7,9," becomes "7,9"; the string is non-empty here, so length
        // - 1 is at least zero.
        userid = userid.substring ( 0, userid.length () - 1 );
        ProtoProvider.getSocialApi ().removeItem ( userid, new RequestCallback<BaseProtocol> () {
            @Override
            public void dataCallback(int status, BaseProtocol protocol) {
                // The server's reason is toasted whatever the outcome; onCommonDone fires only on
                // success.
                if (handleProtocol ( protocol, true )) {
                    view.showToast ( protocol.getError_reason () );
                    if (protocol.isSuccess ()) {
                        view.onCommonDone ();
                    }

                }
            }
        } );
    }

    public User getUser(int index) {
        return this.users.get ( index );
    }
    public List<User> getUsers(){
        return  this.users;
    }

    public void updateSetting(final String key, final boolean isChecked) {
        settings.clear ();
        // Checked maps to "0" and unchecked to "1".
        settings.put ( key, isChecked ? "0" : "1" );
        api.fetchUserByParams ( settings, new RequestCallback<User> () {
            @Override
            public void dataCallback(User user) {
                // onCommonResult is called on every response and reports true only when the
                // protocol is handled and successful.
                if (handleProtocol ( user, true )) {
                    if (user.isSuccess ()) {
                        view.onCommonResult ( key, isChecked, true );
                    } else {
                        view.onCommonResult ( key, isChecked, false );
                    }
                } else {
                    view.onCommonResult ( key, isChecked, false );
                }
            }
        } );
    }

    // 是否恰好选中一人
    public boolean hasSingleSelection() {
        boolean result = false;
        int count = 0;
        int size = users.size ();
        for (int i = 0; i < size; i++) {
            User user = getUser ( i );
            if (user.isSelect ()) {
                count++;
            }
        }
        if (count == 1) {
            result = true;
        }
        return result;
    }

    public void setUsers(List<User> userList) {
        // A null or empty list is ignored and the current list kept; otherwise the given list
        // itself becomes the users list and each entry is marked selected, so every user starts
        // chosen.
        if (userList != null && userList.size () > 0) {
            this.users = userList;
            int size = this.users.size ();
            for (int i = 0; i < size; i++) {
                User user = this.users.get ( i );
                user.setSelect ( true );
            }
        }
    }

    public void showMessage(String msg) {
        this.view.showToast ( msg );
    }

    @Override
    public BaseView getView() {
        return view;
    }

}
