/*
 * Share-target page that hosts one ShareSelectFragment in R.id.fl_container and passes it the
 * ShareParam taken from the page param. The back and right title buttons switch the fragment in
 * and out of multiple-choice mode, and updateSelectedCount keeps the right button's text in step
 * with the fragment's selected count. A negative count means the fragment is not choosing.
 */
package k.i.w.i.share.select;

import android.os.Bundle;
import android.view.View;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.ShareParam;

import k.i.w.i.m.assemble.R;

import listener.NormalClickListener;
import sharecontact.ShareSelectFragment;

/**
 * Share to users (the page param says what is shared): the recent contacts tab. The right title
 * button first turns on multiple choice, then shares to the chosen users; it shows their count.
 */
public class ShareSelectActivity extends BaseActivity {

    private ShareSelectFragment fragment;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_select);
        // The content view is set before the base step runs.
        super.onCreateContent(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.share_select_title);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // While choosing, back only leaves choice mode and resets the button text; a
                // second back closes the page.
                if (fragment != null && fragment.selecting) {
                    fragment.exitSelectMode();
                    setRightText(R.string.share_select_multiple);
                } else {
                    finish();
                }
            }
        });
        setRightText(R.string.share_select_multiple, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                if (fragment != null) {
                    fragment.toggleSelectMode();
                    // The count is read after the toggle, so a negative value switches the text
                    // back to the plain label.
                    updateSelectedCount(fragment.getSelectedCount());
                }
            }
        });
        // The fragment manager restores a fragment after recreation, so it is reused by container
        // id and only added when absent; this keeps two copies from stacking.
        fragment = (ShareSelectFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = ShareSelectFragment.newInstance(null, (ShareParam) getParam(ShareParam.class));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commitAllowingStateLoss();
        }
    }

    /** Shows the chosen users' count on the share button; a negative count means no choosing. */
    public void updateSelectedCount(int count) {
        if (count < 0) {
            setRightText(R.string.share_select_multiple);
        } else {
            // The count fills the string's format argument, so 3 chosen users show as the send
            // label with 3.
            setRightText(getString(R.string.share_select_send, count));
        }
    }

    /**
     * Forwards unchanged to updateSelectedCount, so the same rule for negative counts applies.
     */
    public void onSelectedCountChanged(int count) {
        updateSelectedCount(count);
    }
}
