/*
 * Holds one entry of a profit list: start and end ints with their display texts, a content text
 * and a float progress. Nothing here relates progress to start and end or bounds it; every value
 * is stored as given. Unlike the other fields, end is public, so it can be written directly as
 * well as through setEnd.
 */
package com.app.model.protocol.bean;

public class ChatProfit
{
    
    private int start;
    public int end;
    private String content;
    private float progress;
    private String end_text;
    private String start_text;
    
    public String getContent()
    {
        return content;
    }
    
    public int getEnd()
    {
        return end;
    }
    
    public String getEnd_text()
    {
        return end_text;
    }
    
    public float getProgress()
    {
        return progress;
    }
    
    public int getStart()
    {
        return start;
    }
    
    public String getStart_text()
    {
        return start_text;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setEnd(int end)
    {
        this.end = end;
    }
    
    public void setEnd_text(String end_text)
    {
        this.end_text = end_text;
    }
    
    public void setProgress(float progress)
    {
        this.progress = progress;
    }
    
    public void setStart(int start)
    {
        this.start = start;
    }
    
    public void setStart_text(String start_text)
    {
        this.start_text = start_text;
    }
    
}
