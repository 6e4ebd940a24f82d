package k.i.w.i.m.groupwall;

import androidx.activity.ComponentActivity;

import ir.l_2;

import app.util.m_2;

import albert.ui.module.utils.ActivityViewProvider;

import app.userdetail.UserDetailBinding;

import n1.a_2;

/**
 * Creates the UserDetailBinding for GiftGroupWallActivity from the activity's root view.
 */
public final class BindingFactory extends m_2 implements l_2 {
    public final a_2 invoke(ComponentActivity activity) {
        return UserDetailBinding.bind(ActivityViewProvider.getRootView(activity));
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a ComponentActivity throws ClassCastException.
        return invoke((ComponentActivity) o);
    }

    public BindingFactory() {
        super(1);
    }
}
