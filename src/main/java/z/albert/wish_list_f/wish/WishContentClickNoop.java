/*
 * A shared, stateless one-argument Kotlin function that takes a view and does nothing, used as a
 * click handler that consumes the click without any effect.
 */
package z.albert.wish_list_f.wish;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishContentClickNoop extends Lambda implements Function1 {
   public static final WishContentClickNoop INSTANCE = new WishContentClickNoop();

   public WishContentClickNoop() {
      super(1);
   }

   // 拦截内容区点击，不关闭弹窗
   public final void onClick(View it) {
   }

   public Object invoke(Object it) {
      this.onClick((View)it);
      return Unit.INSTANCE;
   }
}
