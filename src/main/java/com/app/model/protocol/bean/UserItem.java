/*
 * Holds two ints, amount and account_type, both 0 until set, and prints them in toString.
 */
package com.app.model.protocol.bean;

/**
 * An amount a user holds (diamonds received, coins to send); account_type tells which account a
 * balance pushed with an order is.
 */
public class UserItem {
    private int amount;
    private int account_type;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    @Override
    public String toString() {
        // For amount 5 and account_type 2 this gives UserItem{amount=5, account_type=2}; nothing
        // here parses it back.
        return "UserItem{amount=" + amount + ", account_type=" + account_type + '}';
    }
}
