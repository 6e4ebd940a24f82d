/*
 * Extends TitleFragment for list-style screens: onCreate creates an image loader, addViewAction
 * wires a SmartRefreshLayout assigned by subclasses to this fragment's refresh and load-more
 * hooks, and helper methods find views by id and set text, visibility, selection and click
 * listeners, skipping views that are not found. requestDataFinish closes the refresh and load-more
 * states, clearFragments removes restored child fragments after recreation, and a few per-user
 * flags live in shared preferences under keys prefixed with the user id. Refresh, load-more,
 * custom bus and slider hooks are empty for subclasses to override.
 */
package com.app.activity;

import app.slider.ThreeSectionsSlider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.TitleFragment;

import app.config.BaseRuntimeData;
import com.app.base.R;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.Fish;
import com.app.util.SPManager;
import com.app.util.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.view.BaseView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.refresh.OnRefreshLoadMoreListener;

import java.util.List;

import app.gift.presenter.ImageLoader;
import app.gift.presenter.ProtocolPresenter;

public class BaseFragment extends TitleFragment implements BaseView,
        OnRefreshLoadMoreListener {

    /**
     * Created in onCreate with argument -1; the image display helpers use it, so they need
     * onCreate to have run.
     */
    public ImageLoader imagePresenter;
    /**
     * Stays null unless a subclass assigns it, in which case addViewAction and requestDataFinish
     * skip it.
     */
    public SmartRefreshLayout smartRefreshLayout;

    private boolean showAd = true;

    public String className;
    /**
     * 是否已经注册广播
     */
    private boolean isAlreadyRegisterReceiver = false;

    public int top = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePresenter = new ImageLoader(-1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 绑定监听Fragment
     */
    @Override
    public void addViewAction() {
        // Registers this fragment as both refresh and load-more listener, so subclasses get the
        // events by overriding onRefresh and onLoadMore.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }

    /**
     * 是否可见
     */
    public final boolean isVisibility(int resId) {
        // False both when the view is missing and when it is INVISIBLE or GONE.
        View v = findViewById(resId);
        return v != null && (v.getVisibility() == View.VISIBLE);
    }

    /**
     * 设置View 是否选中
     */
    public final void setSelected(View v, boolean selected) {
        if (v != null) {
            v.setSelected(selected);
        }
    }

    public final void setSelected(int resId, boolean selected) {
        setSelected(findViewById(resId), selected);
    }

    public final void setText(int resId, CharSequence value) {
        TextView tv = findViewById(resId);
        setText(tv, value);
    }

    public final void setText(int resId, int value) {
        // value is a string resource id, resolved through getResString before it is set.
        setText(resId, getResString(value));
    }

    public final void setViewClickListener(int resid, View.OnClickListener listener) {
        View v = findViewById(resid);
        setViewClickListener(v, listener);
    }

    public final void setViewClickListener(View v, View.OnClickListener listener) {
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    public final void setVisibility(int resid, int v) {
        View tv = findViewById(resid);
        if (tv != null) {
            tv.setVisibility(v);
        }
    }

    /**
     * false maps to GONE, not INVISIBLE, so the view also gives up its layout space.
     */
    public final void setVisibility(int resid, boolean visiblity) {
        View tv = findViewById(resid);
        if (tv != null) {
            tv.setVisibility(visiblity ? View.VISIBLE : View.GONE);
        }
    }

    public final void setVisibility(View v, boolean visiblity) {
        if (v != null) {
            v.setVisibility(visiblity ? View.VISIBLE : View.GONE);
        }
    }

    public final void setVisibility(View v, int visiblity) {
        if (v != null) {
            v.setVisibility(visiblity);
        }
    }

    public final void show(View v) {
        setVisibility(v, View.VISIBLE);
    }

    public final void hide(View v) {
        setVisibility(v, View.GONE);
    }

    public final void show(int resId) {
        show(findViewById(resId));
    }

    public final void hide(int resId) {
        hide(findViewById(resId));
    }

    public final void setText(TextView tv, CharSequence value) {
        if (tv != null) {
            tv.setText(value);
        }
    }

    public final void setText(TextView tv, int value) {
        if (tv != null) {
            tv.setText(getResString(value));
        }
    }

    public final void setVisibilityText(int id, String text) {
        // Null or empty text hides the view entirely; otherwise the view is shown and then filled.
        if (TextUtils.isEmpty(text)) {
            setVisibility(id, View.GONE);
        } else {
            setVisibility(id, View.VISIBLE);
            setText(id, text);
        }
    }

    @Override
    public ProtocolPresenter getPresenter() {
        // Returns null here, so callers must handle a missing presenter unless a subclass
        // overrides this.
        return null;
    }

    public final void notifyDataSetChanged(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void notifyItemChanged(RecyclerView.Adapter adapter, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 显示圆形图片
     */
    public void displayImageCircle(int resId, String url, int defalutImage) {
        // Makes the same displayWithFallback call as displayImageWithCacheable; a missing view id
        // is ignored.
        ImageView img = findViewById(resId);
        if (img != null) {
            imagePresenter.displayWithFallback(url, img, defalutImage);
        }
    }

    /**
     * 显示图片(带缓存)
     */
    public void displayImageWithCacheable(int resId, String url,
                                          int defalutImage) {
        ImageView img = findViewById(resId);
        if (img != null) {
            imagePresenter.displayWithFallback(url, img, defalutImage);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onFinishRefresh() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    public void customBus(Object obj) {

    }

    /**
     * 结束上拉或下拉
     */
    public void requestDataFinish(boolean hasMore) {
        // Does nothing once the host activity is no longer usable.
        if (!Util.isActivityUseable(activity)) {
            return;
        }
        if (smartRefreshLayout != null) {
            // The no-more-data state is reset before anything else, so a previous end-of-list
            // state does not carry over to this result.
            smartRefreshLayout.resetNoMoreData();
            smartRefreshLayout.finishRefresh();

            // When hasMore is true, load-more is marked finished with no more data and the footer
            // is shown for 3 seconds (3*1000 ms); otherwise load-more just ends after a 10 ms
            // delay.
            if (hasMore) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();

                // 短暂显示底部提示后隐藏
                View classicsfooter = smartRefreshLayout.findViewById(R.id.classicsfooter);
                if (classicsfooter != null) {
                    classicsfooter.setVisibility(View.VISIBLE);
                    classicsfooter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // INVISIBLE keeps the footer's space, so the layout does not shift
                            // when it disappears.
                            classicsfooter.setVisibility(View.INVISIBLE);
                        }
                    }, 3*1000);
                }

            } else {
                smartRefreshLayout.finishLoadMore(10);
            }
        }
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    public void reInitFragments(List<BaseTabMenu> tabMenuList) {

    }

    public void clearFragments(Bundle savedInstanceState) {

        // Acts only when restoring from saved state: every child fragment restored by the child
        // FragmentManager is removed in one transaction.
        if (savedInstanceState != null) {

            List<Fragment> fragments = getChildFragmentManager().getFragments();

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }

            // Committing with state loss allowed lets this run even after the fragment's state has
            // been saved.
            ft.commitAllowingStateLoss();

        }

    }

    public boolean adSliderClick(ThreeSectionsSlider three_sections_slider) {
        return false;
    }

    public void saveSliderFish(ThreeSectionsSlider three_sections_slider, Fish fish) {

        // The fish is stored under "fishObj" in a new bundle handed to the slider.
        Bundle bundle = new Bundle();
        bundle.putSerializable("fishObj", fish);
        three_sections_slider.saveData(bundle);

    }

    public void setCamera(boolean isCamera) {
        // Uses the same per-user "open_camera" key scheme as BaseActivity.setCamera, so both write
        // the same preference.
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "open_camera", isCamera);
    }

    /**
     * 设置下次钻石付费不再提示
     */
    private void setNextPayNoTip() {
        // Only ever sets the flag to true; getNextPayNoTip reads the same user-prefixed key with
        // default false, so it stays false until this runs.
        SPManager.getInstance().putBoolean(BaseRuntimeData.getInstance().getUser().getId() + "pay_diamonds_no_tip_next", true);
    }

    /**
     * 获取下次钻石付费是否不再提示
     */
    public boolean getNextPayNoTip() {
        return SPManager.getInstance().getBoolean(BaseRuntimeData.getInstance().getUser().getId() + "pay_diamonds_no_tip_next",false);
    }
}
