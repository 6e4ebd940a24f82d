/*
 * Pairs a textual status and description with a nested UserItem balance. status is a String, so
 * checks on it compare text, not numbers, and balance is held by reference and is null until set.
 */
package com.app.model.protocol.bean;

/**
 * A recharge order pushed on the order channel: status "1" when paid, and the balance after it.
 */
public class RechargeOrder {
    private String status;
    private String description;
    private UserItem balance;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UserItem getBalance() {
        return balance;
    }

    public void setBalance(UserItem balance) {
        this.balance = balance;
    }
}
