/*
 * Builds an ActivityAppealBinding by binding the root view of a given activity, and serves as the
 * one-argument function that AppealActivity passes to ActivityViewBindingProperty.
 */
package k.i.w.i.m.appeal;

import albert.ui.module.utils.ActivityViewProvider;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import k.i.w.i.m.report.databinding.ActivityAppealBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    /**
     * Fails on a null activity before any view is looked up.
     */
    public final ViewBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return (ViewBinding)ActivityAppealBinding.bind(ActivityViewProvider.getRootView(activity));
    }

    /**
     * Untyped Function1 entry point; it casts and delegates, so a non-ComponentActivity argument
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object activity) {
        return invoke((ComponentActivity) activity);
    }

    public BindingFactory() {
        // Arity 1 matches the single activity parameter.
        super(1);
    }
}
