/*
 * Holds a single list of Wish items from one reply, with a plain getter and setter; the list is
 * null until set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.Wish;

import java.util.List;

public class WishP extends BaseProtocol {
    private List<Wish> wishes;

    public List<Wish> getWishes() {
        return wishes;
    }

    public void setWishes(List<Wish> wishes) {
        this.wishes = wishes;
    }
}
