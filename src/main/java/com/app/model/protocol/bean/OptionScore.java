/*
 * Holds five values: a type string and four ints, score, current_score, total and max_score. No
 * arithmetic happens here, so nothing keeps current_score within score or total within max_score,
 * and all of them read 0 when unset.
 */
package com.app.model.protocol.bean;

/**
 * Profile completeness score of one field (score, current_score) and of its type group (total
 * up to max_score).
 */
public class OptionScore {
    private String type;
    private int score;
    private int current_score;
    /**
     * A group progress ratio is total divided by max_score. In int division, total 30 and
     * max_score 50 give 0, not 60%, so convert to float first; when max_score is 0, int division
     * throws, so check it first.
     */
    private int total;
    private int max_score;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCurrent_score() {
        return current_score;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMax_score() {
        return max_score;
    }

    public void setMax_score(int max_score) {
        this.max_score = max_score;
    }
}
