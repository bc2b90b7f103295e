/*
 * Holds one comment's avatar URL, user name and text, all set once through the constructor.
 */
package com.pelrimex.baselib.entities;

public class CommentEntity {
    public String avatarUrl;
    public String userName;
    public String content;

    public CommentEntity(String avatarUrl, String userName, String content) {
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.content = content;
    }
}
