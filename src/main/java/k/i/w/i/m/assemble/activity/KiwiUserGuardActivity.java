/*
 * Shows a guard list in a tabbed pager that needs a user id as its launch parameter.
 * onCreateContent binds the views and creates the adapter. onAfterCreate reuses fragments restored
 * by tag or creates fresh ones. It then either finishes when the parameter is empty, or passes the
 * parsed id to the my-guard fragment and wires the adapter, pager and tab strip.
 * onSaveInstanceState records the adapter's tags for that restore.
 */
package k.i.w.i.m.assemble.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentListPagerAdapter;
import app.api.ServiceProvider;
import guardme.GuardMeFragment;
import myguard.MyGuardFragment;

import com.app.activity.BaseActivity;
import com.app.model.protocol.bean.GuardInfo;
import com.app.util.StatusBarHelper;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import k.i.w.i.m.assemble.R;

/**
 * 守护列表
 */
public class KiwiUserGuardActivity extends BaseActivity {

    private FragmentListPagerAdapter adapter;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private MyGuardFragment myGuardFragment;
    private GuardMeFragment  guardMeFragment;
    private ImageView questionIcon;

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kiwi_user_guard);
        super.onCreateContent(savedInstanceState);
        StatusBarHelper.setStatusBarColor(getActivity(), android.R.color.transparent);
        ImageView titleBack = findViewById(R.id.iv_title_back);
        questionIcon = findViewById(R.id.iv_question);
        tabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewpager);
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        setNeedStatistical(false);
    }

    @Override
    public void addViewAction() {
        findViewById(R.id.view_top_left).setOnClickListener(clickListener);
        questionIcon.setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId()==R.id.view_top_left){
                finish();
            }else if (view.getId()==R.id.iv_question){
                // The back view finishes the activity; the question icon opens the guard rule page
                // through the app router.
                ServiceProvider.getAppApi().getRouter().openLink("url://m/guards/rule");
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Tags are saved under fixed keys so that onAfterCreate can look up the restored fragments
        // instead of creating new ones.
        savedInstanceState.putCharSequence("myGuardFragment", adapter.getFragmentTag("myGuardFragment"));
        savedInstanceState.putCharSequence("guardMeFragment", adapter.getFragmentTag("guardMeFragment"));
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        List<String> fragmentTags = new ArrayList<>();
        if (savedInstanceState != null) {
            fragmentTags.add((String) savedInstanceState.getCharSequence("myGuardFragment"));
            fragmentTags.add((String) savedInstanceState.getCharSequence("guardMeFragment"));
            myGuardFragment  = (MyGuardFragment ) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(0));
            guardMeFragment = (GuardMeFragment ) getSupportFragmentManager().findFragmentByTag(fragmentTags.get(1));
        }
        // This covers both a fresh start and a tag lookup that found nothing. Only newly created
        // fragments get setSource or setGuardType here.
        if (myGuardFragment == null) {
            myGuardFragment = new MyGuardFragment ();
            myGuardFragment.setSource(GuardInfo.MY_GUARD);
        }
        if (guardMeFragment == null) {
            guardMeFragment = new GuardMeFragment ();
            guardMeFragment.setGuardType(GuardInfo.GUARD_ME);
        }

        String param = getParamStr();
        // A null or empty parameter closes the screen and returns before the adapter is attached,
        // so no tabs are built.
        if (TextUtils.isEmpty(param)){
            finish();
            return;
        }
        // The parameter must be a decimal int; anything else makes Integer.parseInt throw
        // NumberFormatException. The pager then gets a single tab, 守护.
        myGuardFragment.setUserId(Integer.parseInt(param));
        adapter.addFragmentWithTitle(myGuardFragment, "守护");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
    }


}
