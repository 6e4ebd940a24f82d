/*
 * A plain holder of a bid's display settings; every value is stored and returned as given.
 */
package com.app.model.protocol;

/**
 * What a bid in a voice-room auction costs: the gift, its price and the html texts shown.
 */
public class AuctionBidConfigP extends BaseProtocol {
    private String title;
    private String name;
    private String image_url;
    /**
     * Kept as unparsed text; rendering it as html is left to the caller.
     */
    private String description;
    /**
     * num is a string while price is an int, so a caller doing arithmetic with both must parse num
     * first.
     */
    private String num;
    /**
     * An int that reads 0 when absent; nothing here multiplies it by num.
     */
    private int price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
