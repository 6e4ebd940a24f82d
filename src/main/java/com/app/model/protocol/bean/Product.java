/*
 * Describes one recharge item: an id, price text, tag text, an int diamond amount, an int bonus
 * and a selected flag. The price is kept as a string, so it is displayed as given and must be
 * parsed before any math.
 */
package com.app.model.protocol.bean;

/**
 * A recharge product: diamonds (amount) for a price, with extra diamonds given.
 */
public class Product {
    private String id;
    private String price;
    private String tag_text;
    private int amount;
    /**
     * The diamonds received are amount plus give_diamond_amount, so an amount of 600 with a bonus
     * of 60 gives 660. Both default to 0.
     */
    private int give_diamond_amount;
    /**
     * View state only. Nothing here clears the flag on other products when one is selected.
     */
    private boolean is_selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTag_text() {
        return tag_text;
    }

    public void setTag_text(String tag_text) {
        this.tag_text = tag_text;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getGive_diamond_amount() {
        return give_diamond_amount;
    }

    public void setGive_diamond_amount(int give_diamond_amount) {
        this.give_diamond_amount = give_diamond_amount;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
