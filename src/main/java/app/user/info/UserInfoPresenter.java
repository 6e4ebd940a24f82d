package app.user.info;

import ai.b_2;

import android.content.Context;
import android.os.Bundle;

import ci.a_2;

import gi.e_2;

public class UserInfoPresenter extends a_2 {
    public UserInfoPresenter(Context context, b_2 view) {
        super(view);
    }

    /**
     * Issues a GET to user/get_simple_userinfo using the bundle from b().
     */
    public void requestUserInfo(pi.b_2 resultListener) {
        Bundle bundle = b();
        a_3 listener = new a_3(resultListener);
        gi.a_2.l(a, e_2.a(), "user/get_simple_userinfo", bundle, "GET", listener);
    }
}
