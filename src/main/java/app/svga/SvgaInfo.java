/*
 * Mutable bean pairing an SVGA file's remote url with its local path; each field stays null until
 * its setter is called.
 */
package app.svga;

/**
 * SVGA animation of a gift: the url of the .svga file, and where it was downloaded to.
 */
public class SvgaInfo {
    private String url;
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
