/*
 * Describes one server-configured button: its text, two URLs, a style keyword, highlight and
 * animation flags, a flat color plus three gradient stops, text and border colors, icon, tag and
 * background images, a corner tip, a timeout and an end timestamp. Fields are set and read only
 * through plain accessors with no checks, so unset strings stay null and numbers stay 0. Three
 * derived predicates read the style keyword. Those predicates and needRefresh carry the
 * SerializeExclude annotation, which keeps them out of the serialized form. toString prints every
 * field for logging.
 */
package com.app.model.protocol.bean;

import annotation.SerializeExclude;

public class Button
{
    
    private String title;
    private String content;
    private String client_url;
    private String click_url;
    /**
     * Compared with exact, case-sensitive equals by isNormalStyle, isBackgroundStyle and
     * isDisabled. A null style, or any other value such as "Normal", makes all three return false.
     */
    private String style;//样式 normal background disabled
    
    private boolean is_highlight;//是否高亮
    
    private String color;//color 颜色
    
    /**
     * start_color, center_color and end_color are kept as raw strings; nothing in this class
     * parses or validates them, or falls back from them to color.
     */
    private String start_color;//渐变
    private String center_color;//渐变
    private String end_color;//渐变
    
    private String text_color;//文字颜色
    private String stroke_color;//边框颜色
    
    /**
     * Plain int with no unit given in this class; it stays 0 when the payload leaves it out.
     */
    private int timeout;//超时时间
    
    private String icon_url;//按钮组件icon
    private String tag_url;//按钮组件tag 标签
    private String bg_url;//按钮背景图
    
    private boolean is_show_animation;//是否显示动画 默认false
    private String tip;//角标
    
    /**
     * Stored only: no method here compares it with the current time, and it stays 0 when absent.
     */
    private long end_at;//按钮结束时间戳
    
    //本地字段，不参与序列化
    @SerializeExclude(serialize = false)
    private boolean needRefresh;
    
    public String getBg_url()
    {
        return bg_url;
    }
    
    public String getCenter_color()
    {
        return center_color;
    }
    
    public String getClick_url()
    {
        return click_url;
    }
    
    public String getClient_url()
    {
        return client_url;
    }
    
    public String getColor()
    {
        return color;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public long getEnd_at()
    {
        return end_at;
    }
    
    public String getEnd_color()
    {
        return end_color;
    }
    
    public String getIcon_url()
    {
        return icon_url;
    }
    
    public String getStart_color()
    {
        return start_color;
    }
    
    public String getStroke_color()
    {
        return stroke_color;
    }
    
    public String getStyle()
    {
        return style;
    }
    
    public String getTag_url()
    {
        return tag_url;
    }
    
    public String getText_color()
    {
        return text_color;
    }
    
    public int getTimeout()
    {
        return timeout;
    }
    
    public String getTip()
    {
        return tip;
    }
    
    public String getTitle()
    {
        return title;
    }
    
    @SerializeExclude(serialize = false)
    public boolean isBackgroundStyle()
    {
        // Putting the constant first in equals makes a null style return false instead of
        // throwing.
        return "background".equals(style);
    }
    
    @SerializeExclude(serialize = false)
    public boolean isDisabled()
    {
        // Uses the same exact match as the other style checks, so a style of "disabled " with a
        // trailing space does not count as disabled.
        return "disabled".equals(style);
    }
    
    public boolean isIs_highlight()
    {
        return is_highlight;
    }
    
    public boolean isIs_show_animation()
    {
        return is_show_animation;
    }
    
    @SerializeExclude(serialize = false)
    public boolean isNeedRefresh()
    {
        return needRefresh;
    }
    
    @SerializeExclude(serialize = false)
    public boolean isNormalStyle()
    {
        // A button with no style at all is not treated as normal, because a null style gives false
        // here as well.
        return "normal".equals(style);
    }
    
    public void setBg_url(String bg_url)
    {
        this.bg_url = bg_url;
    }
    
    public void setCenter_color(String center_color)
    {
        this.center_color = center_color;
    }
    
    public void setClick_url(String click_url)
    {
        this.click_url = click_url;
    }
    
    public void setClient_url(String client_url)
    {
        this.client_url = client_url;
    }
    
    public void setColor(String color)
    {
        this.color = color;
    }
    
    public void setContent(String content)
    {
        this.content = content;
    }
    
    public void setEnd_at(long end_at)
    {
        this.end_at = end_at;
    }
    
    public void setEnd_color(String end_color)
    {
        this.end_color = end_color;
    }
    
    public void setIcon_url(String icon_url)
    {
        this.icon_url = icon_url;
    }
    
    public void setIs_highlight(boolean is_highlight)
    {
        this.is_highlight = is_highlight;
    }
    
    public void setIs_show_animation(boolean is_show_animation)
    {
        this.is_show_animation = is_show_animation;
    }
    
    @SerializeExclude(serialize = false)
    public void setNeedRefresh(boolean needRefresh)
    {
        this.needRefresh = needRefresh;
    }
    
    public void setStart_color(String start_color)
    {
        this.start_color = start_color;
    }
    
    public void setStroke_color(String stroke_color)
    {
        this.stroke_color = stroke_color;
    }
    
    public void setStyle(String style)
    {
        this.style = style;
    }
    
    public void setTag_url(String tag_url)
    {
        this.tag_url = tag_url;
    }
    
    public void setText_color(String text_color)
    {
        this.text_color = text_color;
    }
    
    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }
    
    public void setTip(String tip)
    {
        this.tip = tip;
    }
    
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    @Override
    public String toString()
    {
        // Strings are wrapped in single quotes and numbers and booleans are not. A null title
        // prints as title='null', and a title of OK prints as title='OK'.
        return "Button{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", client_url='" + client_url + '\'' +
                ", click_url='" + click_url + '\'' +
                ", style='" + style + '\'' +
                ", is_highlight=" + is_highlight +
                ", color='" + color + '\'' +
                ", start_color='" + start_color + '\'' +
                ", center_color='" + center_color + '\'' +
                ", end_color='" + end_color + '\'' +
                ", text_color='" + text_color + '\'' +
                ", stroke_color='" + stroke_color + '\'' +
                ", timeout=" + timeout +
                ", icon_url='" + icon_url + '\'' +
                ", tag_url='" + tag_url + '\'' +
                ", is_show_animation=" + is_show_animation +
                ", tip='" + tip + '\'' +
                ", end_at=" + end_at +
                ", needRefresh=" + needRefresh +
                '}';
    }
}
