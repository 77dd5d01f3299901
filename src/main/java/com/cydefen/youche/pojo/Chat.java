/*
 * Holds one conversation row: the other user's name, the latest message text and its time, all as
 * strings from the server.
 */
package com.cydefen.youche.pojo;

/**
 * One of the user's conversations: the other user's name and the latest message between them.
 */
public class Chat {
    private String fname;
    private String content;
    private String time;

    public String getFname() {
        return fname;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
