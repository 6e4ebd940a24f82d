/*
 * Callbacks from CoverVideoPresenter and ExampleAdapter to the two cover-video screens. Every
 * method is a default no-op, so a screen implements only what it shows and calls to the rest are
 * dropped.
 */
package covervideo;

import com.app.model.protocol.UserOptionP;
import com.app.model.protocol.bean.Like;
import com.app.model.protocol.bean.TipPopup;

import app.view.BaseView;

/**
 * The cover-video screens: the own-cover editor (options, examples, commit) and another user's
 * cover player (like, accost). Each screen overrides the callbacks it shows; the rest do nothing.
 */
public interface CoverVideoView extends BaseView {

    default void close() {
    }

    default void showDurationTip(UserOptionP userOptionP) {
    }

    /**
     * ExampleAdapter calls this with the tapped item's adapter position.
     */
    default void playExample(int position) {
    }

    default void showTipPopup(TipPopup popup) {
    }

    default void showLike(Like like) {
    }

    default void showAccostLike() {
    }
}
