/*
 * Text message body that extends BaseContent with the message string, a warning tip, a chat-list
 * flag, the id of a quoted message and a fallback text for unsupported user types. The quoted
 * message itself is kept in a separate QuoteContent object that starts null and is filled only
 * through its setter, while quote_chat_id defaults to empty.
 */
package com.app.model.protocol.bean;

public class Content extends BaseContent {
    private String content = "";//文本类型的消息描述
    private String warning_tip = "";
    private boolean is_show_chat_list;//是否显示聊天列表
    /**
     * Starts as an empty string, so a message built without a quote has an empty id rather than
     * null.
     */
    private String quote_chat_id = "";          //引用的消息ID
    private String unsupport_text;               //登录的用户类型不支持该类型的文本
    /**
     * Unlike the snake_case fields, fastjson maps this one under the key quoteContent through its
     * getter and setter.
     */
    private QuoteContent quoteContent = null;


    public Content() {

    }

    public Content(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public QuoteContent getQuoteContent() {
        return quoteContent;
    }

    public String getQuote_chat_id() {
        return quote_chat_id;
    }

    public String getUnsupport_text() {
        return unsupport_text;
    }

    public String getWarning_tip() {
        return warning_tip;
    }

    public boolean isIs_show_chat_list() {
        return is_show_chat_list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIs_show_chat_list(boolean is_show_chat_list) {
        this.is_show_chat_list = is_show_chat_list;
    }

    public void setQuoteContent(QuoteContent quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setQuote_chat_id(String quote_chat_id) {
        this.quote_chat_id = quote_chat_id;
    }

    public void setUnsupport_text(String unsupport_text) {
        this.unsupport_text = unsupport_text;
    }

    public void setWarning_tip(String warning_tip) {
        this.warning_tip = warning_tip;
    }

    @Override
    public String toString() {
        return "Content{" +
                "content='" + content + '\'' +
                ", warning_tip='" + warning_tip + '\'' +
                ", is_show_chat_list='" + is_show_chat_list + '\'' +
                ", quote_chat_id='" + quote_chat_id + '\'' +
                ", quoteContent=" + quoteContent +
                '}';
    }
}
