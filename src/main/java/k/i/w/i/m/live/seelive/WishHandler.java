/*
 * Kotlin two-argument callback that sends a wish's gift through the widget's presenter to the
 * current room's user in that room. It passes the Integer argument through unchanged and does
 * nothing while the widget has no room.
 */
package k.i.w.i.m.live.seelive;

import com.app.model.protocol.bean.Wish;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public class WishHandler implements Function2<Integer,Wish,Unit> {
    public final SeeLiveWidgetKiwi widget;
    public WishHandler(SeeLiveWidgetKiwi widget) {
        this.widget = widget;
    }
    @Override
    public Unit invoke(Integer integer, Wish wish) {
        if(widget.room != null){
            widget.presenter.sendGift(String.valueOf(widget.room.getUser_id()), String.valueOf(wish.getGift_id()),integer,widget.room.getId());
        }
        return null;
    }
}
