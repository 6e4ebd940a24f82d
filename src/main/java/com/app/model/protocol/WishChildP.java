package com.app.model.protocol;

import com.app.model.protocol.bean.WishChild;

import java.util.List;

public class WishChildP extends BaseProtocol {
    private List<WishChild> list;

    public List<WishChild> getList() {
        return list;
    }

    public void setList(List<WishChild> list) {
        this.list = list;
    }
}
