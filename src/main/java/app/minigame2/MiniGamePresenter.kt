/*
 * Presenter that requests mini-game data through ProtoProvider's mini-game API and listens for
 * "game" socket pushes, passing results to MiniGameView. loadFastGames stores the game type that
 * loadGames later sends, so loadGames sends null until loadFastGames has run once. The socket
 * subscription is made in init and removed in onDestroy, so pushes reach onDataReceived only
 * between those two points.
 */
package app.minigame2

import android.text.TextUtils
import app.api.ProtoProvider
import app.message.MessageManager
import app.message.SocketCallback
import app.net.callbacks.RequestCallback
import com.app.model.protocol.BaseProtocol
import com.app.model.protocol.bean.MiniGame
import com.app.model.protocol.bean.MiniGameFast
import app.game.GameType
import app.gift.presenter.BasePresenter
import app.view.BaseView

class MiniGamePresenter(private val iView: MiniGameView) : BasePresenter(), SocketCallback {
    private var type: GameType? = null
    init {
        ProtoProvider.getMiniGameApi()
        // Registers under the "game" key so that onDataReceived is called; onDestroy removes this
        // registration using the same class key.
        MessageManager.getInstance().subscribe(MiniGamePresenter::class.java, "game", true, this)
    }
    fun loadGames() {
        ProtoProvider.getMiniGameApi().postAction(type,
                object : RequestCallback<BaseProtocol?>() {
                    override fun dataCallback(result: BaseProtocol?) {
                        // The error_reason toast is shown only when handleProtocol accepts the
                        // result.
                        if (handleProtocol(result, true)) {
                            result?.let {
                                iView.showToast(it.error_reason)
                            }
                        }
                    }
                })
    }
    fun loadFastGames(type: GameType) {
        this.type = type
        // Unlike loadGames, the callback is given this presenter, and the stored type is updated
        // before the request goes out.
        ProtoProvider.getMiniGameApi().fetchMiniGameFast(this.type, object : RequestCallback<MiniGameFast?>(this@MiniGamePresenter) {
            override fun dataCallback(result: MiniGameFast?) {
                if (handleProtocol(result, true)) {
                    result?.let { iView.showMiniGame(it) }
                }
            }
        })
    }

    override fun onStatusChanged(status: Int) {
    }

    override fun onDataReceived(cmd: String?, data: List<*>?) {
        if (TextUtils.equals(cmd, "game")) {
            data?.let {
                for (item in it) {
                    // Every pushed element is expected to be a MiniGame; the cast throws for any
                    // other type.
                    val game = item as MiniGame
                    // Only games that are both loading and marked as fast are passed to the
                    // router.
                    if (game.isLoading && game.isBelongFast) {
                        ProtoProvider.getAppRouter().canPlayGame(game)
                    }
                }
            }
            // Runs for every "game" push, even when data is null or empty.
            iView.clearMiniGame()
        }
    }

    override fun getView(): BaseView {
        return iView
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageManager.getInstance().unsubscribe(MiniGamePresenter::class.java)
    }
}
