package valnoto;

import com.app.model.protocol.bean.ValnoTo;

/**  * @description: 监听幸运红包 变化  */
public interface ValnoToListener {
    /**
     * 当幸运袋 移除时的回调
     */
    void onBagRemoved();

    /**
     * ValnoToQueue passes true only when insertBag placed the bag somewhere other than first.
     */
    void onBagsChanged(boolean isHidden);

    void onBagReady(ValnoTo bag);


}
