package z.albert.wish_list_f.gift.send;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Hides the group once a fade-out finishes. It is set gone, so the group also gives up its layout
 * space.
 */
public final class HideAnimatorListener extends AnimatorListenerAdapter {
   public final ViewGroup group;

   public HideAnimatorListener(ViewGroup group) {
      super();
      this.group = group;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      this.group.setVisibility(View.GONE);
   }
}
