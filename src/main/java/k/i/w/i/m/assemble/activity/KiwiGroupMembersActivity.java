/*
 * Shows a group's member list with a title bar that toggles between two modes. The left and right
 * top-bar views share clickListener. A right tap while btnRight is visible shows btnLeft, hides
 * the back icon and btnRight, and calls setQuadeLioVisible(true) on the widget. A left tap while
 * the icon is hidden reverses all of this. A left tap while the icon is visible finishes the
 * activity.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.BaseActivity;
import com.app.widget.CoreWidget;
import com.draviria.groupchat.members.GroupMembersWidget;

import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

public class KiwiGroupMembersActivity extends BaseActivity {

    public GroupMembersWidget groupMembersWidget;

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.members_list);
        setLeftPic(R.mipmap.icon_back_black, clickListener);
        setRightText(R.string.send_gift, clickListener);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_group_members);
        super.onCreateContent(savedInstanceState);
        setNeedStatistical(false);
        // These top-bar fields are looked up after the base setup, so the listener's visibility
        // checks and toggles act on views from this layout.
        btnLeft = findViewById(R.id.btn_top_left);
        viewLeft = findViewById(R.id.view_top_left);
        ivLeft = findViewById(R.id.iv_top_left);
        btnRight = findViewById(R.id.btn_top_right);
        viewRight = findViewById(R.id.view_top_right);
    }

    @Override
    public CoreWidget onCreateWidget() {
        groupMembersWidget = findViewById(R.id.widget);
        groupMembersWidget.start(this);
        return groupMembersWidget;
    }

    public NormalClickListener clickListener = new NormalClickListener() {
        @Override
        public void onNormalClick(View v) {
            if (v.getId() == R.id.view_top_left) {//点击左面按钮
                if (ivLeft.getVisibility() == View.VISIBLE) {//点击返回按钮
                    finish();
                } else {
                    btnLeft.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.VISIBLE);
                    groupMembersWidget.setQuadeLioVisible(false);
                }
            } else if (v.getId() == R.id.view_top_right) {//点击右面按钮
                if (btnRight.getVisibility() == View.VISIBLE) {
                    groupMembersWidget.setQuadeLioVisible(true);
                    btnLeft.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    btnRight.setVisibility(View.GONE);
                }
            }
        }
    };
}
