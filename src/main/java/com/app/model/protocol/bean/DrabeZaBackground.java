/*
 * Describes one selectable background: id, price, lock flag, name, two image urls, description and
 * a select flag. It extends BaseProtocol, so the same type can stand as a reply. No method ties
 * is_lock to price or to the select flag.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * A wedding-room background; a locked one (is_lock 1) shows tip_popup when picked.
 */
public class DrabeZaBackground extends BaseProtocol {
    private int id;
    private int price;
    /**
     * An int flag rather than a boolean; it stays 0 when unset.
     */
    private int is_lock;
    private String name;
    private String image_url;
    /**
     * A second url beside image_url; both are stored as given.
     */
    private String solid_url;
    private String description;
    /**
     * A selection flag held per background; nothing here clears it on the others.
     */
    private boolean is_select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getSolid_url() {
        return solid_url;
    }

    public void setSolid_url(String solid_url) {
        this.solid_url = solid_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
