/*
 * Carries a video URL, a thumbnail URL and an origin tag in public fields, and the constructors
 * fill the ones they take and leave the rest null.
 */
package com.app.model.form;

import app.page.PageParams;

public class VideoForm extends PageParams {
    public String url;
    public String thumbUrl;
    public String from;

    public VideoForm() {

    }

    public VideoForm(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
    public VideoForm(String url, String thumbUrl,String from) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.from = from;
    }
}
