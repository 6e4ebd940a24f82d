// Stand-in for SVGAPlayer's SVGACallback: told of each frame, each repeat and the end of play.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
