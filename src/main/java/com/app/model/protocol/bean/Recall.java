/*
 * Holds a withdrawn message: the content to show, a recall text, and the old content with its
 * numeric type. The two constructors differ in argument order and in which fields they fill, so
 * callers must match the one they use.
 */
package com.app.model.protocol.bean;

/*撤回消息基础模型*/
public class Recall {
    private String content;
    private String recall_content;
    private String oldContent;
    private int oldContentType;

    public Recall() {
    }

    /**
     * The parameters take recall_content first and then content, which differs from the field
     * order. Swapping the two arguments stores each string in the other's field.
     */
    public Recall(String recall_content, String content, String oldContent, int oldContentType) {
        this.content = content;
        this.recall_content = recall_content;
        this.oldContent = oldContent;
        this.oldContentType = oldContentType;
    }

    public String getContent() {
        return content;
    }

    public String getRecall_content() {
        return recall_content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecall_content(String recall_content) {
        this.recall_content = recall_content;
    }

    /**
     * Uses the same order as the four-argument form without recall_content, which is left null.
     */
    public Recall(String content, String oldContent, int oldContentType) {
        this.content = content;
        this.oldContent = oldContent;
        this.oldContentType = oldContentType;
    }
    public String getOldContent() {
        return oldContent;
    }

    public void setOldContent(String oldContent) {
        this.oldContent = oldContent;
    }

    public int getOldContentType() {
        return oldContentType;
    }

    public void setOldContentType(int oldContentType) {
        this.oldContentType = oldContentType;
    }
}
