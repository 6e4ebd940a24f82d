/*
 * Every method returns nothing: the presenter only reports events, and what each one changes on
 * screen is up to the implementation. The calls fall into game flow (guide, start, restart,
 * results, clearing, exit), gifts and balance, and the voice call with its channel join and call
 * interceptor.
 */
package minigame;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.bean.AgoraDialog;
import com.app.model.protocol.bean.GameGuideDialog;
import com.app.model.protocol.bean.Gift;
import com.app.model.protocol.bean.KeyWordGift;
import com.app.model.protocol.bean.MiniGame;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.bean.ReportHeart;

import java.util.List;

import app.view.BaseView;

/**
 * The mini game screen as app.minigame.MiniGamePresenter drives it: socket pushes about the game,
 * the in-game voice call and gifts, and the results of its requests.
 */
public interface MiniGameView extends BaseView {
    void showGameGuide(GameGuideDialog gameGuideDialog);

    void showKeyWordGift(KeyWordGift keyWordGift);

    /** Shows the protocol's tip popup. */
    void showTipPopup(BaseProtocol obj);

    void showBalanceInsufficient(ReportHeart obj);

    void dismissConfirmDialog();

    void showResultDialog(MiniGameResult result);

    void updateResultDialog(MiniGameResult result);

    void refreshGifts(List<Gift> gifts);

    void onGiftSent(Gift obj);

    /** Seconds since the call's heartbeat started. */
    void onCallDuration(int time);

    /** start: whether a loading push was taken before this start. */
    void onGameStart(boolean start);

    void onGameReStart(MiniGame gameWs);

    /**
     * clearAgora says whether the voice call's state is cleared together with the game's.
     */
    void clearGameState(boolean clearAgora);

    void exitActivity();

    /** The screen's own voice request came back as this call dialog. */
    void onCallDialog(AgoraDialog dialog);

    void onAgoraAccepted(AgoraDialog obj);

    /** A call request failed; dialog is null when the server could not be reached. */
    void onAgoraRemoved(AgoraDialog dialog);

    void registerCallInterceptor();

    void onJoinChannelFail();
}
