/*
 * Wires an evaluation page to DorriNorPresenter. Star taps, the follow text and the submit button
 * call the presenter. The presenter calls back through the DorriNorView methods to fill in the
 * other side's info, redraw the stars and options, and report follow changes and a finished
 * submit. presenter.init runs last in onAfterCreate, after every listener is set, with the page's
 * param string.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseActivity;
import com.app.model.protocol.CommentOptionListP;
import com.app.model.protocol.bean.User;

import app.dorrinor.CommentOptionAdapter;
import app.dorrinor.DorriNorPresenter;
import app.dorrinor.DorriNorView;
import app.gift.presenter.ImageLoader;
import k.i.w.i.m.assemble.R;
import listener.NormalClickListener;

/**
 * Evaluation of the other side after a call; the page param is the call id. A star row picks the
 * level (1 to 5), whose options the presenter lists; the user may follow the other side and
 * submits the chosen options with a comment.
 */
public class KiwiAnchorEvaluateActivity extends BaseActivity implements DorriNorView {

    private DorriNorPresenter presenter;
    private CommentOptionAdapter adapter;
    private ViewGroup starsLayout;
    private TextView followText;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_anchor_evaluate);
        // The presenter is created and registered before super.onCreateContent, and the adapter
        // built below shares the same instance.
        setPresenter(presenter = new DorriNorPresenter(this));
        super.onCreateContent(savedInstanceState);
        starsLayout = findViewById(R.id.ll_stars);
        followText = findViewById(R.id.tv_follow);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Options are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter = new CommentOptionAdapter(presenter));
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        setTitle(R.string.anchor_evaluate_title);
        setLeftPic(R.mipmap.icon_back_black, new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                finish();
            }
        });
        for (int i = 0; i < starsLayout.getChildCount(); i++) {
            // The child index starts at 0, so the third star sets level 3.
            final int level = i + 1;
            starsLayout.getChildAt(i).setOnClickListener(new NormalClickListener() {
                @Override
                public void onNormalClick(View v) {
                    presenter.setLevel(level);
                }
            });
        }
        followText.setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                presenter.onFollowClicked();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new NormalClickListener() {
            @Override
            public void onNormalClick(View v) {
                // Progress is shown before the request, and the comment text is read at tap time,
                // so empty input is sent as an empty string.
                showProgress();
                presenter.submitComment(((EditText) findViewById(R.id.et_comment)).getText().toString());
            }
        });
        presenter.init(getParamStr());
    }

    @Override
    public void showAnchorInfo(CommentOptionListP data) {
        // Nothing is drawn while the presenter has no user, even though data arrived.
        User user = presenter.getUser();
        if (user == null) {
            return;
        }
        new ImageLoader().display(user.getAvatar_url(), (ImageView) findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_nickname)).setText(user.getNickname());
        // The follow text shows the loaded state; later taps change it only through onFollowed and
        // onUnfollowed.
        followText.setText(user.isFollowing() ? R.string.anchor_evaluate_followed : R.string.anchor_evaluate_follow);
    }

    @Override
    public void refreshOptions() {
        for (int i = 0; i < starsLayout.getChildCount(); i++) {
            // Stars before the current level light up; at level 3, children 0, 1 and 2 are
            // selected and the rest are cleared.
            starsLayout.getChildAt(i).setSelected(i < presenter.getCurrentLevel());
        }
        // The whole option grid is redrawn from the presenter's options.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess() {
        // A successful submit closes the page.
        finish();
    }

    @Override
    public void onFollowed() {
        followText.setText(R.string.anchor_evaluate_followed);
    }

    @Override
    public void onUnfollowed() {
        followText.setText(R.string.anchor_evaluate_follow);
    }
}
