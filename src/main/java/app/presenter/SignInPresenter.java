/*
 * Loads the daily sign-in list and performs a sign-in for a SignInView. loadSignInList stores the
 * server's list and the whole reply. signIn then uses that list to copy an active icon onto its
 * result by matching the returned day number. The list therefore has to be loaded first for the
 * icon to be filled in.
 */
package app.presenter;

import app.api.ProtoProvider;
import app.api.SocialApi;
import app.gift.presenter.BasePresenter;
import com.app.model.protocol.SignInListP;
import com.app.model.protocol.bean.SignIn;
import app.view.callback.SignInView;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class SignInPresenter extends BasePresenter {

    public SocialApi api;
    public SignInView view; // 签到
    public List<SignIn> signInList;  // 签到列表
    public SignInListP signInData;

    public SignInPresenter(SignInView view) {
        this.view = view;
        this.signInList = new ArrayList<SignIn> ();
        new SignInListP ();
        this.api = ProtoProvider.getSocialApi ();
    }

    public int getSignInCount() {
        // A null list counts as zero, because the list is replaced by whatever the server returns.
        return this.signInList == null ? 0 : this.signInList.size ();
    }

    public SignIn getSignIn(int index) {
        // This lookup checks bounds: an index out of range or a null list gives null instead of an
        // exception.
        return this.signInList != null && this.signInList.size () > index && index >= 0 ?
                this.signInList.get ( index ) : null;
    }

    // 加载签到列表
    public void loadSignInList() {
        this.api.fetchSignInList ( new RequestCallback<SignInListP> (false, false, this) {
            public void dataCallback(SignInListP signInListP) {
                // 检查是否处理成功了
                if (handleProtocol ( signInListP, true )) {
                    // 如果成功了 清空列表
                    if (signInListP.getError () == 0) {
                        if (signInList != null) {
                            // The old list is emptied before the reference is replaced by the
                            // reply's daily_bonus list.
                            signInList.clear ();
                        }
                        signInList = signInListP.getDaily_bonus ();
                        signInData = signInListP;
                        view.onSignInListLoaded ( signInListP );
                    } else {
                        // 失败了 显示错误信息
                        view.showToast ( signInListP.getError_reason () );
                    }
                }
            }
        } );
    }

    public void signIn() {
        // Progress is shown before the request. requestDataFinish is the first call in the
        // callback and runs on every response.
        this.view.showProgress ();
        this.api.fetchSignIn ( new RequestCallback<SignIn> () {
            public void dataCallback(SignIn signIn) {
                // 签到结束
                view.requestDataFinish ();
                if (handleProtocol ( signIn, true )) {
                    // 如果签到成功了 回调给前端
                    if (signIn.getError () == 0) {
                        // getNum is one-based, so day 3 reads list index 2; if that entry exists,
                        // its active icon is copied onto the result before it reaches the view.
                        if (SignInPresenter.this.getSignIn ( signIn.getNum () - 1 ) != null) {
                            signIn.setActive_icon ( getSignIn ( signIn.getNum () - 1 ).getActive_icon () );
                        }
                        view.onSignInDone ( signIn );
                    } else {
                        // 签到失败了
                        view.showToast ( signIn.getError_reason () );
                    }
                }
            }
        } );
    }

    @Override
    public BaseView getView() {
        return view;
    }
}
