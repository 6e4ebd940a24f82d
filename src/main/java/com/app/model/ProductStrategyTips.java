/*
 * Holds a single search hint string, exposed through a getter, a setter and a toString that prints
 * it.
 */
package com.app.model;

import com.app.model.protocol.CoreProtocol;

/**
 * 产品策略
 */
public class ProductStrategyTips extends CoreProtocol {

    /**
     * Null until set.
     */
    private String search_tip;//搜索提示语

    public String getSearch_tip() {
        return search_tip;
    }

    public void setSearch_tip(String search_tip) {
        this.search_tip = search_tip;
    }

    @Override
    public String toString() {
        return "ProductStrategyTips{" +
                "search_tip='" + search_tip + '\'' +
                '}';
    }
}
