/*
 * Base for view widgets that attach to a hosting BaseActivity, drive a SmartRefreshLayout and
 * offer helpers that look up child views by id and change their visibility, text, images, clicks
 * and colours, ignoring ids that resolve to no view. setWidgetView stores the activity and
 * registers the widget as its activity-result callback, and onDestroy clears that registration.
 * Subclasses assign smartRefreshLayout before addViewAction so that refresh and load-more events
 * reach onRefresh and onLoadMore. They then call requestDataFinish to close those gestures.
 */
package com.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.base.R;
import com.app.util.Util;
import com.app.widget.CoreWidget;
import com.bee.beeprobe.BeeProbe;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.gift.presenter.ImageLoader;

import ui.ActivityResultCallback;
import app.view.BaseView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseWidget extends CoreWidget implements ActivityResultCallback, OnRefreshLoadMoreListener {

    /**
     * Set only by setWidgetView, and only when the view it receives is a BaseActivity; finish and
     * setResult do nothing while it is null.
     */
    public BaseActivity mActivity;
    /**
     * Must be assigned before addViewAction runs, or no refresh listener is attached;
     * requestDataFinish skips the layout work while it is null.
     */
    public SmartRefreshLayout smartRefreshLayout;

    public ImageLoader imagePresenter;

    public BaseWidget(Context context) {
        super(context);
        init();
    }

    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor runs this, so imagePresenter is never null once construction completes.
     */
    private void init() {
        imagePresenter = new ImageLoader(-1);
    }

    @Override
    public void addViewAction() {
        // Registers this widget as both the refresh and the load-more listener; onRefresh and
        // onLoadMore below are empty, so subclasses supply the behaviour.
        if (smartRefreshLayout != null)
            smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    public final void alpha(int widgetId, float alpha) {
        alpha(findViewById(widgetId), alpha);
    }

    public final void alpha(View view, float alpha) {
        if (view != null)
            view.setAlpha(alpha);
    }

    /**
     * Makes the same displayWithFallback call as the three-argument displayImageWithCacheable.
     */
    public void displayImageCircle(int id, String url, int defaultResource) {
        ImageView imageView = findViewById(id);
        if (imageView != null) {
            imagePresenter.displayWithFallback(url, imageView, defaultResource);
        }
    }

    public void displayImageWithCacheable(int id, String url) {
        ImageView imageView = findViewById(id);
        if (imageView != null) {
            // Passes -1 as the fallback resource, the same value init gives the ImageLoader
            // constructor.
            imagePresenter.displayWithFallback(url, imageView, -1);
        }
    }

    public void displayImageWithCacheable(int id, String url, int defaultResource) {
        ImageView imageView = findViewById(id);
        if (imageView != null) {
            imagePresenter.displayWithFallback(url, imageView, defaultResource);
        }
    }

    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    public final void hide(int resId) {
        hide(findViewById(resId));
    }

    public final void hide(View view) {
        // hide and show go through the int overload, so they write GONE or VISIBLE even when the
        // view already has that state.
        setVisibility(view, View.GONE);
    }

    public final boolean isHide(int resId) {
        return isHide(findViewById(resId));
    }

    /**
     * A missing view counts as hidden, and INVISIBLE counts as hidden just like GONE; only a
     * VISIBLE view returns false.
     */
    public final boolean isHide(View view) {
        return view == null || view.getVisibility() != View.VISIBLE;
    }

    /**
     * A missing view yields false here and true in isHide, so isVisible and isHide give opposite
     * answers for every id.
     */
    public final boolean isVisible(int resId) {
        View view = findViewById(resId);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAfterCreate() {
    }

    @Override
    public void onCreateContent() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this widget as the activity's result callback so a destroyed widget gets no more
        // results; the instanceof test also skips a null activity.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).setActivityResult(null);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    public void requestDataFail(String errString) {
        // Default failure handling only shows the message as a toast.
        showToast(errString);
    }

    public void requestDataFinish(boolean succ) {
        // Returns without touching the layout when Util.isActivityUseable rejects the bound
        // activity.
        if (!Util.isActivityUseable(mActivity))
            return;

        if (smartRefreshLayout != null) {
            // Clears any earlier no-more-data state before ending the refresh, so each finished
            // request starts from a layout that can load more.
            smartRefreshLayout.resetNoMoreData();
            smartRefreshLayout.finishRefresh();

            // On success the footer is closed in the no-more-data state; on failure load-more just
            // ends, so the user can pull to load again.
            if (succ) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();

                // The classics footer is shown for 3000 ms and then made INVISIBLE, which keeps
                // its space in the layout.
                final View end = smartRefreshLayout.findViewById(R.id.classicsfooter);
                if (end != null) {
                    end.setVisibility(View.VISIBLE);
                    end.postDelayed(new Runnable() {
                        public void run() {
                            end.setVisibility(View.INVISIBLE);
                        }
                    }, 3000);
                }
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    public final void setBackgroundColor(int resId, int color) {
        View view = findViewById(resId);
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public final void setImageResource(int resId, int imgResId) {
        View view = findViewById(resId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imgResId);
        }
    }

    public final void setImageResource(ImageView view, int imgResId) {
        if (view != null) {
            view.setImageResource(imgResId);
        }
    }

    public void setResult() {
        setResult("");
    }

    public void setResult(String str) {
        if (mActivity == null) {
            return;
        }
        Intent intent = new Intent();
        // Empty or null text leaves the "str" extra off, so the no-argument setResult returns
        // RESULT_OK with a bare intent.
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("str", str);
        }
        mActivity.setResult(Activity.RESULT_OK, intent);
        // Finishes the activity straight after setting the result, so the screen closes on every
        // call that reaches this point.
        finish();
    }

    public final void setSelected(int resId, boolean selected) {
        setSelected(findViewById(resId), selected);
    }

    public final void setSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    public final void setText(int resId, CharSequence text) {
        TextView view = findViewById(resId);
        if (view != null) {
            view.setText(text);
        }
    }

    public final void setText(int resId, int txtResId) {
        setText(resId, getString(txtResId));
    }

    public final void setText(View view, CharSequence text) {
        // Views that are not TextViews, null included, are ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public final void setTextColor(int resId, int color) {
        TextView view = findViewById(resId);
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public final void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public final void setTextVisible(int resId, CharSequence text) {
        setTextVisible(findViewById(resId), text);
    }

    public final void setTextVisible(View view, CharSequence text) {
        if (view instanceof TextView) {
            // Empty or null text hides the view with GONE rather than showing a blank label;
            // otherwise the view is made visible before its text is set.
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                ((TextView) view).setText(text);
            }
        }
    }

    public final void setViewOnClick(int resId, View.OnClickListener listener) {
        setViewOnClick(findViewById(resId), listener);
    }

    public final void setViewOnClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
            // Every view that is given a listener here is also passed to BeeProbe's
            // disableAccessibility.
            BeeProbe.instance().disableAccessibility(view);
        }
    }

    public final void setVisibility(int resId, boolean visible) {
        setVisibility(findViewById(resId), visible);
    }

    public final void setVisibility(View view, boolean visible) {
        if (view == null) {
            return;
        }
        int current = view.getVisibility();
        // Compares only visible versus not visible: asking to hide an INVISIBLE view leaves it
        // INVISIBLE, and only a real change writes VISIBLE or GONE.
        if ((current == View.VISIBLE) == visible) {
            // 可见状态未发生变化
        } else {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setVisibility(int resId, int visibility) {
        View view = findViewById(resId);
        if (view != null) {
            // Writes any View visibility constant as given, unlike the boolean form, which chooses
            // only between VISIBLE and GONE.
            view.setVisibility(visibility);
        }
    }

    public final void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void setWidgetView(BaseView baseView) {
        super.setWidgetView(baseView);
        // Keeps the activity reference and registers this widget for onActivityResult; any other
        // BaseView leaves mActivity unchanged.
        if (baseView instanceof BaseActivity) {
            mActivity = (BaseActivity) baseView;
            ((BaseActivity) baseView).setActivityResult(this);
        }
    }

    public final void show(int resId) {
        show(findViewById(resId));
    }

    public final void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public void startRequestData() {
    }

    public void customBus(Object event) {

    }
}
