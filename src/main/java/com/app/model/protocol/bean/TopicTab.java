/*
 * Holds one category tab with a display name, a string category id, and a selection flag stored as
 * an int.
 */
package com.app.model.protocol.bean;

/**
 * 动态分类
 */
public class TopicTab {

    private String name;
    private String category_id;
    private int is_select;//是否选中，0：否，1：是

    public String getCategory_id() {
        return category_id;
    }

    public int getIs_select() {
        return is_select;
    }

    public String getName() {
        return name;
    }

    /**
     * Only exactly 1 counts as selected. 0, 2 or any negative value returns false, while
     * getIs_select still exposes the raw int.
     */
    public boolean isSelect() {
        return is_select == 1;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public void setName(String name) {
        this.name = name;
    }


}
