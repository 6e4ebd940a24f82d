/*
 * Gives subclasses one lifecycle order. onCreate runs onBeforeCreate, which takes the presenter,
 * then onCreateContent and a first visibility check. onActivityCreated runs onAfterCreate, which
 * creates and registers the widget, may swap in its presenter, hands it the intent and ends with
 * addViewAction. Later lifecycle and key events are fanned out to the registered widgets, and the
 * presenter is paused, resumed and destroyed alongside them. Page analytics share one static slot,
 * currentTag, which onPageStart fills and onPageEnd empties as hidden state, visibility hints,
 * pause and resume change.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.config.AppRuntime;
import app.api.ServiceProvider;
import app.page.PageParams;
import app.gift.presenter.ProtocolPresenter;

import com.app.activity.CoreActivity;
import com.app.util.MLog;
import com.app.util.Util;
import com.app.widget.CoreWidget;
import com.umeng.analytics.MobclickAgent;

import toast.ToastManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base fragment that forwards lifecycle and key events to registered CoreWidgets and reports page
 * start and end to MobclickAgent.
 */
public abstract class CoreFragment extends Fragment {
  /**
   * Set by setContentView and returned by onCreateView, so a subclass that never calls
   * setContentView before the view is created gets no view.
   */
  public View rootView;

  /**
   * Called by onBeforeCreate and again by the default onFirstLoad, which discards the result.
   */
  public abstract ProtocolPresenter getPresenter();
  /**
   * The presenter the lifecycle drives: taken in onBeforeCreate, replaced by the widget's
   * presenter in onAfterCreate, and set to null once onDestroy has destroyed it.
   */
  private ProtocolPresenter presenter = null;

  /**
   * Set in onAttach and never cleared; the resource and param helpers read it.
   */
  public Activity activity = null;

  private CoreWidget iWidget = null;

  /**
   * Null until the first registerWidget call, which onAfterCreate always makes; lifecycle calls
   * before that skip the widgets.
   */
  private Set<CoreWidget> widgetSet = null;

  public boolean isPageStart = false;
  /**
   * Shared by every instance, so at most one fragment holds an open analytics page at a time, and
   * only that one has isPageStart set.
   */
  private static String currentTag;
  /**
   * When false, onPageStart and onPageEnd return at once.
   */
  private boolean isNeedStatistical = true;
  /**
   * currentTag as it stood at the last onPause, compared by onResume.
   */
  private String lastTag = null;

  /**
   * 停止进度条
   */
  public void cancelProgress() {
    if (widgetSet != null) {
      for (CoreWidget widget : widgetSet) {
        widget.hideProgress();
      }
    }
    hideProgress();
  }

  public void cancelToast() {
    ToastManager.getInstance().cancel();
  }

  /**
   * Set at the start of onDestroy and never reset.
   */
  private boolean hasDestroy = false;

  /**
   * fragment状态是否改变，通过setUserVisibleHint、onHiddenChanged和onCreate一起决定
   */
  public void fragmentIsReady(boolean visibility) {
    // Visibility changes before onCreate finishes are ignored. onFirstLoad fires once, on the
    // first visible call after creation, and later calls go to onFragmentVisibleChange.
    if(!isCreated){
      return;
    }
    if (isFirst && visibility) {
      onFirstLoad();
      isFirst = false;
    } else if (!isFirst) {
      onFragmentVisibleChange(visibility);
    }
  }

  public void onFragmentVisibleChange(boolean visibility) {

  }

  public CoreActivity getCurrentActivity() {
    // The activity AppRuntime reports as current, which is not necessarily this fragment's host.
    // The result is null when that activity is not a CoreActivity, and every progress helper then
    // does nothing.
    AppCompatActivity aca = AppRuntime.getInstance().getCurrentActivity();
    if (aca instanceof CoreActivity) {
      return (CoreActivity) aca;
    }
    return null;
  }

  public String getFragmentTAG() {
    // The full class name, so all instances of one class share a tag; onResume compares lastTag
    // against it.
    String fragmentTAG = this.getClass().getName();
    return fragmentTAG;
  }

  @Deprecated
  public <T extends Object> T getParam() {
    return getParam(activity.getIntent());
  }

  public int getResColor(int id) {
    // Returns -1 when the activity is not usable.
    return Util.isActivityUseable(activity) ? activity.getResources().getColor(id) : -1;
  }

  public String getResString(int strid, Object... args) {
    if (Util.isActivityUseable(activity)) {
      return activity.getString(strid, args);
    }

    // Falls back to the application context, then to an empty string.
    Context context = AppRuntime.getInstance().getContext();

    return null != context ? context.getString(strid, args) : "";
  }

  public void goTo(Class<? extends Activity> cls) {
    // Chains to goTo(cls, null, -1) and from there to startActivity with false and request code
    // -1.
    goTo(cls, -1);
  }

  public void goTo(Class<? extends Activity> cls, PageParams params) {
    goTo(cls, params, -1);
  }

  public void goToForResult(Class<? extends Activity> cls, int requestCode) {
    goToForResult(cls, null, requestCode);
  }

  public void goToForResult(Class<? extends Activity> cls, PageParams params, int requestCode) {
    ServiceProvider.getAppApi().startPageForResult(cls, params, requestCode);
  }

  public boolean hasDestroy() {
    return hasDestroy;
  }

  /**
   * 隐藏当前Activity的加载进度
   */
  public void hideProgress() {
    CoreActivity a = getCurrentActivity();
    if (a != null)
      a.hideProgress();
  }

  private boolean isCreated =false;
  /**
   * isFirst is cleared only by a visible call, so hidden calls before the first visible one reach
   * neither onFirstLoad nor onFragmentVisibleChange.
   */
  private boolean isFirst = true;

  /**
   * 首次可见时调用
   */
  public void onFirstLoad() {
    getPresenter();
  }

  /**
   * 通知当前子Fragment页面统计：b为true时结束，否则开始
   */
  public void notifyFragmentInViewPager(boolean b) {
    // getChildFragmentManager throws when the fragment has no host, so nothing is notified until
    // it is added.
    if (!isAdded()) {
      return;
    }
    List<Fragment> list = getChildFragmentManager().getFragments();
    if (list != null && list.size() > 0) {
      // 当前页下标由子类提供
      int index = getCurrentFragmentIndex();
      // The default getCurrentFragmentIndex returns -1, so no child is notified unless a subclass
      // overrides it.
      if (index > -1 && index < list.size()) {
        Fragment fragment = list.get(index);
        // Only CoreFragment children track pages; other children are skipped.
        if (fragment instanceof CoreFragment) {
          CoreFragment fv = (CoreFragment) fragment;
          if (b) {
            fv.onPageEnd();
          } else {
            fv.onPageStart();
          }
        }
      }
    }
  }

  public int getCurrentFragmentIndex() {
    return -1;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Runs once the host activity exists, since onAfterCreate reads its intent. It also runs after
    // onCreate, so a widget's presenter replaces the one attached there.
    onAfterCreate(savedInstanceState);
    MLog.d("fragment", getFragmentTAG() + " onActivityCreated  ");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  public void onAfterCreate(Bundle savedInstanceState) {

    iWidget = onCreateWidget();

      // registerWidget skips null, so this runs even when no widget was created, and it always
      // leaves widgetSet non-null.
      registerWidget(iWidget);

    if (iWidget != null) {
      // The widget's presenter replaces the one from onBeforeCreate and is the one paused, resumed
      // and destroyed later.
      presenter = iWidget.getPresenter();
      presenter.onAttach(getActivity());
    }

    if (iWidget != null) {
      // The widget gets the launch intent once here; later intents reach it only through
      // onNewIntent.
      iWidget.onIntent(getActivity().getIntent());
    }
    addViewAction();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Kept for the resource and param helpers; the platform still invokes this overload when the
    // host is an activity.
    this.activity = activity;
  }

  public void onBeforeCreate(Bundle savedInstanceState) {
    // A subclass that overrides this without calling super leaves presenter null until a widget
    // supplies one.
    presenter = getPresenter();
  }

  public void onCreateContent(Bundle savedInstanceState) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    onBeforeCreate(savedInstanceState);
    MLog.d("fragment", getFragmentTAG() + " oncreate  ");
    // The presenter is attached before onCreateContent runs, so content setup can use it.
    if (presenter != null) {
      presenter.onAttach(getActivity());
    }
    onCreateContent(savedInstanceState);
    // Set only now, so hints that arrived during the steps above were ignored, and the current
    // hint is applied once here.
    isCreated =true;
    fragmentIsReady(getUserVisibleHint());
  }

  public CoreWidget onCreateWidget() {
    // No widget by default; onAfterCreate then keeps the presenter from onBeforeCreate.
    return null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return rootView;
  }

  @Override
  public void onDestroy() {
    // isCreated is cleared so later visibility callbacks no longer reach fragmentIsReady; the
    // presenter is destroyed only after the base teardown.
    hasDestroy = true;
    isCreated = false;
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
      presenter = null;
    }
    // Widget progress is hidden before the widgets receive onDestroy.
    cancelProgress();

    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onDestroy();
      }
    }
  }


  /**
   * 当前Fragment是否可见状态
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    MLog.i("fragment", getFragmentTAG() + " onHiddenChanged  " + hidden);
    // Hiding ends the current child's page and then this one's. Showing starts the child first; if
    // the child takes currentTag, this fragment's own onPageStart finds it set and is dropped.
    notifyFragmentInViewPager(hidden);
    if (hidden) {
      onPageEnd();
    } else {
      onPageStart();
    }
    fragmentIsReady(!hidden);
  }

  public boolean onKeyDownWidget(int keyCode, KeyEvent event) {

    boolean keyDown = false;

    if (null == widgetSet) {
      return keyDown;
    }
    // Every widget receives the key, and the result is true if any widget consumed it. HashSet
    // order is unspecified, so which widget consumes it first is arbitrary.
    for (CoreWidget widget : widgetSet) {
      if (keyDown)
        widget.onKeyDown(keyCode, event);
      else {
        keyDown = widget.onKeyDown(keyCode, event);
      }
    }
    return keyDown;
  }

  public boolean onKeyUpWidget(int keyCode, KeyEvent event) {

    boolean keyUp = false;

    if (null == widgetSet) {
      return keyUp;
    }

    // Follows the same rule as onKeyDownWidget.
    for (CoreWidget widget : widgetSet) {

      if (keyUp)
        widget.onKeyUp(keyCode, event);
      else {
        keyUp = widget.onKeyUp(keyCode, event);
      }
    }
    return keyUp;
  }

  public void onNewIntent(Intent intent) {
    // Fragment has no such callback; the host must call this to pass new intents to the widgets.
    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onNewIntent(intent);
      }
    }
  }

  public synchronized void onPageEnd() {
    if (!isNeedStatistical) return;
    if (isPageStart) {
      isPageStart = false;
      MLog.i("fragment", "结束 " + currentTag);
      // Only the fragment that opened the page has isPageStart set, so currentTag is its own tag
      // here.
      MobclickAgent.onPageEnd(currentTag);
      currentTag = null;
    }
  }

  public synchronized void onPageStart() {
    if (!isNeedStatistical) return;
    // A second start from the same fragment is ignored, so repeated visibility and resume calls
    // open the page once.
    if (isPageStart) {
      return;
    }
    String fragmentTAG = getFragmentTAG();
    // If another fragment's page is open, this start is dropped and isPageStart stays false, which
    // makes the matching onPageEnd a no-op.
    if (TextUtils.isEmpty(currentTag)) {
      isPageStart = true;
      currentTag = fragmentTAG;
      MLog.i("fragment", "开始 " + currentTag);
      MobclickAgent.onPageStart(currentTag);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (presenter != null) {
      presenter.onPause();
    }
    // Saved before onPageEnd clears it. For example, if this fragment is paused while another
    // fragment's page is open, lastTag holds that class name and onResume starts nothing.
    lastTag = currentTag;
    onPageEnd();
    notifyFragmentInViewPager(true);
    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onPause();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.onResume();
    }
    // A null lastTag, as on the first resume, always leads to onPageStart.
    if (TextUtils.isEmpty(lastTag) || lastTag.equals(getFragmentTAG())) {
      onPageStart();
      notifyFragmentInViewPager(false);
    }
    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onResume();
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onStart();
      }
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (null != widgetSet) {
      for (CoreWidget widget : widgetSet) {
        widget.onStop();
      }
    }
  }

  public void registerWidget(CoreWidget widget) {
    if (null == widgetSet) {
      widgetSet = new HashSet<CoreWidget>();
    }
    // A widget added twice is kept once, so it gets each lifecycle call once.
    if (null != widget && !widgetSet.contains(widget)) {
      widgetSet.add(widget);
    }
  }

  /**
   * Hook run last in onAfterCreate, after the widget has received its intent.
   */
  public void addViewAction() {

  }

  /**
   * 请求完成，包括请求成功失败
   */
  public void requestDataFinish() {
    // Hides only the current activity's progress; unlike cancelProgress, it leaves the widgets'
    // progress as it is.
    hideProgress();
  }


  public void setContentView(int id) {
    // Inflated without a parent, so the layout_ attributes on the layout's root are not applied.
    rootView = LayoutInflater.from(getContext()).inflate(id, null);
  }

  public void setNeedStatistical(boolean needStatistical) {
    isNeedStatistical = needStatistical;
  }

  /**
   * 当前Fragment是否可见状态
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    MLog.d("fragment", getFragmentTAG() + " setUserVisibleHint  " + isVisibleToUser);

    // Page statistics follow the hint directly, even before onCreate, while fragmentIsReady
    // ignores it until creation.
    if (isVisibleToUser) {
      onPageStart();
    } else {
      onPageEnd();
    }
    fragmentIsReady(getUserVisibleHint());
  }

  public void showProgress() {
    // No message, progress shown, not cancelable. By contrast, showProgress(String) passes false
    // for the progress flag.
    showProgress("", true, false);
  }

  public void showProgress(int textId) {
    showProgress(getResString(textId));
  }

  /**
   * The boolean named cancelable lands in the progressVisible slot of showProgress(String,
   * boolean, boolean), and the arguments shift the same way in the three-argument int overload.
   */
  public void showProgress(int textId, boolean cancelable) {
    showProgress(getResString(textId), cancelable, false);
  }

  public void showProgress(int textId, boolean cancelable, boolean canceledOnTouchOutside) {
    showProgress(getResString(textId), cancelable, canceledOnTouchOutside);
  }

  public void showProgress(String msg) {
    showProgress(msg, false, false);
  }

  public void showProgress(String msg, boolean progressVisible,
                           boolean cancelable) {
    CoreActivity a = getCurrentActivity();
    if (a != null)
      a.showProgress(msg, progressVisible, cancelable);
  }

  public void showToast(int resId) {
    // Resolves the text through the single-argument getResString, so an unusable activity gives an
    // empty toast.
    showToast(getResString(resId));
  }

  public void showToast(String text) {
    ToastManager.getInstance().show(text);
  }

  /**
   * Java picks this over the varargs overload for a single int, so showProgress(int) gets "" with
   * no application-context fallback.
   */
  public String getResString(int strid) {
    if (Util.isActivityUseable(activity)) {
      return activity.getString(strid);
    }
    return "";
  }

  @Deprecated
  public <T extends Object> T getParam(Intent intent) {
    return ServiceProvider.getAppApi().takeFormIntent(intent);
  }

  public <T> T getParam(final Class t) {
    Intent intent = activity.getIntent();
    Object u = ServiceProvider.getAppApi().takeFormIntent(intent);
    try {
      // Matches by simple class name only, so a subclass is rejected and a same-named class from
      // another package passes. The cast is unchecked.
      if (null != u && u.getClass().getSimpleName().equals(t.getSimpleName())) {
        return (T) u;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public void goTo(Class<? extends Activity> cls, int requestCode) {
    // Both request-code overloads end in startActivity with false; only the String overload goes
    // through openPage.
    goTo(cls, null, requestCode);
  }

  public void goTo(Class<? extends Activity> cls, String url) {
    ServiceProvider.getAppApi().openPage( cls, url);
  }

  public void goTo(Class<? extends Activity> cls, PageParams params, int requestCode) {
    ServiceProvider.getAppApi().startActivity(cls, params, false, requestCode);
  }
}
