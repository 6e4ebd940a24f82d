/*
 * Carries a reward guide prompt: title, content, tips, image URL, button label, a client URL, a
 * user id, and two ints named denominator and molecule. Every field is private, with a plain
 * getter and setter that store values unchanged. Ints default to 0 and strings to null when never
 * set.
 */
package com.app.model.protocol.bean;

public class ChatRewardGuide
{
    
    private String button_content;
    private String client_url;
    private String content;
    /**
     * Paired with molecule. This class keeps both as separate ints and computes no ratio or
     * percentage from them, so any relation between the two is up to the code that reads them.
     */
    private int denominator;
    private String image_url;
    private int molecule;
    private String tips;
    private String title;
    /**
     * Stored as an int, unlike the String ids used for chat messages; nothing here checks that it
     * is positive.
     */
    private int user_id;
    
    public String getButton_content()
    {
        return button_content;
    }
    
    public String getClient_url()
    {
        return client_url;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public int getDenominator()
    {
        return denominator;
    }
    
    public String getImage_url()
    {
        return image_url;
    }
    
    public int getMolecule()
    {
        return molecule;
    }
    
    public String getTips()
    {
        return tips;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    public int getUser_id()
    {
        return user_id;
    }
    
    public void setButton_content(String button_content)
    {
        this.button_content = button_content;
    }
    
    public void setClient_url(String client_url)
    {
        this.client_url = client_url;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setDenominator(int denominator)
    {
        this.denominator = denominator;
    }
    
    public void setImage_url(String image_url)
    {
        this.image_url = image_url;
    }
    
    public void setMolecule(int molecule)
    {
        this.molecule = molecule;
    }
    
    public void setTips(String tips)
    {
        this.tips = tips;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    public void setUser_id(int user_id)
    {
        this.user_id = user_id;
    }
    
}
