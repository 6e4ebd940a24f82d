/*
 * Holds a count, num, and one question with its answer, both as strings.
 */
package com.app.model.protocol.bean;

/**
 * Marriage Q&A shown on a profile: how many answers, and the first question with its answer.
 */
public class MarriageView {
    /**
     * Independent of question and answer, so num may be above 0 while both strings are null. It
     * reads 0 when unset.
     */
    private int num;
    private String question;
    private String answer;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
