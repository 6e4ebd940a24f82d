/*
 * Holds six text values for a friend filter: education, income, and the lower and upper bounds of
 * age and height. The bounds are strings and are not compared here, so a min above its max is
 * accepted and any numeric use needs parsing.
 */
package com.app.model.protocol.bean;

/**
 * What a user looks for in a friend; each value is one of the picker's texts.
 */
public class ConditionFriend {
    private String education;
    private String income;
    /**
     * The age range is two separate strings, and either may be null when unset.
     */
    private String min_age;
    private String max_age;
    /**
     * The height range has the same shape as the age range.
     */
    private String min_height;
    private String max_height;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public String getMin_height() {
        return min_height;
    }

    public void setMin_height(String min_height) {
        this.min_height = min_height;
    }

    public String getMax_height() {
        return max_height;
    }

    public void setMax_height(String max_height) {
        this.max_height = max_height;
    }
}
