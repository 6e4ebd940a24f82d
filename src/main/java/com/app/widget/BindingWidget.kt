/*
 * Base widget that inflates a data-binding layout into itself when CoreWidget calls
 * onCreateContent, and unbinds it in onDestroy.
 */
package com.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingWidget<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoreWidget(context, attrs) {
    lateinit var dataBinding: T

    override fun onCreateContent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout is added as a child of this widget.
        val binding = DataBindingUtil.inflate<T>(inflater, layoutId, this, true)
        dataBinding = binding
    }

    abstract val layoutId: Int

    override fun onDestroy() {
        super.onDestroy()
        // dataBinding is lateinit, so this throws if onCreateContent never ran.
        dataBinding.unbind()
    }

}
