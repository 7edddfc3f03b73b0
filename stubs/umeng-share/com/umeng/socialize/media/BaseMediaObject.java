// Stand-in for the Umeng Share SDK (com.umeng.socialize), not the real SDK: nothing is shared; a share
// reports an error when the platform app is not installed, else cancelled.
package com.umeng.socialize.media;

/** What a share carries: a title and a description. */
public abstract class BaseMediaObject {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
