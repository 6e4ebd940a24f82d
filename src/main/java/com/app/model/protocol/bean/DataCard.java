/*
 * Profile card made of six sections (authentication, basic details, voice, albums, chat topic and
 * distance), each held in the same Infos type. Infos is one flat holder with fields for every
 * section, so which fields carry values depends on the section and the data received; unset ones
 * stay null, zero or false. Two status checks on Infos turn the verification codes into flags by
 * comparing with 1.
 */
package com.app.model.protocol.bean;

import java.util.List;

public class DataCard {
    /**
     * Each section is independent and may be null when the response omits it.
     */
    private Infos auth_info;

    private Infos basic_info;

    private Infos mic_info;

    private Infos albums_info;

    private Infos chat_topic_info;

    private Infos distance_info;

    public Infos getAlbums_info() {
        return albums_info;
    }

    public Infos getAuth_info() {
        return auth_info;
    }

    public Infos getBasic_info() {
        return basic_info;
    }

    public Infos getChat_topic_info() {
        return chat_topic_info;
    }

    public Infos getDistance_info() {
        return distance_info;
    }

    public Infos getMic_info() {
        return mic_info;
    }

    public void setAlbums_info(Infos albums_info) {
        this.albums_info = albums_info;
    }

    public void setAuth_info(Infos auth_info) {
        this.auth_info = auth_info;
    }

    public void setBasic_info(Infos basic_info) {
        this.basic_info = basic_info;
    }

    public void setChat_topic_info(Infos chat_topic_info) {
        this.chat_topic_info = chat_topic_info;
    }

    public void setDistance_info(Infos distance_info) {
        this.distance_info = distance_info;
    }

    public void setMic_info(Infos mic_info) {
        this.mic_info = mic_info;
    }

    /**
     * Non-static inner class, so constructing one directly in Java requires an enclosing DataCard
     * instance.
     */
    public class Infos {
        /**
         * String tag carried with each Infos; no method here interprets it.
         */
        private String type;

        private String icon;

        /**
         * Kept apart from chat_topic, so the main text and a topic string can both be present.
         */
        private String content;

        private String chat_topic;

        //1实名认证
        private int real_person_status;

        /**
         * Client address paired with real_person_status; isRealPrsonStatus reports that status,
         * not whether this address is set.
         */
        private String real_person_client_url;

        //1身份认证
        private int id_card_status;

        /**
         * Client address paired with id_card_status, which isAuthIdCard reads.
         */
        private String id_card_client_url;
        //相册上传地址
        private String upload_album_client_url;

        //高亮显示
        private boolean is_highlight;

        /**
         * Age, height and occupation arrive as display-ready strings; nothing here formats or
         * validates them.
         */
        private String age_text;

        private String height_text;

        private String occupation;

        /**
         * No initializer, so it is null until set, not an empty list.
         */
        private List<Album> albums;

        /**
         * Stored as a string address only; no playback or download happens in this class.
         */
        private String audio_url;

        /**
         * Defaults to 0 when absent; no unit conversion happens here.
         */
        private int audio_duration;

        private String title;

        /**
         * Generic client address for the section, separate from the verification and album upload
         * addresses.
         */
        private String client_url;


        public String getAge_text() {
            return age_text;
        }

        public List<Album> getAlbums() {
            return albums;
        }

        public int getAudio_duration() {
            return audio_duration;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public String getChat_topic() {
            return chat_topic;
        }

        public String getClient_url() {
            return client_url;
        }

        public String getContent() {
            return content;
        }

        public String getHeight_text() {
            return height_text;
        }

        public String getIcon() {
            return icon;
        }

        public String getId_card_client_url() {
            return id_card_client_url;
        }

        public int getId_card_status() {
            return id_card_status;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getReal_person_client_url() {
            return real_person_client_url;
        }

        public int getReal_person_status() {
            return real_person_status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUpload_album_client_url() {
            return upload_album_client_url;
        }

        /**
         * Only code 1 yields true; the default 0 and any other code, say 2, give false.
         */
        public boolean isAuthIdCard() {
            return 1 == id_card_status;
        }

        /**
         * Plain stored flag, defaulting to false; unlike the two status checks, it is not derived
         * from a code.
         */
        public boolean isIs_highlight() {
            return is_highlight;
        }

        /**
         * Same rule for real_person_status: true only when it equals 1.
         */
        public boolean isRealPrsonStatus() {
            return 1 == real_person_status;
        }

        public void setAge_text(String age_text) {
            this.age_text = age_text;
        }

        public void setAlbums(List<Album> albums) {
            this.albums = albums;
        }

        public void setAudio_duration(int audio_duration) {
            this.audio_duration = audio_duration;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setChat_topic(String chat_topic) {
            this.chat_topic = chat_topic;
        }

        public void setClient_url(String client_url) {
            this.client_url = client_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight_text(String height_text) {
            this.height_text = height_text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId_card_client_url(String id_card_client_url) {
            this.id_card_client_url = id_card_client_url;
        }

        public void setId_card_status(int id_card_status) {
            this.id_card_status = id_card_status;
        }

        public void setIs_highlight(boolean is_highlight) {
            this.is_highlight = is_highlight;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setReal_person_client_url(String real_person_client_url) {
            this.real_person_client_url = real_person_client_url;
        }

        public void setReal_person_status(int real_person_status) {
            this.real_person_status = real_person_status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpload_album_client_url(String upload_album_client_url) {
            this.upload_album_client_url = upload_album_client_url;
        }
    }
}
