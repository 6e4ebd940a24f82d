/*
 * Loads the result of a finished PK fight and exposes its ranking to PkFinishRankAdapter.
 * loadFightRanks requests the fight history by fight id and voice room id. On success it replaces
 * the stored fight, refills ranks with the returned users and calls onRanksUpdated so the view can
 * refresh. Readers use getRankUser and getRankList, which always see the same list instance.
 */
package lantaren.pk;

import com.app.model.protocol.bean.User;
import com.app.model.protocol.bean.LantaRenFight;

import app.api.ProtoProvider;
import app.api.LantaRenApi;
import app.gift.presenter.BasePresenter;
import app.net.callbacks.RequestCallback;
import app.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public class PkFinishPresenter extends BasePresenter {
    public final PkFinishView view;
    public LantaRenApi service;
    /**
     * The list's contents are replaced but the list itself never is, so references held by the
     * adapter stay valid across reloads.
     */
    public final List<User> ranks;

    public LantaRenFight fight;

    public PkFinishPresenter(PkFinishView view) {
        this.view = view;
        this.service = ProtoProvider.getLantaRenApi();
        ranks = new ArrayList<>();
    }

    public User getRankUser(int position) {
        // Out-of-range positions, whether negative or past the end, return null instead of
        // throwing.
        if (position < 0 || position >= ranks.size()) {
            return null;
        }
        return ranks.get(position);
    }

    public List<User> getRankList() {
        return ranks;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    public LantaRenFight getCurrentFight() {
        return fight;
    }

    public void loadFightRanks(LantaRenFight fight) {
        // A null fight sends no request and leaves the previous ranks in place.
        if (fight == null) {
            return;
        }
        service.getLantaRenFightHistory(fight.getFight_id(), fight.getVoice_room_id(), new RequestCallback<LantaRenFight>() {
            @Override
            public void dataCallback(LantaRenFight result) {
                if (handleProtocol(result, true)) {
                    if (result.isSuccess()) {
                        PkFinishPresenter.this.fight = result;
                        PkFinishPresenter.this.ranks.clear();
                        // When the returned ranks are null or empty, the list stays cleared and
                        // the view refreshes to an empty ranking.
                        if (PkFinishPresenter.this.fight.getRanks() != null && PkFinishPresenter.this.fight.getRanks().size() > 0)
                            PkFinishPresenter.this.ranks.addAll(PkFinishPresenter.this.fight.getRanks());
                        view.onRanksUpdated();
                    }
                }
            }
        });
    }
}
