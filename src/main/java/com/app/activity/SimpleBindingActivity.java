/*
 * Base activity that inflates layoutId() through data binding and makes this activity the
 * binding's lifecycle owner, so LiveData bound in the layout stays updated. The binding is unbound
 * in onDestroy.
 */
package com.app.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleBindingActivity<T extends ViewDataBinding> extends SimpleCoreActivity {

    private T mBinding;

    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, layoutId());
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, layoutId())");
        mBinding = (T) contentView;
        getBinding().setLifecycleOwner(this);
    }

    public void onDestroy() {
        super.onDestroy();
        ViewDataBinding binding = getBinding();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateContent has set the
     * binding.
     */
    public final T getBinding() {
        T t = this.mBinding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public abstract int layoutId();

}
