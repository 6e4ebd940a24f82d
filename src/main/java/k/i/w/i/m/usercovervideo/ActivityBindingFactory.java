/*
 * Builds the view binding for the cover video activity as a Kotlin function object that
 * ActivityViewBindingProperty calls with the activity. It finds the activity's root view and binds
 * the generated ActivityUserCoverVideoBinding to it. Because of this, the binding must be first
 * read only after the layout has been set.
 */
package k.i.w.i.m.usercovervideo;

import albert.ui.module.utils.ActivityViewProvider;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import k.i.w.i.m.userdetail.databinding.ActivityUserCoverVideoBinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindingFactory extends Lambda<ViewBinding> implements Function1<ComponentActivity, ViewBinding> {

    public ActivityBindingFactory() {
        // The argument is the Kotlin lambda arity, matching Function1's single parameter.
        super(
                1
        );
    }

    @Override
    public final ViewBinding invoke(ComponentActivity activity) {
        return ActivityUserCoverVideoBinding.bind(ActivityViewProvider.findRootView(activity));
    }

}
