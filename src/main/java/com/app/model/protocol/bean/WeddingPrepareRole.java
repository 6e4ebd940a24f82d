/*
 * Holds a description, two int counts and a User list. num and total_num are separate fields, so
 * neither is derived from users.size(), and nothing keeps num at or below total_num. The list is
 * held by reference and is null until set.
 */
package com.app.model.protocol.bean;

import java.util.List;

/**
 * A role (host, bridesmaid …) of a wedding being prepared: who took it and how many may.
 */
public class WeddingPrepareRole {
    private String description;
    private int num;
    private int total_num;
    private List<User> users;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
