/*
 * Holds the four strings of an invite share, set by an InviteContentLoader from JSON; nothing is
 * checked, so any of them is null if its key was never loaded.
 */
package com.prilefen.dotbaby.model;

/**
 * Share text of an invite: title, content, link and image.
 */
public class InviteContent extends BaseEntity {
    private static final long serialVersionUID = 7437710395571802212L;

    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Failures while reading the JSON reach the caller as a checked Exception.
     */
    public static interface InviteContentLoader {
        public InviteContent load(String json) throws Exception;
    }
}
