/*
 * Shows a two-list occupation picker and returns the chosen entry to the hosting activity. The
 * options handed over through the app cache go to an EditOccupationPresenter, which backs a
 * JobAdapter for the main list and a TagAdapter for the sub list. The EditOccupationView callbacks
 * refresh these lists, and onTagSelected passes the presenter's text for the chosen position to
 * the activity as its result. When no options are cached, the screen closes itself.
 */
package k.i.w.i.m.subinfo.occupation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.activity.BaseWidget;
import com.app.model.protocol.UserOptionP;

import editinfo.EditOccupationPresenter;
import editinfo.EditOccupationView;
import editinfo.JobAdapter;
import editinfo.TagAdapter;

import k.i.w.i.m.editinfo.R;

import app.gift.presenter.ProtocolPresenter;

/**
 * 职业选择
 */
public class OccupationWidgetTcwl extends BaseWidget implements EditOccupationView {

    public RecyclerView mainJobList;
    public RecyclerView subJobList;
    public JobAdapter mainAdapter;
    public TagAdapter subAdapter;

    public EditOccupationPresenter presenter;

    public OccupationWidgetTcwl(Context context) {
        super(context);
    }

    public OccupationWidgetTcwl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OccupationWidgetTcwl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addViewAction() {
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // The presenter is created lazily once and then reused, so onAfterCreate and both adapters
        // share this single presenter.
        if (presenter == null) {
            presenter = new EditOccupationPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        // options are handed over through temporary data and removed on read
        UserOptionP userOptionP = (UserOptionP) app.api.ServiceProvider.getAppApi().takeCache(
                "edituser_occupation_tmp", true);
        // With nothing cached there is nothing to pick from, so the widget finishes before any
        // adapter is built.
        if (userOptionP == null) {
            finish();
            return;
        }
        presenter.setUserOptions(userOptionP);
        // The adapters are built only after the options are set, and until then mainAdapter and
        // subAdapter stay null, which the refresh callbacks check for.
        mainAdapter = new JobAdapter(presenter);
        mainJobList.setAdapter(mainAdapter);
        subAdapter = new TagAdapter(presenter);
        subJobList.setAdapter(subAdapter);
    }

    @Override
    public void onCreateContent() {
        loadLayout(R.layout.widget_occupation_tcwl);
        mainJobList = findViewById(R.id.recyclerview_mainjob);
        mainJobList.setLayoutManager(new LinearLayoutManager(getContext()));
        subJobList = findViewById(R.id.recyclerview_subjob);
        subJobList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onJobSelected(int mainJobIndex) {
        if (mainAdapter != null) {
            mainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onJobListChanged() {
        if (subAdapter != null) {
            subAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTagSelected(int pos) {
        String tags = presenter.getTag(pos);
        // A null or empty string from the presenter sets no result at all.
        if (!TextUtils.isEmpty(tags)) {
            mActivity.setResult(tags);
        }
    }
}
