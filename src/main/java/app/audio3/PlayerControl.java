/*
 * Operations for setting a source, playing from an offset, volume and teardown.
 */
package app.audio3;

public interface PlayerControl {

    void setVolume(int channel);

    boolean isPrepared();

    void stop();

    void setSource(String url);

    void playFrom(String uri, long offset);

    void release();

}
