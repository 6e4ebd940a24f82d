/*
 * Plain holder for video metadata (thumbnail path, width, height, duration and an orientation
 * string), kept as public fields. It has getters for duration, height and width, setters for every
 * field except the thumbnail, and a toString that prints all five fields for logging.
 */
package media;

public class MediaExtraInfo {

    public String videoThumbnail;  //缩略图
    public int width;    //视频宽
    public int height;   //视频高
    public long duration;  //视频时长
    /**
     * The rotation is kept as a String, not as a number, so any parsing is up to the caller.
     */
    public String orientation; //视频旋转角度

    public MediaExtraInfo() {

    }

    public long getDuration() {
        return duration;
    }

    /**
     * 获取视频高
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取视频宽
     */
    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The two String fields are printed in single quotes, so a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
