/*
 * Holds the join-family guide's link and countdown; unlike most classes here, it does not extend
 * BaseProtocol.
 */
package com.app.model.protocol;

public class GuideJoinFamilyInfo {

    // 按钮跳转链接
    private String client_url;
    // 弹窗倒数时间
    private int count_down;

    public String getClient_url() {
        return client_url;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setClient_url(String client_url) {
        this.client_url = client_url;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }
}
