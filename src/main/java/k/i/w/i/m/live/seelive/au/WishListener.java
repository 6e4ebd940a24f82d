/*
 * Callback that takes a count and a Wish. When the widget has a current room, it sends the wish's
 * gift to the room's user id through the presenter with "live", that count and the room id; with
 * no room it does nothing. It returns null in place of Unit.
 */
package k.i.w.i.m.live.seelive.au;

import com.app.model.protocol.bean.Wish;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class WishListener implements Function2<Integer, Wish, Unit> {
    public final SeeLiveWidgetBlockAu widget;

    public WishListener(SeeLiveWidgetBlockAu widget) {
        this.widget = widget;
    }

    @Override
    public Unit invoke(Integer integer, Wish wish) {
        if (widget.room != null) {
            widget.presenter.sendGift(
                    "live",
                    "",
                    String.valueOf(widget.room.getUser_id()),
                    String.valueOf(wish.getGift_id()),
                    integer,
                    widget.room.getId()
            );
        }
        return null;
    }
}
