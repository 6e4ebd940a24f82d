/*
 * Room screen contract: room taps by position, empty state, follow state and room details.
 */
package tornelor;

import com.app.model.protocol.bean.Room;

import app.view.BaseView;

public interface TorneLorView extends BaseView {

    /**
     * 条目点击
     * @param pos
     */
    void onRoomClick(int pos);

    /**
     * 显示空状态
     */
    void showEmptyState(boolean show);

    void setFollowState(boolean follow);

    void showRoom(Room room);
}
