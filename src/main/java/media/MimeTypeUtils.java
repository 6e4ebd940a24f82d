/*
 * Static prefix and equality checks; a null type counts as none of the kinds.
 */
package media;

/**
 * Tells media kinds apart by MIME type, e.g. "video/mp4".
 */
public class MimeTypeUtils {

    public static boolean isVideo(String mimeType) {
        // Only the prefix is compared, so any subtype such as video/mp4 or video/3gpp counts.
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isGif(String mimeType) {
        // An exact match on these two spellings only, so image/Gif gives false here while isImage
        // gives true.
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }
}
