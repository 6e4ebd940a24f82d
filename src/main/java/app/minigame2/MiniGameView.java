/*
 * View contract for showing a fast mini-game and clearing it again.
 */
package app.minigame2;

import com.app.model.protocol.bean.MiniGameFast;

import app.view.BaseView;

public interface MiniGameView extends BaseView {

    void showMiniGame(MiniGameFast miniGameFast);

    void clearMiniGame();
}
