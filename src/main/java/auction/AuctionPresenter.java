/*
 * Bid flow for one auction. setLantaRen must run before loadBidConfig, because the request uses
 * the id kept in the inherited form. A successful reply is stored and shown; otherwise its reason
 * is shown as a toast. registerListener and unregisterListener bracket the socket subscription.
 * While subscribed, onDataReceived reloads the config when a bid-auction item for the same id
 * arrives.
 */
package auction;

import com.app.model.protocol.AuctionBidConfigP;
import com.app.model.protocol.bean.FamilyLantaRenP;
import com.app.model.protocol.bean.LantaRen;

import java.util.List;

import app.message.MessageManager;
import app.message.SocketCallback;
import app.net.callbacks.RequestCallback;

/**
 * Bid side of a voice-room auction: loads the bid config (/api/voice_room_auctions/bid_config)
 * and the auction's gifts (the inherited config load) for the room, and while registered reloads
 * the bid config whenever a bid message arrives on the room's socket topic.
 */
public class AuctionPresenter extends AuctionPriceSettingPresenter implements SocketCallback {
    /**
     * Same object as the view given to super, kept under its bid type so showAuctionInfo can be
     * called.
     */
    public AuctionBidView bidView;
    /**
     * Last successful bid config. It stays null until one arrives, and failed replies leave it
     * unchanged.
     */
    public AuctionBidConfigP bidConfigP;

    public AuctionPresenter(AuctionBidView view) {
        super(view);
        bidView = view;
    }

    public void setLantaRen(FamilyLantaRenP lantaRen) {
        // A null argument keeps the current id.
        if (lantaRen != null) form.id = lantaRen.getId();
    }

    public void loadBidConfig() {
        // The inherited gift load is only started here, not awaited. It starts on every call while
        // gifts is still empty.
        if (gifts.isEmpty()) loadConfig();
        repository.getAuctionBidConfig(form.id, new RequestCallback<AuctionBidConfigP>() {
            @Override
            public void dataCallback(AuctionBidConfigP result) {
                // handleProtocol gets false here. When it rejects the reply, neither the view nor
                // bidConfigP is touched.
                if (!handleProtocol(result, false)) return;
                if (result.isSuccess()) {
                    bidConfigP = result;
                    bidView.showAuctionInfo(result);
                } else {
                    bidView.showToast(result.getError_reason());
                }
            }
        });
    }

    public void registerListener() {
        // The class object is the subscription key, and unregisterListener removes the
        // subscription by that same key.
        MessageManager.getInstance().subscribe(AuctionPresenter.class, "full_voice_room_v1", false, this);
    }

    public void unregisterListener() {
        MessageManager.getInstance().unsubscribe(AuctionPresenter.class);
    }

    @Override
    public void onStatusChanged(int statusCode) {
    }

    @Override
    public void onDataReceived(String model, List objects) {
        if (objects == null) return;
        for (Object item : objects) {
            // Only the first matching item counts: a message carrying two matching items still
            // triggers one reload.
            if (item instanceof LantaRen && ((LantaRen) item).isBidAuction() && ((LantaRen) item).getId() == form.id) {
                loadBidConfig();
                return;
            }
        }
    }
}
