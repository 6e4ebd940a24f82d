/*
 * Inflates its own layout into this ConstraintLayout and keeps the Flow helper found in it, which
 * lays out the views it references.
 */
package z.albert.wish_list_f.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

import z.albert.wish_list_f.R;

public final class FlowView extends ConstraintLayout {
   public Flow flow;

   public FlowView(Context context) {
      // Mask 2 makes the bridge constructor below pass a null attrs.
      this(context, null, 2, null);
   }

   public FlowView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // attachToRoot true makes the inflated views children of this view, so the lookup on the
      // next line can find the flow.
      LayoutInflater.from(context).inflate(R.layout.layout_flow_view, this, true);
      this.flow = (Flow)this.findViewById(R.id.flow);
      this.flow.getReferencedIds();
   }

   // Default-argument bridge: bit 2 of the mask means attrs was left out.
   public FlowView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }
}
