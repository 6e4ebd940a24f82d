package app.svga;

/**
 * SVGA animation of a gift: the url of the .svga file.
 */
public class SvgaInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
