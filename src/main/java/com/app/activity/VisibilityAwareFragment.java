/*
 * Turns resume and pause into visibility reports: the first resume calls onFirstLoad, later
 * resumes call onFragmentVisibleChange with the parent's visibility, and every pause calls it with
 * false. Subclasses override onFirstLoad and onFragmentVisibleChange; the override here only logs
 * before passing on to BaseFragment.
 */
package com.app.activity;

import androidx.fragment.app.Fragment;

import com.app.util.MLog;

/**
 * 感应fragment是否真正可见，不只是父activity可见
 */
public class VisibilityAwareFragment extends BaseFragment {

    /**
     * Stays true until the first onResume finishes. That first resume calls onFirstLoad instead of
     * reporting visibility.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onResume(){
        super.onResume();
        MLog.d("fragment-test", "onResume " + this.getClass().getSimpleName()+" "+isFirstLoad);
        if (isFirstLoad){
            onFirstLoad();
        }else{
            // Later resumes report visible only if the parent fragment is visible. With no parent,
            // the fragment counts as visible.
            Fragment fragment =getParentFragment();
            if(fragment!=null){
                //在父容器中
                onFragmentVisibleChange(fragment.isVisible());
            }else{
                //不在父容器中
                onFragmentVisibleChange(true);
            }
        }
        // Cleared after both branches, so onFirstLoad runs only on this instance's first resume.
        isFirstLoad = false;
    }

    @Override
    public void onPause(){
        super.onPause();
        MLog.d("fragment-test", "onPause " + this.getClass().getSimpleName()+" "+isFirstLoad);
        // Every pause reports invisible, including the first one.
        onFragmentVisibleChange(false);
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        MLog.d("fragment-test", "onFragmentVisibleChange " + this.getClass().getSimpleName()+" "+isFirstLoad+" vi:"+isVisible);
    }

    @Override
    public void fragmentIsReady(boolean ready) {

    }
}
