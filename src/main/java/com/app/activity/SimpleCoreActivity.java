/*
 * A base activity that adds a cached findViewById and a standard title bar, plus shared helpers
 * for views, toasts and activity results. The title bar has a centre title and, on each side, a
 * text button or an image, each inside a parent container. The load methods resolve the side
 * widgets on demand, and the set methods call them before showing a widget. A click listener goes
 * on both the widget and its container, so the whole side area responds. Toasts all go through
 * ToastManager with one layout. onActivityResult is passed on to every registered
 * ActivityResultCallback, and onDestroy drops the cached views and title references.
 */
package com.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.R;
import com.app.util.MLog;
import com.bee.beeprobe.BeeProbe;

import ui.ActivityResultCallback;

import app.config.AppRuntime;

import java.util.ArrayList;
import java.util.List;

import app.gift.presenter.ProtocolPresenter;

import toast.ToastManager;

/**
 * 简单的activity 基类
 */
@SuppressLint("Override")
public abstract class SimpleCoreActivity extends CoreActivity {

    public View viewTitle = null;//标题view
    public TextView btnLeft = null;
    public TextView btnRight = null;
    public ImageView ivLeft = null;
    public ImageView ivRight = null;
    public View viewLeft = null;//左边view  父view
    public View viewRight = null;//右边view
    public TextView txtTitle = null;//标题
    /**
     * Callbacks that onActivityResult passes results to. The list is created on the first register
     * and set to null in onDestroy.
     */
    private List<ActivityResultCallback> iActivityResults;

    /**
     * Lookup cache for findViewById, keyed by resource id. A failed lookup stores null, which
     * SparseArray.get reports as a miss, so an absent id is searched again on every call.
     */
    public SparseArray<View> viewCaches = new SparseArray<>();

    /**
     * Every id-based helper here, and every subclass, goes through this cache first. The cast to T
     * is unchecked, so a wrong target type fails with ClassCastException where the caller assigns
     * the result, not here.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        View view = viewCaches.get(id);
        if (view == null) {
            // 指定泛型为View类型，不强制
            view = super.findViewById(id);
            viewCaches.put(id, view);
        }
        return (T) view;
    }


    public void startRequestData() {
    }

    /**
     * 回调
     */
    public void callBack() {
    }

    public ProtocolPresenter getCurrentPresenter() {
        return getPresenter();
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        // The keep-screen-on flag comes from the app-wide config and is read once per activity
        // creation.
        if (AppRuntime.getInstance().getAppConfig().isKeepScreenOn) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onCreateContent(savedInstanceState);
        // Subclasses such as the policy screen call setContentView before calling up, so the title
        // views exist once super.onCreateContent returns. If the layout has no txt_top_center,
        // txtTitle stays null and every title setter does nothing.
        View textView = findViewById(R.id.txt_top_center);
        if (textView != null) this.txtTitle = (TextView) textView;
        // The theme colour replaces the title bar background only when a theme config exists and
        // its colour string is non-empty. Color.parseColor accepts forms such as "#RRGGBB" or
        // "#AARRGGBB" and throws IllegalArgumentException for anything it cannot parse.
        if (findViewById(R.id.layout_title) != null && AppRuntime.getInstance().getThemeConfig() != null &&
                !TextUtils.isEmpty(AppRuntime.getInstance().getThemeConfig().getTheme().getThemeColor())) {
            findViewById(R.id.layout_title).setBackgroundColor(Color.parseColor(AppRuntime.getInstance().getThemeConfig().getTheme().getThemeColor()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cache and the title references lets the view tree be released along with
        // the activity.
        if (viewCaches != null) {
            viewCaches.clear();
        }
        viewTitle = null;//标题view
        btnLeft = null;
        btnRight = null;
        viewLeft = null;//左边view  父view
        viewRight = null;//右边view
        txtTitle = null;//标题
        iActivityResults = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载左边的按钮
     */
    public void loadLeftButton() {
        // The left button is resolved only once. viewLeft is its parent container and also
        // receives click listeners. If the id is missing from the layout, both stay null and the
        // left setters skip silently.
        if (btnLeft == null) {
            View view = findViewById(R.id.btn_top_left);
            if (view != null) {
                btnLeft = (TextView) view;
                viewLeft = findViewById(R.id.view_top_left);
            }
        }
    }

    /**
     * 加载左边的图片
     */
    public void loadLeftImageView() {
        if (ivLeft == null) {
            View view = findViewById(R.id.iv_top_left);
            if (view != null) {
                ivLeft = (ImageView) view;
                viewLeft = findViewById(R.id.view_top_left);
            }
        }
    }

    /**
     * 加载右边的按钮
     */
    public void loadRightButton() {
        // Unlike the left side, the right button is looked up on every call; the view cache keeps
        // this cheap.
        View view = findViewById(R.id.btn_top_right);
        if (view != null) {
            btnRight = (TextView) view;
            viewRight = findViewById(R.id.view_top_right);
        }
    }

    /**
     * 加载右边的图片
     */
    public void loadRightImageView() {
        View view = findViewById(R.id.iv_top_right);
        if (view != null) {
            ivRight = (ImageView) view;
            viewRight = findViewById(R.id.view_top_right);
        }
    }

    public void setLeftBackgroudResourceId(int resId) {
        if (btnLeft != null) {
            btnLeft.setBackgroundResource(resId);
        }
    }

    public Drawable getLeftBackgroudDrawable() {
        if (btnLeft != null) {
            return btnLeft.getBackground();
        }
        return null;
    }

    public void setTitleBackgroudResourceId(int resId) {
        if (txtTitle != null) {
            txtTitle.setBackgroundResource(resId);
        }
    }

    public void setRightBackgroudResourceId(int resId) {
        if (btnRight != null) {
            btnRight.setBackgroundResource(resId);
        }
    }

    public Drawable getRightBackgroudDrawable() {
        if (btnRight != null) {
            return btnRight.getBackground();
        }
        return null;
    }

    public Drawable getTitleBackgroudDrawable() {
        if (txtTitle != null) {
            return txtTitle.getBackground();
        }
        return null;
    }

    /**
     * 显示关闭按钮
     */
    public void showLeftClose(View.OnClickListener listener) {
        // These icon shortcuts go through setLeftPic and setRightPic, so the image view is loaded
        // on demand and the icon is set as its background.
        setLeftPic(R.mipmap.close_icon_white, listener);
    }

    /**
     * 显示刷新按钮
     */
    public void showRightRefresh(View.OnClickListener listener) {
        setRightPic(R.mipmap.refresh, listener);
    }

    /**
     * 显示返回按钮
     */
    public void showLeftBack(View.OnClickListener listener) {
        setLeftPic(R.mipmap.icon_title_back, listener);
    }

    /**
     * 隐藏右边的文字
     */
    public void hideRightText() {
        // Only the container's listener is cleared; btnRight keeps its own listener while hidden.
        if (btnRight != null) {
            btnRight.setVisibility(View.GONE);
            if (viewRight != null) {
                viewRight.setOnClickListener(null);
            }
        }
    }

    /**
     * 隐藏右边的图片
     */
    public void hideRightImage() {
        if (ivRight != null) {
            ivRight.setVisibility(View.GONE);
            if (viewRight != null) {
                viewRight.setOnClickListener(null);
            }
        }
    }

    /**
     * 隐藏左边的标题按钮
     */
    public void hiddenLeft() {
        // This only hides the button; no listener is removed, so viewLeft stays clickable.
        if (btnLeft != null) {
            btnLeft.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏左边
     */
    public void hiddenLeftImage() {
        if (ivLeft != null) {
            ivLeft.setVisibility(View.GONE);
            ivLeft.setOnClickListener(null);
        }
    }

    /**
     * 隐藏右边
     */
    public void hiddenRight() {
        // Hides both the text and the image form of the right side. loadRightButton and
        // loadRightImageView always set viewRight together with the widget they load.
        MLog.i("rowan", "hiddenRight btnRight:" + btnRight);
        if (btnRight != null) {
            btnRight.setVisibility(View.GONE);
            btnRight.setOnClickListener(null);
            viewRight.setOnClickListener(null);
        }
        if (ivRight != null) {
            ivRight.setVisibility(View.GONE);
            viewRight.setOnClickListener(null);
        }
    }

    /*具体的ui逻辑处理*/

    /**
     * 设置标题
     *
     * @param title
     */
    @Override
    public void setTitle(int title) {
        // Overrides Activity.setTitle(int) so a resource title goes to the custom title TextView.
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    /**
     * colorId is used directly as a colour int, not as a resource id.
     */
    public void setTitleTextColor(int colorId) {
        if (txtTitle != null) {
            txtTitle.setTextColor(colorId);
        }
    }

    public void setTitleTextSize(float size, boolean isBlob) {
        if (txtTitle != null) {
            // setTextSize(float) uses sp. Fake bold draws synthetic bold on the paint without
            // changing the typeface.
            txtTitle.setTextSize(size);
            txtTitle.getPaint().setFakeBoldText(isBlob);
        }
    }

    /**
     * Loads the right button if needed. Here colorId is a colour int and size is in sp.
     */
    public void setRightTextColor(int colorId, float size) {
        if (btnRight == null) {
            loadRightButton();
        }
        btnRight.setTextColor(colorId);
        btnRight.setTextSize(size);
        btnRight.getPaint().setFakeBoldText(false);
    }


    /**
     * 标题点击事件
     *
     * @param res
     */
    public void setLeftText(int res) {
        setLeftText(getResString(res));
    }

    /**
     * 标题点击事件
     *
     * @param res
     * @param clickListener
     */
    public void setLeftText(int res, View.OnClickListener clickListener) {
        setLeftText(getResString(res), clickListener);
    }

    /**
     * 标题点击事件
     *
     * @param res
     */
    public void setRightText(int res) {
        setRightText(getResString(res));
    }

    public void setRightText(int res, View.OnClickListener clickListener) {
        setRightText(getResString(res), clickListener);
    }

    /**
     * 标题点击事件
     *
     * @param res
     * @param clickListener
     */
    public void setRightText(int res, int colorId, int textSize, View.OnClickListener clickListener) {
        // Here colorId is a colour resource resolved through getResources, and textSize is in dp,
        // unlike setRightTextColor. For example, 14 gives 14dp regardless of the user's font
        // scale.
        setRightText(getResString(res), clickListener);
        btnRight.setTextColor(getResources().getColor(colorId));
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        btnRight.getPaint().setFakeBoldText(false);

    }


    /**
     * 设置标题
     *
     * @param txt
     */
    public void setLeftText(String txt, View.OnClickListener clickListener) {
        // The listener is set only when it is non-null, so calling with null (as
        // setLeftText(String) does) keeps any earlier listener. The button and its container share
        // the listener, so taps on the surrounding area count too.
        loadLeftButton();
        if (btnLeft != null) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(txt);
            if (clickListener != null) {
                btnLeft.setOnClickListener(clickListener);
                viewLeft.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * 设置标题
     *
     * @param txt
     */
    public void setLeftText(String txt) {
        setLeftText(txt, null);
    }

    public void setLeftPic(int res, View.OnClickListener clickListener) {
        loadLeftImageView();
        if (ivLeft != null) {
            ivLeft.setVisibility(View.VISIBLE);
            // The icon is set as the background drawable, not as the image source, so it is drawn
            // across the full view bounds.
            ivLeft.setBackgroundResource(res);
            if (clickListener != null) {
                ivLeft.setOnClickListener(clickListener);
                viewLeft.setOnClickListener(clickListener);
            }
        }
    }


    /**
     * 设置标题
     *
     * @param txt
     */
    public void setRightText(String txt, View.OnClickListener clickListener) {
        // Same sequence as the left side: load, make visible, set the text, and replace the
        // listener only if a non-null one is given.
        loadRightButton();
        if (btnRight != null) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(txt);
            if (clickListener != null) {
                btnRight.setOnClickListener(clickListener);
                viewRight.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * 设置标题
     *
     * @param txt
     */
    public void setRightText(String txt) {

        setRightText(txt, null);
    }

    public void setRightPic(int res, View.OnClickListener clickListener) {
        loadRightImageView();
        if (ivRight != null) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setBackgroundResource(res);
            if (clickListener != null) {
                ivRight.setOnClickListener(clickListener);
                viewRight.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }


    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(SpannableString title) {
        if (txtTitle != null) {
            txtTitle.setText(title);
        }
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackgroundColor(int res) {
        // The title container is resolved once and kept. It is the same layout_title view that
        // onCreateContent tints with the theme colour.
        if (viewTitle == null) {
            viewTitle = findViewById(R.id.layout_title);
        }
        if (viewTitle != null) {
            viewTitle.setBackgroundColor(res);
        }
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackgroundResource(int res) {
        if (viewTitle == null) {
            viewTitle = findViewById(R.id.layout_title);
        }
        if (viewTitle != null) {
            viewTitle.setBackgroundResource(res);
        }
    }


    /**
     * 设置可见不可见
     *
     * @param id
     * @param visibility
     */
    public final void setVisibility(int id, int visibility) {
        // The id overloads use the cached findViewById and do nothing when the id is not in the
        // layout.
        setVisibility(findViewById(id), visibility);
    }

    /**
     * 设置可见不可见
     *
     * @param view
     * @param visibility
     */
    public final void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 设置点击事件
     *
     * @param id
     * @param viewOnClickListener
     */
    public final void setViewOnClick(int id, View.OnClickListener viewOnClickListener, boolean isRemoveAccessibility) {
        setViewOnClick(findViewById(id), viewOnClickListener, isRemoveAccessibility);
    }

    public final void setViewOnClick(int id, View.OnClickListener viewOnClickListener) {
        setViewOnClick(findViewById(id), viewOnClickListener, false);
    }

    /**
     * 设置点击事件
     *
     * @param view
     * @param viewOnClickListener
     * @param isRemoveAccessibility 是否禁掉视觉辅助 disableAccessibility。默认-false
     */
    public final void setViewOnClick(View view, View.OnClickListener viewOnClickListener, boolean isRemoveAccessibility) {
        if (view != null) {
            view.setOnClickListener(viewOnClickListener);
            if (isRemoveAccessibility) {
                // Accessibility is disabled through the BeeProbe singleton only when asked; the
                // shorter overloads pass false.
                BeeProbe.instance().disableAccessibility(view);
            }
        }
    }

    public final void setViewOnClick(View view, View.OnClickListener viewOnClickListener) {
        setViewOnClick(view, viewOnClickListener, false);
    }

    /**
     * 设置是否选中
     *
     * @param id
     * @param selected
     */
    public final void setSelected(int id, boolean selected) {
        setSelected(findViewById(id), selected);
    }

    /**
     * 设置是否选中
     *
     * @param view
     * @param selected
     */
    public final void setSelected(View view, boolean selected) {
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * 设置文字
     *
     * @param id
     * @param text
     */
    public final void setText(int id, CharSequence text) {
        View view = findViewById(id);
        // The instanceof check turns a missing id or a view that is not a TextView into a no-op
        // instead of a cast failure.
        if (view instanceof TextView) {
            setText((TextView) view, text);
        }
    }

    /**
     * 设置文字
     *
     * @param textView
     * @param text
     */
    public final void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 获取数据
     *
     * @param id
     * @return
     */
    public final String getViewText(int id) {
        return getViewText(findViewById(id));
    }

    /**
     * Returns "" for a null view, a view that is not a TextView, or null text, so callers never
     * receive null.
     */
    public final String getViewText(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText() != null) {
                return textView.getText().toString();
            }
        }
        return "";
    }

    /**
     * 添加文字改变变量
     *
     * @param id
     * @param textWatcher
     */
    public final void addTextChangedListener(int id, TextWatcher textWatcher) {
        addTextChangedListener(findViewById(id), textWatcher);
    }

    /**
     * 添加文字改变变量
     *
     * @param view
     * @param textWatcher
     */
    public final void addTextChangedListener(View view, TextWatcher textWatcher) {
        // Views that are not a TextView, including null, are ignored without error.
        if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(textWatcher);
        }
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public ImageView getIvRight() {
        return ivRight;
    }


    @Override
    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    @Override
    public void showToast(String text) {
        // The default variants pass -1 for both offsets. Every toast uses the toast_msg layout
        // with the message in txt_toast_message; only the gravity differs between the centre,
        // bottom and top variants.
        showToast(text, -1, -1);
    }

    /**
     * @param text
     * @param xOffset
     * @param yOffset
     */
    public void showToast(String text, int xOffset, int yOffset) {
        MLog.d("rowan", "显示toast CustomToast :" + text);
        ToastManager.getInstance().show(text, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, xOffset, yOffset);
    }

    /**
     * 中下位置弹出toast
     *
     * @param text
     */
    public void showToastBottom(String text) {
        showToastBottom(text, -1, -1);
    }

    public void showToastBottom(String text, int xOffset, int yOffset) {
        ToastManager.getInstance().show(text, R.layout.toast_msg, R.id.txt_toast_message, Gravity.BOTTOM, xOffset, yOffset);
    }


    /**
     * 顶部位置弹出toast
     *
     * @param text
     */
    public void showToastTop(String text) {
        showToastTop(text, -1, -1);
    }

    public void showToastTop(String text, int xOffset, int yOffset) {
        ToastManager.getInstance().show(text, R.layout.toast_msg, R.id.txt_toast_message, Gravity.TOP, xOffset, yOffset);
    }

    /**
     * 请求数据失败
     */
    public void requestDataFail(String msg) {
        // The progress indicator is hidden even when msg is empty; a toast appears only when there
        // is text to show.
        hideProgress();
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (iActivityResults != null) {
            // Iterating over a copy lets a callback unregister itself, or register others, during
            // dispatch without a ConcurrentModificationException. Callbacks added during dispatch
            // first receive the next result.
            for (ActivityResultCallback result : new ArrayList<>(iActivityResults)) {
                result.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void registerActivityResult(ActivityResultCallback activityResultCallback) {
        if (iActivityResults == null) iActivityResults = new ArrayList<>();
        // Duplicates are allowed. A callback registered twice runs twice per result, and each
        // unregister call removes one occurrence.
        iActivityResults.add(activityResultCallback);
    }

    public void unregisterActivityResult(ActivityResultCallback activityResultCallback) {
        if (iActivityResults != null) iActivityResults.remove(activityResultCallback);
    }

}
