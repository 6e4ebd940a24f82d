/*
 * Declares asynchronous calls for mini-game data. Each method returns void and hands its result,
 * typed per call, to the RequestCallback it is given, so callers must read outcomes in that
 * callback rather than from a return value.
 */
package app.api;

import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.MiniGameFast;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.params.RequestParam;
import app.net.callbacks.RequestCallback;
import app.game.GameType;
import app.game.GameScene;

public interface MiniGameApi {
    void fetchGifts(RequestCallback<GiftListP> requestCallback);

    void fetchGameResult(RequestParam requestParam, RequestCallback<MiniGameResult> requestCallback);

    void fetchMiniGameFast(GameType gameType, RequestCallback<MiniGameFast> requestCallback);

    void fetchOptionList(RequestCallback<MiniGameOptionListP> requestCallback);

    /**
     * RoomApi declares fetchBase with this same signature, so a class implementing both interfaces
     * supplies one method that serves both.
     */
    void fetchBase(RequestCallback<BaseProtocol> requestCallback);

    void postStringAction(String text, GameType gameType, RequestCallback<BaseProtocol> requestCallback);

    void postChat(String text, GameScene gameScene, GameType gameType, RequestCallback<Chat> requestCallback);

    void postAction(GameType gameType, RequestCallback<BaseProtocol> requestCallback);
}
