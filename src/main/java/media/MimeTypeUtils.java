package media;

/**
 * Tells media kinds apart by MIME type, e.g. "video/mp4".
 */
public class MimeTypeUtils {

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
