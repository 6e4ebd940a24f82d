/*
 * Kotlin one-argument function that binds the game option layout to the view
 * ActivityViewProvider.provide returns for an activity; the option activity's binding delegate
 * calls it to build its binding.
 */
package com.bravatro.minigame.fast.pre;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ActivityGameOptionBinding;

import albert.ui.module.utils.ActivityViewProvider;

public final class ActivityBindingFactory extends Lambda<ViewBinding> implements Function1<ComponentActivity, ViewBinding> {
    public ActivityBindingFactory() {
        super(1);
    }

    @Override
    public ViewBinding invoke(ComponentActivity componentActivity) {
        return ActivityGameOptionBinding.bind(ActivityViewProvider.provide(componentActivity));
    }
}
