/*
 * Holds the option lists and limits used to edit a user profile: many List<String> choice sets,
 * partner-condition lists, Tags groups that pair a list with a selection cap, and lists of Price,
 * MainJob and bean types. Every field is reached through a plain getter and setter with no checks,
 * so values are stored and returned as given, and lists and the map are shared by reference. Only
 * the nickname limits start with values; other ints start at 0, booleans false and references
 * null. Two helpers read the action string to tell which edit it names.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.ComplainReason;
import com.app.model.protocol.bean.HomeTown;
import com.app.model.protocol.bean.IntroductionExample;
import com.app.model.protocol.bean.OptionScore;
import com.app.model.protocol.bean.UserFilter;
import com.app.model.protocol.bean.VideoExample;

import java.util.HashMap;
import java.util.List;

import annotation.SerializeExclude;

public class UserOptionP extends BaseProtocol{

    private String content;
    /**
     * Only this field and action carry SerializeExclude(serialize = false) among the fields; keep
     * that marking if the field is renamed or moved.
     */
    @SerializeExclude(serialize = false)
    private String nickname;
    /**
     * Each choice set below is a raw List<String>; the class neither checks nor sorts entries, so
     * order and duplicates stay exactly as set, and the getter returns the same list object.
     */
    private List<String> age;
    private List<String> education;
    private List<String> income;
    private List<String> marriage;
    private List<String> cohabitation;
    private List<String> smoke;
    private List<String> drink;
    private List<String> height;
    private List<String> weight;
    private List<String> car;
    private List<String> house;
    private List<String> cook;
    private List<String> appointment;
    private List<String> physique;
    private List<String> living;
    private List<String> attractive_part;
    /**
     * Occupations use the inner MainJob type, which groups a title with its job names and a select
     * flag.
     */
    private List<MainJob> occupations;
    /**
     * The seven interest groups share the inner Tags type, which pairs the offered strings with a
     * max_select_count; nothing here compares that count with the list size, so a count of 0, or
     * one larger than the list, is kept as given.
     */
    private Tags books;
    private Tags movies;
    private Tags musics;
    private Tags sports;
    private Tags tours;
    private Tags foots;
    private Tags personal_tags;
    /**
     * Partner-condition lists have the same shape as the option lists above but are separate
     * fields, so setting age does not fill condition_friend_age.
     */
    private List<String> condition_friend_age;
    private List<String> condition_friend_education;
    private List<String> condition_friend_height;
    private List<String> condition_friend_income;
    /**
     * The four bean lists below hold types defined outside this class, which only stores and
     * returns them.
     */
    private List<UserFilter> user_filter;
    private List<HomeTown> hometown;
    private List<VideoExample> examples;
    private List<IntroductionExample> introduction_example;
    private List<String> audio_tag_options;
    private String default_province_name;
    private String default_city_name;
    /**
     * Each Price entry carries its own level, price and text; the outer max_price and level are
     * separate ints that no code here compares with those entries.
     */
    private List<Price> price_options;
    private int max_price;
    private int level;

    /**
     * Limits come in min/max pairs; each starts at 0 and nothing enforces min not exceeding max,
     * so a pair set to 30 and 10 is stored as is.
     */
    private int max_duration;
    private int min_duration;
    private int max_video_duration;
    private int min_video_duration;
    private int max_image_num;
    private int min_image_num;
    private int max_content_length;
    private int min_content_length;
    /**
     * The progress number and its text are set independently; neither is derived from the other.
     */
    private int information_progress;
    private String information_progress_text;
    /**
     * These three are the only fields with initializers, so a fresh instance already reports 20, 2
     * and an empty text while every other int starts at 0; a setter call replaces the default.
     */
    private int nickname_max_limit = 20;//昵称最大限制
    private int nickname_min_limit = 2;//昵称最小限制
    private String nickname_limit_text = "";//昵称限制提示

    /**
     * Keyed by String; the getter returns this HashMap itself, so entries a caller adds or removes
     * show up in later reads.
     */
    private HashMap<String,OptionScore> profile_scores;

    private List<ComplainReason> complain_reasons;
    /**
     * Marked the same way as nickname; besides getAction, isNickName and isRemark read it.
     */
    @SerializeExclude(serialize = false)
    private String action;//用于标记修改什么

    /**
     * Returns the stored value as is, which is null until setAction runs.
     */
    public String getAction() {
        return this.action;
    }

    /**
     * Checks null first so an unset action gives false instead of throwing; equals is exact and
     * case-sensitive, so "edit_name" gives true while "Edit_name" or "edit_name " give false.
     */
    public boolean isNickName() {
        return action != null && action.equals("edit_name");
    }

    /**
     * Same test against "edit_remark"; because action holds one string, isNickName and isRemark
     * are never both true.
     */
    public boolean isRemark() {
        return action != null && action.equals("edit_remark");
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<ComplainReason> getComplain_reasons() {
        return complain_reasons;
    }

    public void setComplain_reasons(List<ComplainReason> complain_reasons) {
        this.complain_reasons = complain_reasons;
    }

    public List<MainJob> getOccupations() {
        return occupations;
    }

    /**
     * Replaces the whole list reference; earlier MainJob entries are not merged.
     */
    public void setOccupations(List<MainJob> occupations) {
        this.occupations = occupations;
    }

    public Tags getBooks() {
        return books;
    }

    public void setBooks(Tags books) {
        this.books = books;
    }

    public Tags getMovies() {
        return movies;
    }

    public void setMovies(Tags movies) {
        this.movies = movies;
    }

    public Tags getMusics() {
        return musics;
    }

    public void setMusics(Tags musics) {
        this.musics = musics;
    }

    public Tags getSports() {
        return sports;
    }

    public void setSports(Tags sports) {
        this.sports = sports;
    }

    public Tags getTours() {
        return tours;
    }

    public void setTours(Tags tours) {
        this.tours = tours;
    }

    public Tags getFoots() {
        return foots;
    }

    public void setFoots(Tags foots) {
        this.foots = foots;
    }

    public Tags getPersonal_tags() {
        return personal_tags;
    }

    public void setPersonal_tags(Tags personal_tags) {
        this.personal_tags = personal_tags;
    }

    public int getMax_content_length() {
        return max_content_length;
    }

    public void setMax_content_length(int max_content_length) {
        this.max_content_length = max_content_length;
    }

    public int getMin_content_length() {
        return min_content_length;
    }

    public void setMin_content_length(int min_content_length) {
        this.min_content_length = min_content_length;
    }

    public int getMax_duration() {
        return max_duration;
    }

    public void setMax_duration(int max_duration) {
        this.max_duration = max_duration;
    }

    public int getMin_duration() {
        return min_duration;
    }

    public void setMin_duration(int min_duration) {
        this.min_duration = min_duration;
    }

    public int getMax_video_duration() {
        return max_video_duration;
    }

    public void setMax_video_duration(int max_video_duration) {
        this.max_video_duration = max_video_duration;
    }

    public int getMin_video_duration() {
        return min_video_duration;
    }

    public void setMin_video_duration(int min_video_duration) {
        this.min_video_duration = min_video_duration;
    }

    public int getMax_image_num() {
        return max_image_num;
    }

    public void setMax_image_num(int max_image_num) {
        this.max_image_num = max_image_num;
    }

    public int getMin_image_num() {
        return min_image_num;
    }

    public void setMin_image_num(int min_image_num) {
        this.min_image_num = min_image_num;
    }

    public List<IntroductionExample> getIntroduction_example() {
        return introduction_example;
    }

    public void setIntroduction_example(List<IntroductionExample> introduction_example) {
        this.introduction_example = introduction_example;
    }

    /**
     * A non-static inner class, so an instance can only be created with an enclosing UserOptionP,
     * as outer.new Tags(); max_select_count starts at 0.
     */
    public class Tags {
        private List<String> list;
        private int max_select_count;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public int getMax_select_count() {
            return max_select_count;
        }

        public void setMax_select_count(int max_select_count) {
            this.max_select_count = max_select_count;
        }
    }


    public List<String> getMarriage() {
        return marriage;
    }

    public void setMarriage(List<String> marriage) {
        this.marriage = marriage;
    }

    public List<String> getEducation() {
        return education;
    }

    public void setEducation(List<String> education) {
        this.education = education;
    }

    public List<String> getIncome() {
        return income;
    }

    public void setIncome(List<String> income) {
        this.income = income;
    }

    public List<String> getCar() {
        return car;
    }

    public void setCar(List<String> car) {
        this.car = car;
    }

    public List<String> getAge() {
        return age;
    }

    public void setAge(List<String> age) {
        this.age = age;
    }

    public List<String> getCohabitation() {
        return cohabitation;
    }

    public void setCohabitation(List<String> cohabitation) {
        this.cohabitation = cohabitation;
    }

    public List<String> getSmoke() {
        return smoke;
    }

    public void setSmoke(List<String> smoke) {
        this.smoke = smoke;
    }

    public List<String> getDrink() {
        return drink;
    }

    public void setDrink(List<String> drink) {
        this.drink = drink;
    }

    public List<String> getHeight() {
        return height;
    }

    public void setHeight(List<String> height) {
        this.height = height;
    }

    public List<String> getWeight() {
        return weight;
    }

    public void setWeight(List<String> weight) {
        this.weight = weight;
    }

    public List<String> getHouse() {
        return house;
    }

    public void setHouse(List<String> house) {
        this.house = house;
    }

    public List<String> getCook() {
        return cook;
    }

    public void setCook(List<String> cook) {
        this.cook = cook;
    }

    public List<String> getAppointment() {
        return appointment;
    }

    public void setAppointment(List<String> appointment) {
        this.appointment = appointment;
    }

    public List<String> getPhysique() {
        return physique;
    }

    public void setPhysique(List<String> physique) {
        this.physique = physique;
    }

    public List<String> getLiving() {
        return living;
    }

    public void setLiving(List<String> living) {
        this.living = living;
    }

    public List<String> getAttractive_part() {
        return attractive_part;
    }

    public void setAttractive_part(List<String> attractive_part) {
        this.attractive_part = attractive_part;
    }

    public List<String> getCondition_friend_age() {
        return condition_friend_age;
    }

    public void setCondition_friend_age(List<String> condition_friend_age) {
        this.condition_friend_age = condition_friend_age;
    }

    public List<String> getCondition_friend_education() {
        return condition_friend_education;
    }

    public void setCondition_friend_education(List<String> condition_friend_education) {
        this.condition_friend_education = condition_friend_education;
    }

    public List<String> getCondition_friend_height() {
        return condition_friend_height;
    }

    public void setCondition_friend_height(List<String> condition_friend_height) {
        this.condition_friend_height = condition_friend_height;
    }

    public List<String> getCondition_friend_income() {
        return condition_friend_income;
    }

    public void setCondition_friend_income(List<String> condition_friend_income) {
        this.condition_friend_income = condition_friend_income;
    }

    public List<UserFilter> getUser_filter() {
        return user_filter;
    }

    public void setUser_filter(List<UserFilter> user_filter) {
        this.user_filter = user_filter;
    }

    public List<HomeTown> getHometown() {
        return hometown;
    }

    public void setHometown(List<HomeTown> hometown) {
        this.hometown = hometown;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<VideoExample> getExamples() {
        return examples;
    }

    public void setExamples(List<VideoExample> examples) {
        this.examples = examples;
    }

    public List<String> getAudio_tag_options() {
        return audio_tag_options;
    }

    public void setAudio_tag_options(List<String> audio_tag_options) {
        this.audio_tag_options = audio_tag_options;
    }

    public String getDefault_province_name() {
        return default_province_name;
    }

    public void setDefault_province_name(String default_province_name) {
        this.default_province_name = default_province_name;
    }

    public String getDefault_city_name() {
        return default_city_name;
    }

    public void setDefault_city_name(String default_city_name) {
        this.default_city_name = default_city_name;
    }

    public List<Price> getPrice_options() {
        return price_options;
    }

    public void setPrice_options(List<Price> price_options) {
        this.price_options = price_options;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getMax_price() {
        return max_price;
    }

    /**
     * Stored as given; no check against the price values in price_options.
     */
    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }

    public int getInformation_progress() {
        return information_progress;
    }

    /**
     * Any int is accepted; nothing here bounds the progress to a range such as 0 to 100.
     */
    public void setInformation_progress(int information_progress) {
        this.information_progress = information_progress;
    }

    public String getInformation_progress_text() {
        return information_progress_text;
    }

    public void setInformation_progress_text(String information_progress_text) {
        this.information_progress_text = information_progress_text;
    }

    /**
     * Typed as HashMap, not Map, so any replacement passed to the setter must be a HashMap or
     * subclass.
     */
    public HashMap<String, OptionScore> getProfile_scores() {
        return profile_scores;
    }

    public void setProfile_scores(HashMap<String, OptionScore> profile_scores) {
        this.profile_scores = profile_scores;
    }

    public int getNickname_max_limit() {
        return nickname_max_limit;
    }

    /**
     * Accepts any int without clamping, so the default 20 can be replaced by 0 or a negative
     * value.
     */
    public void setNickname_max_limit(int nickname_max_limit) {
        this.nickname_max_limit = nickname_max_limit;
    }

    public int getNickname_min_limit() {
        return nickname_min_limit;
    }

    public void setNickname_min_limit(int nickname_min_limit) {
        this.nickname_min_limit = nickname_min_limit;
    }

    public String getNickname_limit_text() {
        return nickname_limit_text;
    }

    /**
     * Accepts null, which replaces the empty-string default, so readers of the text should allow
     * for null.
     */
    public void setNickname_limit_text(String nickname_limit_text) {
        this.nickname_limit_text = nickname_limit_text;
    }

    /**
     * The two helpers read action on every call, so a new value here changes their results at
     * once, with no stored flag to reset.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Also a non-static inner class needing an enclosing UserOptionP; level and price start at 0
     * and price_text is null.
     */
    public class Price{
        private int level;
        private int price;
        private String price_text;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPrice_text() {
            return price_text;
        }

        public void setPrice_text(String price_text) {
            this.price_text = price_text;
        }
    }

    /**
     * A non-static inner class like Tags and Price; select starts false and changes only through
     * setSelect, with no rule here tying it to other entries.
     */
    public class MainJob{
        private String job_title;
        private List<String> jobs;
        private boolean select;

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public List<String> getJobs() {
            return jobs;
        }

        public void setJobs(List<String> jobs) {
            this.jobs = jobs;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }



}
