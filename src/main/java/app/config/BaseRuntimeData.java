/*
 * Holds the runtime state for the signed-in user: a cached User object, the shared preferences it
 * is saved to, and the database tied to the login. getUser loads the user from memory, then from
 * JSON in preferences, and otherwise creates a new one; setUser updates memory at once and writes
 * to preferences on a serialized background pool. Login changes open the database, or close it,
 * blank the stored user id and stop the message socket.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.app.model.AppConfig;
import com.app.model.dao.DaoManager;
import com.app.model.protocol.bean.User;
import com.app.util.MLog;
import com.app.util.SPManager;

import json.JsonUtil;
import app.message.MessageManager;
import app.thread.ExecutorFacade;

public class BaseRuntimeData extends AppRuntime {
    public User user = null;
    public SPManager prefs;
    public boolean dataReady = false;
    /** The mini game page a result button chose to open next, and its scene id. */
    public String gameUrl;
    public int sceneId;

    public static BaseRuntimeData instance;

    /**
     * Lazily creates one instance on first call; later calls return the same object.
     */
    public static BaseRuntimeData getInstance() {
        if (instance == null) {
            instance = new BaseRuntimeData();
        }
        return instance;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void initConfig(android.content.Context context, AppConfig appConfig) {
        // Assigned before the base initialization, so prefs is already set when that step finishes
        // and the user methods here can use it.
        prefs = SPManager.getInstance(context);
        super.initConfig(context, appConfig);
    }

    @Override
    public void onLoginStateChanged(boolean loginstate) {
        super.onLoginStateChanged(loginstate);
        MLog.i("milo", "BaseRuntimeData 登录状态:" + loginstate);
        if (loginstate) {
            MLog.i("milo", "BaseRuntimeData 登录成功重新打开数据库");
            openDatabase();
        } else {
            MLog.i("milo", "BaseRuntimeData 关闭数据库");
            DaoManager.instance().close();
            // Blanking the id makes refreshUser skip the id on a later call instead of restoring
            // the logged-out one.
            prefs.putString("user_id", "");
            MessageManager.getInstance().stopSocket();
        }
    }

    public void openDatabase() {
        String basedecode = getDbName();
        MLog.i("milo", "BaseRuntimeData openDB" + getDbName());
        // An empty name from getDbName leaves the database closed.
        if (!TextUtils.isEmpty(basedecode))
            DaoManager.instance().open(AppRuntime.getInstance().getContext(), basedecode, null);
    }

    /**
     * Never returns null: a parse failure or missing JSON ends in an empty User, which is then
     * cached and returned on later calls.
     */
    public User getUser() {
        if (user == null) {
            MLog.i("baseruntimedata", "getUser user is null from json", true);
            String user_json = prefs.getString("user_json");
            if (!TextUtils.isEmpty(user_json)) {
                try {
                    user = JsonUtil.parseObject(user_json, User.class);
                } catch (Exception e) {
                    MLog.i("baseruntimedata", "getUser user is null from json " + e.getMessage(), true);
                }
            }
            if (user == null) {
                MLog.i("baseruntimedata", "getUser json failed new users", true);
                user = new User();
            }
        }
        return user;
    }

    /**
     * Overlays the separately stored fields on the cached user; for example a stored user_id of
     * "42" sets id 42, while a non-numeric value makes parseInt throw.
     */
    public synchronized void refreshUser() {
        User user = getUser();
        String user_id = prefs.getString("user_id");
        if (!TextUtils.isEmpty(user_id)) {
            user.setId(Integer.parseInt(user_id));
        }
        user.setNickname(prefs.getString("nickname"));
        user.setAvatar_url(prefs.getString("avatar_url"));
        user.setMonologue(prefs.getString("monologue"));
        user.setAge(prefs.getString("age"));
        user.setNoble(prefs.getBoolean("noble"));
        user.setSex(prefs.getInt("sex"));
    }

    public void setUser(final User user) {
        if (user == null) return;
        this.user = user;
        // Memory is updated before the write is queued, so getUser sees the new user at once even
        // though preferences change later.
        ExecutorFacade.getInstance().getSerializedPool().execute(() -> saveUserToPrefs(user));
    }

    private void saveUserToPrefs(User user) {
        try {
            // If serialization fails, the individual fields below are still written.
            String json_user = JsonUtil.toJSONString(user);
            prefs.putString("user_json", json_user);
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("rafe", "set user failed" + e);
        }

        MLog.i("milo", "USER_ID:" + this.user.getId());
        prefs.putString("user_id", "" + this.user.getId());
        prefs.putString("nickname", this.user.getNickname());
        prefs.putString("avatar_url", this.user.getAvatar_url());
        prefs.putString("monologue", this.user.getMonologue());
        prefs.putString("age", this.user.getAge());
        prefs.putInt("sex", this.user.getSex());
        prefs.putBoolean("noble", user.isNoble());
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isDataReady() {
        return dataReady;
    }

    @Override
    public String getRuntimeKey() {
        return super.getRuntimeKey();
    }
}
