// Stand-in for VAP's AnimConfig: the size, frame rate and frame count read from the vapc box of the animation's mp4,
// and the raw vapc JSON.
package com.tencent.qgame.animplayer;

import org.json.JSONObject;

public class AnimConfig {
    public int width, height, fps = 20, totalFrames;
    public JSONObject jsonConfig;
}
