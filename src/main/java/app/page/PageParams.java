/*
 * Base for page parameter objects; it holds two navigation flags, both false by default and both
 * marked with SerializeExclude.
 */
package app.page;

import annotation.SerializeExclude;

public abstract class PageParams  {
    @SerializeExclude(serialize = false)
    public boolean closeCurrentPage;

    /**
     * 是否独立启动新堆栈
     */
    @SerializeExclude(serialize = false)
    public boolean isOpenNewTask;

    public PageParams(){
        super();
        closeCurrentPage=false;
        isOpenNewTask=false;
    }
}
