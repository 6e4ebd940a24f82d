/*
 * Carries an id, a content string, an is_system flag and an int status on top of BaseProtocol,
 * through plain getters and setters.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.BaseProtocol;

public class PellaTix extends BaseProtocol {

    private int id;
    private String content;
    private boolean is_system;
    private int status;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isIs_system() {
        return is_system;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_system(boolean is_system) {
        this.is_system = is_system;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PellaTix{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", is_system=" + is_system +
                '}';
    }
}
