/*
 * Holds a friend request row: id identifies the request, fname names the sender, and statusname is
 * display text.
 */
package com.cydefen.youche.pojo;

/**
 * A friend request sent to the user: who sent it (fname) and whether it has been accepted.
 */
public class FriendApply {
    private int id;
    private String fname;
    private String statusname;

    public int getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getStatusname() {
        return statusname;
    }
}
