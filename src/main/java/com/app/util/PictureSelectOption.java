/*
 * Mutable settings bean for picking pictures or videos: each field has a plain getter and setter
 * that store and return the value unchanged, with no checks and no derived values.
 */
package com.app.util;

/**
 * Until a setter runs, int and long fields read as 0, booleans as false and aspect_ratio as null,
 * so callers must set every option they rely on.
 */
public class PictureSelectOption {
    private int selection_mode;//单选还是多选
    private int max_select_num;//选中数据的最大个数
    private int image_span_count;//每行显示个数
    private int mime_type;//图片还是视频
    private int video_max_second;//视频最大时间
    private int video_min_second;//视频最小时间
    private int record_video_second;//视频录制时长
    private boolean enable_preview;//是否开启预览
    private boolean enable_crop;//是否是单图截取模式
    private boolean is_camera;//是否显示相机功能
    /**
     * request_code is stored and returned as given; nothing in this class reads it.
     */
    private int request_code;
    /**
     * is_burn_after_read defaults to false and only changes through its setter.
     */
    private boolean is_burn_after_read;
    /**
     * The array reference itself is stored and returned, so later changes to the caller's array
     * show through getAspect_ratio.
     */
    private float[] aspect_ratio;//截取图片时长宽比
    /**
     * filter_max_file_size is a long, unlike the other numeric options, and defaults to 0.
     */
    private long filter_max_file_size;

    /**
     * No range check: any int is accepted, including 0 or negative values.
     */
    public void setSelection_mode(int selection_mode) {
        this.selection_mode = selection_mode;
    }

    public void setMax_select_num(int max_select_num) {
        this.max_select_num = max_select_num;
    }

    public void setImage_span_count(int image_span_count) {
        this.image_span_count = image_span_count;
    }

    public void setMime_type(int mime_type) {
        this.mime_type = mime_type;
    }

    public void setVideo_max_second(int video_max_second) {
        this.video_max_second = video_max_second;
    }

    public void setVideo_min_second(int video_min_second) {
        this.video_min_second = video_min_second;
    }

    public void setRecord_video_second(int record_video_second) {
        this.record_video_second = record_video_second;
    }

    public void setEnable_preview(boolean enable_preview) {
        this.enable_preview = enable_preview;
    }

    public void setEnable_crop(boolean enable_crop) {
        this.enable_crop = enable_crop;
    }

    public void setIs_camera(boolean is_camera) {
        this.is_camera = is_camera;
    }

    public void setRequest_code(int request_code) {
        this.request_code = request_code;
    }

    public int getSelection_mode() {
        return selection_mode;
    }


    public int getMax_select_num() {
        return max_select_num;
    }


    public int getImage_span_count() {
        return image_span_count;
    }


    public int getMime_type() {
        return mime_type;
    }


    public int getVideo_max_second() {
        return video_max_second;
    }


    public int getVideo_min_second() {
        return video_min_second;
    }


    public int getRecord_video_second() {
        return record_video_second;
    }


    public boolean isEnable_preview() {
        return enable_preview;
    }


    public boolean isEnable_crop() {
        return enable_crop;
    }


    public boolean isIs_camera() {
        return is_camera;
    }


    public int getRequest_code() {
        return request_code;
    }

    public boolean isIs_burn_after_read() {
        return is_burn_after_read;
    }

    public void setIs_burn_after_read(boolean is_burn_after_read) {
        this.is_burn_after_read = is_burn_after_read;
    }

    public float[] getAspect_ratio() {
        return aspect_ratio;
    }

    /**
     * No length check: any array, including null, is accepted.
     */
    public void setAspect_ratio(float[] aspect_ratio) {
        this.aspect_ratio = aspect_ratio;
    }

    public long getFilter_max_file_size() {
        return filter_max_file_size;
    }

    /**
     * Any value, including 0 or a negative number, is stored as given.
     */
    public void setFilter_max_file_size(long filter_max_file_size) {
        this.filter_max_file_size = filter_max_file_size;
    }
}
