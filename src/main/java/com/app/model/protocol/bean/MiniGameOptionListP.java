/*
 * Wraps the mini game list response: the game options and an introduction block, each kept as set
 * with no checks or copying.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

import java.util.List;

/**
 * 小游戏列表的 json
 */
public class MiniGameOptionListP extends BaseProtocol {
    /**
     * Null when never set. Callers iterating it must check for that.
     */
    private List<MiniGameOption> games;
    private IntroductionInfoListP introduction_info;

    public List<MiniGameOption> getGames() {
        return games;
    }

    public IntroductionInfoListP getIntroduction_info() {
        return introduction_info;
    }

    public void setGames(List<MiniGameOption> games) {
        this.games = games;
    }

    public void setIntroduction_info(IntroductionInfoListP introduction_info) {
        this.introduction_info = introduction_info;
    }
}
