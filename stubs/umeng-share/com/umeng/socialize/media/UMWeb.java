// Stand-in for the Umeng Share SDK (com.umeng.socialize), not the real SDK: nothing is shared; a share
// reports an error when the platform app is not installed, else cancelled.
package com.umeng.socialize.media;

/** A web link to share. */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
