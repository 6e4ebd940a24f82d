/*
 * Sends the mini-game requests of the MiniGameApi contract. Each method builds an endpoint URL
 * through AppRuntime, assembles name-value parameters, and hands both to the shared HttpManager
 * along with the response class and the caller's callback. Results come back only through that
 * callback, so no method returns data or keeps state between calls. The one shared field is the
 * lazily created singleton. GameType and GameScene arguments contribute their getValue() strings
 * as the "type" and "scene" parameters.
 */
package app.chat.api;

import android.text.TextUtils;

import com.app.model.net.NameValuePair;
import com.app.model.protocol.BaseProtocol;
import com.app.model.protocol.GiftListP;
import com.app.model.protocol.bean.Chat;
import com.app.model.protocol.bean.MiniGameFast;
import com.app.model.protocol.bean.MiniGameOptionListP;
import com.app.model.protocol.bean.MiniGameResult;
import com.app.model.protocol.params.RequestParam;
import com.app.model.net.HttpManager;

import java.util.ArrayList;
import java.util.List;

import app.api.MiniGameApi;
import app.config.AppRuntime;
import app.net.callbacks.RequestCallback;
import app.game.GameScene;
import app.game.GameType;

public class GameApiImpl implements MiniGameApi {

    public static GameApiImpl instance;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static GameApiImpl getInstance() {
        if (instance == null) {
            instance = new GameApiImpl();
        }
        return instance;
    }

    @Override
    public void fetchGifts(RequestCallback<GiftListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/gifts");
        List<NameValuePair> params = new ArrayList<>();
        HttpManager.getInstance().requestAsync(GiftListP.class, url, params, callback);
    }

    @Override
    public void fetchGameResult(RequestParam params, RequestCallback<MiniGameResult> callback) {
        // Both the endpoint and the body come from the RequestParam: getPath() supplies the URL as
        // is, without going through AppRuntime.getUrl, and toPost() supplies the parameter list.
        String url = params.getPath();
        HttpManager.getInstance().requestAsync(
                MiniGameResult.class,
                url,
                params.toPost(),
                callback);
    }

    @Override
    public void fetchMiniGameFast(GameType params, RequestCallback<MiniGameFast> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/fast");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("type", params.getValue()));
        HttpManager.getInstance().requestAsync(
                MiniGameFast.class, url, list, callback);
    }

    @Override
    public void fetchOptionList(RequestCallback<MiniGameOptionListP> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/options");
        // Uses getAsync with only a URL, unlike the other methods here, which pass a parameter
        // list to requestAsync.
        HttpManager.getInstance().getAsync(MiniGameOptionListP.class, url, callback);
    }

    @Override
    public void fetchBase(RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/quit_invite");
        List<NameValuePair> paramList = new ArrayList<>();
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, paramList, callback);
    }

    @Override
    public void postStringAction(String prarms, GameType type, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("api/games/close");
        List<NameValuePair> params = new ArrayList<>();
        // The string argument is sent under the key "guid", paired with the game type's value.
        params.add(new NameValuePair("guid", prarms));
        params.add(new NameValuePair("type", type.getValue()));
        HttpManager.getInstance().requestAsync(
                BaseProtocol.class,
                url,
                params,
                callback);
    }

    @Override
    public void postChat(String params, GameScene action, GameType type, RequestCallback<Chat> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/invite");
        List<NameValuePair> list = new ArrayList<>();
        // scene_id is omitted when the string is null or empty. For example, "" yields only type
        // and scene, while "42" yields all three parameters.
        if(!TextUtils.isEmpty(params)){
            list.add(new NameValuePair("scene_id", params));
        }
        list.add(new NameValuePair("type", type.getValue()));
        list.add(new NameValuePair("scene", action.getValue()));
        HttpManager.getInstance().requestAsync(
                Chat.class, url, list, callback);
    }

    @Override
    public void postAction(GameType params, RequestCallback<BaseProtocol> callback) {
        String url = AppRuntime.getInstance().getUrl("/api/games/fast_close");
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("type", params.getValue()));
        HttpManager.getInstance().requestAsync(BaseProtocol.class, url, list, callback);
    }
}
