/*
 * Fragment base for screens with a title bar. It binds the left and right title views from
 * rootView on demand and passes a single "params" string through the argument Bundle, either raw
 * or as JSON via JsonUtil. Most toast helpers go through ToastManager and return early when no
 * activity is attached. It registers for activity results when attached to a SimpleCoreActivity
 * and clears the CoreActivity result callback on destroy. Subclasses hook into
 * firstVisibleNetRequest, which runs once on the first visibility hint, and into the empty
 * onRegisterActivityResult and startRequestData.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.thread.ExecutorFacade;
import app.config.AppRuntime;

import com.app.activity.CoreActivity;
import com.app.activity.SimpleCoreActivity;
import com.app.core.R;

import ui.ActivityResultCallback;

import toast.ToastManager;

import json.JsonUtil;

public abstract class TitleFragment extends CoreFragment implements
        ActivityResultCallback {
  /**
   * Null until the matching load method finds the view in rootView; the setters below call a load
   * method before using them.
   */
  public TextView btnLeft = null, btnRight = null;
  public ImageView ivLeft = null, ivRight = null;

  /**
   * Clickable containers around the left and right title controls, assigned whenever the button or
   * image on that side is found.
   */
  public View viewLeft = null, viewRight = null;

  /**
   * Cleared after the first setUserVisibleHint call so firstVisibleNetRequest fires only once per
   * instance.
   */
  private boolean firstVisible=true;

  public TitleFragment() {

  }

  /**
   * Replaces any existing arguments with a new Bundle holding only "params". A null fragment or
   * empty string leaves the arguments untouched, and an exception from setArguments is ignored.
   */
  public static void setParamStr(Fragment fragment, String params) {
    if (null == fragment) return;
    if (TextUtils.isEmpty(params)) return;
    try {
      Bundle bundle = new Bundle();
      bundle.putString("params", params);
      fragment.setArguments(bundle);
    } catch (Exception e) {
    }

  }

  /**
   * 设置Fragment参数
   */
  public static <T> void setParams(Fragment fragment, T param) {
    if (null == fragment) return;
    if (null == param) return;
    try {
      // Serialization or setArguments failures are dropped silently, leaving the previous
      // arguments in place.
      String params = JsonUtil.toJSONString(param);
      Bundle bundle = new Bundle();
      bundle.putString("params", params);
      fragment.setArguments(bundle);
    } catch (Exception e) {
    }

  }

  /**
   * The finish runs later on the main executor, when the fragment may already be detached, so a
   * null activity is skipped.
   */
  public void delayFinishActivity(long delayMillis) {
    ExecutorFacade.getInstance().getMainExecutor().postDelayed(new Runnable() {
      @Override
      public void run() {
        try {
          if (getActivity() != null) {
            getActivity().finish();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }, delayMillis);
  }

  /**
   * Searches rootView, not the activity, and returns null until rootView is set; the unchecked
   * cast fails at the caller if T does not match the view's type.
   */
  public <T extends View> T findViewById(int id) {
    if (null == rootView) return null;
    return (T) rootView.findViewById(id);
  }

  /**
   * Returns the empty string, never null, when there are no arguments or no params.
   */
  public String getParamStr() {
    Bundle args = getArguments();
    if (null == args) return "";
    String params = args.getString("params");
    if (TextUtils.isEmpty(params)) return "";
    return params;
  }

  /**
   * 获取Fragment参数
   */
  public <T> T getParams(Class<T> clazz) {
    Bundle args = getArguments();
    if (null == args) return null;
    String params = args.getString("params");
    if (TextUtils.isEmpty(params)) return null;
    try {
      // A parse failure is printed and yields null, the same result as missing arguments.
      return JsonUtil.parseObject(params, clazz);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Binds btnLeft only once, so later calls keep the first view found; the right-side loaders
   * below look the view up again on every call.
   */
  public void loadLeftButton() {
    if (null == btnLeft) {

      View view = findViewById(R.id.btn_top_left);
      if (null != view) {
        btnLeft = (TextView) view;
        viewLeft = findViewById(R.id.view_top_left);
      }
    }
  }

  public void loadLeftImageView() {
    if (null == ivLeft) {

      View view = findViewById(R.id.iv_top_left);
      if (null != view) {
        ivLeft = (ImageView) view;
        viewLeft = findViewById(R.id.view_top_left);
      }
    }
  }

  public void loadRightButton() {

    View view = findViewById(R.id.btn_top_right);
    if (null != view) {
      btnRight = (TextView) view;
      viewRight = findViewById(R.id.view_top_right);
    }
  }

  public void loadRightImageView() {

    View view = findViewById(R.id.iv_top_right);
    if (null != view) {
      ivRight = (ImageView) view;
      viewRight = findViewById(R.id.view_top_right);
    }
  }

  public void netUnable() {
    // Uses the activity AppRuntime reports as current, which is not necessarily this fragment's
    // host.
    CoreActivity coreActivity = AppRuntime.getInstance().getCurrentActivity();
    if (null == coreActivity) {
      return;
    }
    coreActivity.netUnable();
  }

  public void netUnablePrompt() {
    hideProgress();
    showToast(R.string.net_unable_prompt);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Only SimpleCoreActivity hosts receive the result-registration hook.
    if (context instanceof SimpleCoreActivity) {
      onRegisterActivityResult((SimpleCoreActivity) context);
    }
  }

  @Override
  public void onDestroy() {
    // this.activity is the host recorded by CoreFragment.onAttach. The result callback is cleared
    // before the base teardown.
    if (this.activity instanceof CoreActivity) {
      CoreActivity coreActivity = (CoreActivity) this.activity;
      coreActivity.setActivityResult(null);
    }
    super.onDestroy();
  }

  public void onRegisterActivityResult(SimpleCoreActivity activity) {

  }

  /**
   * 请求失败
   */
  public void requestDataFail(String text) {
    // Progress is hidden even when text is empty; only a non-empty message is shown as a toast.
    hideProgress();
    if (!TextUtils.isEmpty(text)) {
      showToast(text);
    }
  }


  public void showLeftBack(View.OnClickListener listener) {
    setLeftPic(R.mipmap.icon_title_back, listener);
  }

  /**
   * Does nothing if the image view is not in the layout. A null listener keeps any existing click
   * handlers; otherwise both the image and its container get the listener so that tapping either
   * one works.
   */
  public void setLeftPic(int resId, View.OnClickListener listener) {
    loadLeftImageView();
    if (ivLeft != null) {
      ivLeft.setVisibility(View.VISIBLE);
      ivLeft.setBackgroundResource(resId);
      if (listener != null) {
        ivLeft.setOnClickListener(listener);
        viewLeft.setOnClickListener(listener);
      }
    }

  }
 public void setRightPic(int resId, View.OnClickListener listener) {
    loadRightImageView();
    if (ivRight != null) {
      ivRight.setVisibility(View.VISIBLE);
      ivRight.setBackgroundResource(resId);
      if (listener != null) {
        ivRight.setOnClickListener(listener);
        viewRight.setOnClickListener(listener);
      }
    }

  }


  public void startRequestData() {
  }

  public void setRightText(int res, View.OnClickListener listener) {
    // Resolves the string resource and then delegates to the String overload.
    setRightText(getResString(res), listener);
  }

  public void setRightText(String text, View.OnClickListener listener) {
    loadRightButton();
    if (btnRight != null) {
      btnRight.setVisibility(View.VISIBLE);
      btnRight.setText(text);
      if (listener != null) {
        btnRight.setOnClickListener(listener);
        viewRight.setOnClickListener(listener);
      }
    }
  }

  /**
   * Loads btnRight first, then sets the color and the size (setTextSize with a float uses sp), and
   * turns off fake bold.
   */
  public void setRightTextColor(int color, float textSize) {
    loadRightButton();
    btnRight.setTextColor(color);
    btnRight.setTextSize(textSize);
    btnRight.getPaint().setFakeBoldText(false);
  }

  /**
   * Unlike the two-argument form, this does not load btnRight, so a prior setRightText or load
   * call is needed first.
   */
  public void setRightTextColor(int color) {
    btnRight.setTextColor(color);
  }

  /**
   * Lets code that inflates its own layout supply the view that every lookup here searches.
   */
  public void setRootView(View rootView) {
    this.rootView = rootView;
  }

  /**
   * Both setTitle overloads return null when rootView is unset; otherwise they return the center
   * title TextView after setting its text.
   */
  public TextView setTitle(int resid) {
    if (null == rootView) return null;
    TextView tv = rootView.findViewById(R.id.txt_top_center);
    tv.setText(resid);
    return tv;
  }

  public TextView setTitle(String resid) {
    if (null == rootView) return null;
    TextView tv = rootView.findViewById(R.id.txt_top_center);
    tv.setText(resid);
    return tv;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Runs on the first call whatever isVisibleToUser is: a first call with false still triggers
    // the request, and a later call with true does not.
    if(firstVisible){
      firstVisibleNetRequest();
    }
    firstVisible=false;
  }

  public void firstVisibleNetRequest() {

  }

  public void showRightClick(View.OnClickListener listener) {
    if (null == rootView) return;
    // Attaches the listener only to the right container, not to the button or image inside it.
    rootView.findViewById(R.id.view_top_right).setOnClickListener(listener);
  }

  @Override
  public void showToast(int resId) {
    if (activity == null) {
      return;
    }
    // Resolves the text through the host's resources, so it does nothing while detached.
    showToast(activity.getResources().getString(resId));
  }

  public void showToastBottom(String text) {
    // The single-argument toast helpers all pass -1 for both offsets.
    showToastBottom(text, -1, -1);
  }

  public void showToastDrawableLeft(String text, int drawableId,
                                    int paddingBottom, int textPaddingBottom, int textPaddingSize) {
    // Unlike the other toast helpers, this one does not check for an attached activity.
    ToastManager.getInstance().showWithImage(text, R.layout.toast_msg_and_img,
            R.id.txt_toast_message, drawableId, paddingBottom,
            textPaddingBottom, textPaddingSize);
  }

  public void showToastTop(String text) {
    showToastTop(text, -1, -1);
  }

  public void showToastBottom(String text, int offsetX, int offsetY) {
    if (activity == null) {
      return;
    }
    ToastManager.getInstance().show(text, R.layout.toast_msg,
            R.id.txt_toast_message, Gravity.BOTTOM, offsetX, offsetY);
  }

  public void showToastTop(String text, int offsetX, int offsetY) {
    if (activity == null) {
      return;
    }
    ToastManager.getInstance().show(text, R.layout.toast_msg,
            R.id.txt_toast_message, Gravity.TOP, offsetX, offsetY);
  }

  @Override
  public void showToast(String text) {
    showToast(text, -1, -1);
  }

  public void showToast(String text, int offsetX, int offsetY) {
    if (activity == null) {
      return;
    }
    ToastManager.getInstance().show( text, R.layout.toast_msg, R.id.txt_toast_message, Gravity.CENTER, offsetX, offsetY);
  }

  /**
   * Instance form of the static setParams, applied to this fragment with the same
   * replace-and-ignore-failure behavior.
   */
  public <T> void setParams(T param) {
    if (null == param) return;
    try {
      String params = JsonUtil.toJSONString(param);
      Bundle bundle = new Bundle();
      bundle.putString("params", params);
      setArguments(bundle);
    } catch (Exception e) {
    }

  }

}
