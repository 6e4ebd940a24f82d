package anim;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks all do nothing; subclasses override those they need.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
