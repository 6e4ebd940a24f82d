/*
 * Plain holder for an image-and-text card: an avatar URL, text content, a button label and a click
 * URL. Each is read and written only through its getter and setter, with no checks, so any of them
 * may be null.
 */
package com.app.model.protocol.bean;

public class CardImageText
{
    
    private String avatar_url;
    private String content;
    private String button_content;
    private String click_url;
    
    public String getAvatar_url()
    {
        return avatar_url;
    }
    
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
    
    public void setAvatar_url(String avatar_url)
    {
        this.avatar_url = avatar_url;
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
    
}
