/*
 * Hosts a category page (banners and a user list) whose top bar has a back icon and, for some
 * users, a right-hand button that depends on the stored user's video status. onCreateContent
 * inflates the layout and picks up the top-right views. onCreateWidget starts the layout's
 * CoreWidget with this activity. The CategoryView callbacks showBanners and showUsers pass their
 * data to CategoryViewHelper for drawing. A single listener, topBarClickListener, handles both
 * top-bar taps and reads the same runtime user object as updateRightButton.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.UserListP;
import com.app.model.protocol.bean.User;
import com.app.widget.CoreWidget;

import java.util.List;

import k.i.w.i.m.assemble.R;

import app.api.ProtoProvider;
import app.config.BaseRuntimeData;
import app.miteza.CategoryView;
import app.miteza.CategoryViewHelper;
import listener.NormalClickListener;

public class KiwiMiteZaActivity extends BaseActivity implements CategoryView {


    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The layout is set first so the findViewById calls below can find the top-right views.
        setContentView(R.layout.activity_kiwi_p2p_video);
        super.onCreateContent(savedInstanceState);
        viewRight = findViewById(R.id.view_top_right);
        btnRight = findViewById(R.id.btn_top_right);
    }

    @Override
    public CoreWidget onCreateWidget() {
        CoreWidget widget = findViewById(R.id.widget);
        widget.start(this);
        return widget;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the label follows a status change made on another screen.
        updateRightButton();
    }

    //更新右侧的按钮
    public void updateRightButton()
    {
        User user = BaseRuntimeData.getInstance().getUser();

        // The button is only set up when getSex() is 0; for any other value this method changes
        // nothing. Status 1 shows the settings label, and every other status shows the apply
        // label.
        if (user.getSex()==0) {
            setRightTextColor(0xFF9543FE, 15.0F);
            if (user.getVideo_goddess_status() != 1)
                setRightText(R.string.video_goddess, topBarClickListener);
            else
                setRightText(R.string.goddess_setting, topBarClickListener);

        }
    }

    @Override
    public void addViewAction() {
        setTitle(R.string.miteza);
        setLeftPic(R.mipmap.icon_back_black, topBarClickListener);
    }

    /**
     * One listener serves the back icon and the right button, choosing the action by view id.
     */
    public NormalClickListener topBarClickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {

            if (v.getId() == R.id.view_top_left) {
                finish();
            } else if (v.getId() == R.id.view_top_right) {

                // Status 0 shows a toast and stops here, status 1 opens settings, and any other
                // value (e.g. 2) opens the application flow. A status 0 user sees the apply label
                // but gets the toast.
                User user = BaseRuntimeData.getInstance().getUser();
                // 0待审核 1审核通过
                if(user.getVideo_goddess_status()==0)//待审核
                {
                    showToast("入驻申请审核中，请耐心等待");
                    return;
                }else if(user.getVideo_goddess_status()==1)
                {
                    //直接进入设置
                    ProtoProvider.getAppRouter().openGoddessSetting();
                }else{

                    ProtoProvider.getAppRouter().showVideoGoddess();
                }


            }
        }
    };


    @Override
    public void showBanners(List banners) {
        // The list is passed through unchanged, without a type check.
        CategoryViewHelper.renderBanners(this,banners);
    }

    @Override
    public void showUsers(UserListP p) {
        CategoryViewHelper.renderUsers(this,p);
    }
}
