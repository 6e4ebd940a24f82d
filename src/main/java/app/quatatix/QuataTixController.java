/*
 * Abstract presenter that keeps a room's mic record, fight record, FightState and a container
 * layout, plus three MicStyle objects created on first request. handleMicUpdate merges each
 * incoming mic update into the stored one: it shows any tip as a toast and, except for
 * apply-remind updates, carries over the previous local status, overrides it from the update's
 * action flags, and stores the update as the current mic.
 */
package app.quatatix;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.app.model.protocol.bean.LiveFight;
import com.app.model.protocol.bean.LiveRoomValvoRo;

import beauty.BeautyManager;

import app.agora.MicStyle;
import app.api.ProtoProvider;

import app.gift.presenter.BasePresenter;

public abstract class QuataTixController extends BasePresenter {

    public LiveRoomValvoRo mMic;
    public LiveFight mFight;
    public MicStyle micDrawA;
    public MicStyle micDrawB;
    public MicStyle micDrawC;

    public LinearLayout viewContainer;

    public FightState fightState = new FightState();

    public BeautyManager getRoomService() {
        return ProtoProvider.getAppRouter().getBeautyManager();
    }


    /**
     * Created on the first call and reused afterwards, so every caller shares one instance;
     * getStyleB and getStyleC follow the same pattern.
     */
    public MicStyle getStyleA() {
        if (micDrawA == null) {
            micDrawA = new MicStyle(1, true, false, true, false);
        }
        return micDrawA;
    }

    public MicStyle getStyleB() {
        if (micDrawB == null) {
            micDrawB = new MicStyle(2, false, false, true, true);
        }
        return micDrawB;
    }

    public LiveRoomValvoRo getMic() {
        return mMic;
    }

    public LiveFight getFight() {
        return mFight;
    }

    public FightState getState() {
        return fightState;
    }

    public LinearLayout getContainer() {
        return viewContainer;
    }

    public MicStyle getStyleC() {
        if (micDrawC == null) {
            micDrawC = new MicStyle(1, true, true, false, false);
        }
        return micDrawC;
    }

    /**
     * True only while the fight status is STATUS_STARTED or STATUS_RUNNING.
     */
    public boolean isMicActive() {
        return fightState.getStatus() == FightState.STATUS_STARTED || fightState.getStatus() == FightState.STATUS_RUNNING;
    }

    public void setFight(LiveFight fight) {
        mFight = fight;
    }

    public void setMic(LiveRoomValvoRo mic) {
        mMic = mic;
    }

    public void setContainer(LinearLayout container) {
        viewContainer = container;
    }

    public void handleMicUpdate(LiveRoomValvoRo mic) {
        // The mic argument must be non-null, because getTips is called on it directly.
        if (!TextUtils.isEmpty(mic.getTips())) {
            ProtoProvider.getAppRouter().showToast(mic.getTips());
        }

        // An apply-remind update shows only its tip and leaves the stored mic unchanged.
        if (!mic.isApplyRemindAction()) {
            // The old local status is copied first, so an update with no ready, begin or close
            // flag keeps it; for example, a stored status of 3 stays 3.
            if (getMic() != null) {
                mic.setLocalStatus(getMic().getLocalStatus());
            }
            // The checks run in order and the first true flag wins: ready sets 2, begin sets 3,
            // close sets 0.
            if (mic.isReadyAction()) {
                mic.setLocalStatus(2);
            } else if (mic.isBeginAction()) {
                mic.setLocalStatus(3);
            } else if (mic.isCloseAction()) {
                mic.setLocalStatus(0);
            }
            setMic(mic);
        }
    }
}
