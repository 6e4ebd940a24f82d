/*
 * Shows the quick team-matching screen. onCreateContent checks paramStr, attaches the SVGA
 * callback and asks the presenter for fast games of that GameType. The presenter answers through
 * showMiniGame, which splits the users into groups of four, fills the animation's avatar slots and
 * sets the tip text. Each time the animation finishes, the callback reloads it with the next
 * group, so groups rotate through the shared currentIndex and userGroups. The back button and back
 * press call presenter.loadGames as the screen closes.
 */
package com.bravatro.minigame.fast

import albert.ui.module.utils.ActivityViewBindingProperty
import albert.ui.module.utils.ActivityViewProvider
import albert.ui.module.utils.launch
import albert.ui.module.utils.launchOnMain
import albert.ui.module.utils.launchWhenCreated
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import com.app.activity.BaseActivityK
import com.app.model.protocol.bean.MiniGameFast
import com.app.model.protocol.bean.User
import com.app.util.StatusBarHelper
import com.braletor.game.R
import com.braletor.game.databinding.ActivityGameFastBinding
import kotlinx.coroutines.delay
import app.minigame2.MiniGamePresenter
import app.minigame2.MiniGameView
import svga.SvgaCallback
import app.game.GameType
import util.ObjectUtils
import kotlin.math.ceil

/**
 * 快速组队匹配页面
 */
class MiniGameFastActivity : BaseActivityK(), MiniGameView {

    private val mBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGameFastBinding.bind(ActivityViewProvider.findRootView(activity))
    }

    /** 快速组队 presenter */
    private lateinit var presenter: MiniGamePresenter

    /** 当前用于 SVGA 的用户分组索引 */
    var currentIndex = 0

    /** 快速组队用户分组列表 */
    private var userGroups: List<List<User>>? = null

    /** SVGA 中头像占位的 key */
    val avatarKeys = arrayOf("jpg-38", "jpg-39", "jpg-40", "jpg-41")

    private val callback = object : SvgaCallback {
        override fun onStart() {}

        override fun onStep(frame: Int, percentage: Double) {
        }

        // Reloading here restarts playback with the next group, so the animation loops for as long
        // as it keeps finishing.
        override fun onFinished() {
            loadSvgaDynamics()
        }

        override fun onPause() {
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        super.onCreateContent(savedInstanceState)
        setContentView(R.layout.activity_game_fast)
        StatusBarHelper.fullScreen(this)

        val paramStr = paramStr
        // Without a type string no GameType can be chosen, so the screen closes before any load.
        if (TextUtils.isEmpty(paramStr)) {
            showToast("匹配错误，请重试")
            finish()
            return
        }

        // The callback is set before the first load, so the first finish already moves to the next
        // group.
        mBinding.svga.setCallback(callback)
        presenter.loadFastGames(GameType.fromType(paramStr))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
    }

    override fun addViewAction() {
        super<BaseActivityK>.addViewAction()
        mBinding.ivBack.setOnClickListener {
            presenter.loadGames()
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.loadGames()
    }

    override fun getPresenter(): MiniGamePresenter {
        // A new presenter is built if none exists yet or the current one has been released.
        if (!::presenter.isInitialized || ObjectUtils.isReleased(presenter)) {
            presenter = MiniGamePresenter(this)
        }
        return presenter
    }

    override fun showMiniGame(obj: MiniGameFast) {
        launchWhenCreated {
            // Null users become an empty list, and splitUsersIntoGroups then returns one empty
            // group, so index 0 still exists for loadSvgaDynamics.
            val users = obj.users ?: ArrayList<User>()
            userGroups = splitUsersIntoGroups(users, 4)
            loadSvgaDynamics()

            if (!TextUtils.isEmpty(obj.title)) {
                mBinding.tvTips.text = obj.title
            }
            if (!TextUtils.isEmpty(obj.guide_title)) {
                launch {
                    countDownGuide(obj.guide_seconds, obj.guide_title)
                }
            }
        }
    }

    /**
     * Waits sec seconds one second at a time, then sets the guide title on the main thread. A sec
     * of zero or less sets it at once.
     */
    private suspend fun countDownGuide(sec: Int, guideTitle: String) {
        var seconds = sec
        while (seconds > 0) {
            delay(1000L)
            seconds--
        }
        launchOnMain {
            mBinding.tvTips.text = guideTitle
        }
    }

    override fun clearMiniGame() {
        finish()
    }

    private fun splitUsersIntoGroups(list: List<User>, size: Int): List<List<User>> {
        val res = ArrayList<List<User>>()
        if (list.isEmpty() || size <= 0) {
            res.add(list)
        } else {
            // With 9 users and size 4 this gives ceil(2.25) = 3 pages: [0,4), [4,8) and a short
            // last page [8,9).
            val totalPage = ceil(list.size.toDouble() / size).toInt()
            for (i in 0 until totalPage) {
                val newList = if (i == totalPage - 1) {
                    list.subList(i * size, list.size)
                } else {
                    list.subList(i * size, (i + 1) * size)
                }
                res.add(newList)
            }
        }
        return res
    }

    private fun loadSvgaDynamics() {
        launchWhenCreated {
            val param = HashMap<String, String>()
            // userGroups must already be set by showMiniGame, and every path into this method runs
            // after that.
            val users = userGroups!![currentIndex]
            currentIndex++
            if (currentIndex >= userGroups!!.size) {
                currentIndex = 0
            }
            if (users.isNotEmpty()) {
                // A smaller group fills only its first keys, and the unused keys get no entry in
                // the map.
                val length = Math.min(users.size, avatarKeys.size)
                for (i in 0 until length) {
                    param[avatarKeys[i]] = users[i].avatar_url
                }
            }
            // The avatar map is passed to the view before the source file is loaded.
            mBinding.svga.parseDynamicImages(param, true)
            mBinding.svga.loadSource("svga_mini_game_fast.svga")
        }
    }

}
