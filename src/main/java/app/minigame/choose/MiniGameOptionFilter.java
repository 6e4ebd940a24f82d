/*
 * A test that decides whether one mini game option is accepted.
 */
package app.minigame.choose;

import com.app.model.protocol.bean.MiniGameOption;

public interface MiniGameOptionFilter {
    boolean accept(MiniGameOption option);
}
