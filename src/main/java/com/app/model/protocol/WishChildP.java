/*
 * Carries three lists of WishChild from one reply: the main list plus the gift-count options and
 * the return-way options.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.WishChild;

import java.util.List;

public class WishChildP extends BaseProtocol {
    private List<WishChild> list;
    /** The gift counts a wish can ask for, and the ways the anchor can return the favour. */
    private List<WishChild> gift_num;
    private List<WishChild> return_way;

    /**
     * gift_num and return_way have getters but no setters, so code outside this class cannot
     * assign them except by reflection.
     */
    public List<WishChild> getGift_num() {
        return gift_num;
    }

    public List<WishChild> getReturn_way() {
        return return_way;
    }

    public List<WishChild> getList() {
        return list;
    }

    public void setList(List<WishChild> list) {
        this.list = list;
    }
}
