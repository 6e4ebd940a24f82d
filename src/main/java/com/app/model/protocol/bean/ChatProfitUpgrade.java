/*
 * Groups a chat-count text, an int countdown and two lists, one of ChatProfit entries and one of
 * plain strings. The getters return the stored list references themselves, so a caller that
 * modifies a returned list changes this object's state. Either list stays null if it is never set.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class ChatProfitUpgrade
{
    
    private String chat_num_text;
    private int count_down;
    
    private List<ChatProfit> profit_list;
    
    private List<String> simple_content;
    
    public String getChat_num_text()
    {
        return chat_num_text;
    }
    
    public int getCount_down()
    {
        return count_down;
    }
    
    public List<ChatProfit> getProfit_list()
    {
        return profit_list;
    }
    
    public List<String> getSimple_content()
    {
        return simple_content;
    }
    
    public void setChat_num_text(String chat_num_text)
    {
        this.chat_num_text = chat_num_text;
    }
    
    public void setCount_down(int count_down)
    {
        this.count_down = count_down;
    }
    
    public void setProfit_list(List<ChatProfit> profit_list)
    {
        this.profit_list = profit_list;
    }
    
    public void setSimple_content(List<String> simple_content)
    {
        this.simple_content = simple_content;
    }
    
}
