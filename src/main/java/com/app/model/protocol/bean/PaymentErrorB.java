/*
 * Two public string fields with no accessors, printed by toString.
 */
package com.app.model.protocol.bean;

/**
 * Error of a payment SDK, reported with toString().
 */
public class PaymentErrorB {
    public String error_code;
    public String error_string;

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes.
        return "PaymentErrorB{error_code='" + error_code + "', error_string='" + error_string + "'}";
    }
}
