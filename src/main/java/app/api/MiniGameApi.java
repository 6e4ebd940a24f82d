package app.api;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.MiniGameFast;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.params.RequestParam;
import app.net.callbacks.RequestCallback;
import game.GameType;
import game.GameScene;

/**
 * Mini-game server calls. As in RoomApi, every result arrives only through the callback.
 * matchFast, inviteToGame, sendGameInvite and quitGame each take a GameType.
 */
public interface MiniGameApi {
    void getGiftList(RequestCallback<GiftListP> requestCallback);

    void getMiniGameResult(RequestParam requestParam, RequestCallback<MiniGameResult> requestCallback);

    void matchFast(GameType gameType, RequestCallback<MiniGameFast> requestCallback);

    void getOptions(RequestCallback<MiniGameOptionListP> requestCallback);

    void cancelMatch(RequestCallback<BaseProtocol> requestCallback);

    void inviteToGame(String text, GameType gameType, RequestCallback<BaseProtocol> requestCallback);

    void sendGameInvite(String text, GameScene gameScene, GameType gameType, RequestCallback<Chat> requestCallback);

    void quitGame(GameType gameType, RequestCallback<BaseProtocol> requestCallback);
}
