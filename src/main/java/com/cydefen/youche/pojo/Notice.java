/*
 * Holds one notice: its title, content and time, all as strings from the server.
 */
package com.cydefen.youche.pojo;

public class Notice {
    private String title;
    private String content;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
