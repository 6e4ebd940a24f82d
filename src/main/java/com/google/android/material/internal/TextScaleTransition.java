/*
 * Animates a TextView's uniform scale between the horizontal scale recorded when a transition
 * starts and when it ends. Both capture hooks store getScaleX under one key. createAnimator reads
 * the two stored values, counting a missing one as 1, and builds a ValueAnimator that writes each
 * frame to the end view. No animator is returned when either side is absent, either view is not a
 * TextView, or the two scales are equal.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.Map;

import androidx.transition.TransitionValues;

/** A Transition that animates a text's scale in or out. */
public class TextScaleTransition extends Transition {

  private static final String PROPNAME_SCALE = "android:textscale:scale";

  @Override
  public void captureStartValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  @Override
  public void captureEndValues(TransitionValues transitionValues) {
    captureValues(transitionValues);
  }

  public final void captureValues(TransitionValues transitionValues) {
    View view = transitionValues.view;
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      // Only scaleX is recorded, so the animation treats the text as uniformly scaled and ignores
      // any separate scaleY.
      transitionValues.values.put(PROPNAME_SCALE, textView.getScaleX());
    }
  }

  @Override
  public Animator createAnimator(
      ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    if (startValues == null || endValues == null) {
      return null;
    }

    if (!(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
      return null;
    }

    TextView textView = (TextView) endValues.view;

    Map<String, Object> startValuesMap = startValues.values;
    Map<String, Object> endValuesMap = endValues.values;

    // A missing scale value counts as a scale of 1.
    float startScale =
        startValuesMap.get(PROPNAME_SCALE) != null
            ? (float) startValuesMap.get(PROPNAME_SCALE)
            : 1;
    float endScale =
        endValuesMap.get(PROPNAME_SCALE) != null ? (float) endValuesMap.get(PROPNAME_SCALE) : 1;

    // Equal scales, including both missing and so both 1, mean there is nothing to animate.
    if (startScale == endScale) {
      return null;
    }

    ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float animatedValue = (float) valueAnimator.getAnimatedValue();
            // The same value goes to both axes, so a start of 0.5 and an end of 1 grows the text
            // evenly from half size.
            textView.setScaleX(animatedValue);
            textView.setScaleY(animatedValue);
          }
        });

    return animator;
  }
}
