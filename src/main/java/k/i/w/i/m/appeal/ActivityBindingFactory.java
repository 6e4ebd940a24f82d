/*
 * Kotlin-style one-argument function that turns a ComponentActivity into its
 * ActivityPermanentBanBinding by binding the view that ActivityViewProvider supplies for that
 * activity.
 */
package k.i.w.i.m.appeal;

import androidx.activity.ComponentActivity;

import albert.ui.module.utils.ActivityViewProvider;

import k.i.w.i.m.report.databinding.ActivityPermanentBanBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBinding;

public final class ActivityBindingFactory extends Lambda<ViewBinding> implements Function1<ComponentActivity, ViewBinding> {

    public ActivityBindingFactory() {
        // The 1 is the lambda's arity, matching the single ComponentActivity argument of
        // Function1.
        super(1);
    }

    @Override
    public ViewBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return ActivityPermanentBanBinding.bind(ActivityViewProvider.provide(activity));
    }
}
