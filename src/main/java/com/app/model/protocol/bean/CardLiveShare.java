/*
 * Holds a live-share card that Chat.getCardLiveShare parses from a message's JSON content:
 * description, nickname, poster URL, text content, button label and click URL. All six are plain
 * strings that are stored unchanged with no validation, so any key absent from the parsed JSON
 * leaves its field null.
 */
package com.app.model.protocol.bean;

public class CardLiveShare
{
    
    private String description;
    private String click_url;
    private String button_content;
    private String nickname;
    private String poster_url;
    private String content;
    
    public String getButton_content()
    {
        return button_content;
    }
    
    public String getClick_url()
    {
        return click_url;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public String getNickname()
    {
        return nickname;
    }
    
    public String getPoster_url()
    {
        return poster_url;
    }
    
    public void setButton_content(String button_content)
    {
        this.button_content = button_content;
    }
    
    public void setClick_url(String click_url)
    {
        this.click_url = click_url;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }
    
    public void setPoster_url(String poster_url)
    {
        this.poster_url = poster_url;
    }
    
}
