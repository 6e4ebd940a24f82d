/*
 * Describes one guard relationship entry: two avatar URLs, identity fields, guard days and status,
 * level and score texts, intimacy values, noble badges and a click target. Every instance method
 * is a plain getter or setter with no check or derived value, so numbers and their display texts
 * are stored side by side and never computed from each other. The class also carries three static
 * int codes and two static string keys, which no shown code ties to any field.
 */
package com.app.model.protocol.bean;

public class GuardInfo {
    /**
     * guard_days and guard_days_text are set separately; setGuard_days(30) leaves guard_days_text
     * unchanged.
     */
    private int guard_days;

    private String guard_days_text;

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(final String describes) {
        this.describes = describes;
    }

    private String describes;

    public String getFrame_url() {
        return frame_url;
    }

    public void setFrame_url(final String frame_url) {
        this.frame_url = frame_url;
    }

    private String frame_url;

    public int getAge() {
        return age;
    }

    public void setAge(final int age) {
        this.age = age;
    }

    private int age;

    public int getSex() {
        return sex;
    }

    public void setSex(final int sex) {
        this.sex = sex;
    }

    /**
     * Stored as a raw int with no range or value check, like age; an absent value reads 0.
     */
    private int sex;

    /**
     * Static, so these are class-level values shared by all instances rather than per-entry data:
     * int codes 0, 1 and 2, and two string keys.
     */
    public static int GUARDING = 0;
    public static int GUARDING_KNIGHT = 1;
    public static int GUARDED_KNIGHT = 2;
    public static String MY_GUARD = "my_guard";
    public static String GUARD_ME = "guard_me";

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    private int id;

    public String getOther_avatar_url() {
        return other_avatar_url;
    }

    public void setOther_avatar_url(final String other_avatar_url) {
        this.other_avatar_url = other_avatar_url;
    }

    private String other_avatar_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(final String avatar_url) {
        this.avatar_url = avatar_url;
    }

    private String avatar_url;

    public int getGuard_status() {
        return guard_status;
    }

    public void setGuard_status(final int guard_status) {
        this.guard_status = guard_status;
    }

    /**
     * Raw int stored as given, with no check here against GUARDING, GUARDING_KNIGHT or
     * GUARDED_KNIGHT.
     */
    private int guard_status;

    public boolean isNoble() {
        return noble;
    }

    public void setNoble(final boolean noble) {
        this.noble = noble;
    }

    /**
     * Only a flag; the noble icon URLs below are separate fields, and this flag neither clears nor
     * requires them.
     */
    private boolean noble;

    public String getTag_url() {
        return tag_url;
    }

    public void setTag_url(final String tag_url) {
        this.tag_url = tag_url;
    }

    private String tag_url;

    public String getNameplate_url() {
        return nameplate_url;
    }

    public void setNameplate_url(final String nameplate_url) {
        this.nameplate_url = nameplate_url;
    }

    private String nameplate_url;

    public String getNoble_icon_url() {
        return noble_icon_url;
    }

    public void setNoble_icon_url(final String noble_icon_url) {
        this.noble_icon_url = noble_icon_url;
    }

    private String noble_icon_url;

    public String getNoble_icon_svga_url() {
        return noble_icon_svga_url;
    }

    public void setNoble_icon_svga_url(final String noble_icon_svga_url) {
        this.noble_icon_svga_url = noble_icon_svga_url;
    }

    private String noble_icon_svga_url;

    public String getSvga_url() {
        return svga_url;
    }

    public void setSvga_url(final String svga_url) {
        this.svga_url = svga_url;
    }

    private String svga_url;

    public int getGuard_days() {
        return guard_days;
    }

    public void setGuard_days(final int guard_days) {
        this.guard_days = guard_days;
    }

    public String getGuard_days_text() {
        return guard_days_text;
    }

    public void setGuard_days_text(final String guard_days_text) {
        this.guard_days_text = guard_days_text;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(final String level) {
        this.level = level;
    }

    /**
     * level is a String, not a number, and sits beside level_text; neither one is derived from the
     * other.
     */
    private String level;

    public String getLevel_text() {
        return level_text;
    }

    public void setLevel_text(final String level_text) {
        this.level_text = level_text;
    }

    private String level_text;

    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(final String score_text) {
        this.score_text = score_text;
    }

    private String score_text;

    public int getMolecule() {
        return molecule;
    }

    public void setMolecule(final int molecule) {
        this.molecule = molecule;
    }

    public int getDenominator() {
        return denominator;
    }

    public void setDenominator(final int denominator) {
        this.denominator = denominator;
    }

    /**
     * Two ints declared together; nothing in this class divides them, so a zero denominator raises
     * no error here, and callers that divide them must handle it.
     */
    private int molecule, denominator;

    public double getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(final double intimacy) {
        this.intimacy = intimacy;
    }

    /**
     * Stored as a double beside intimacy_text; the text is not formatted from this value, so
     * setIntimacy(12.5) leaves intimacy_text as it was.
     */
    private double intimacy;

    public String getIntimacy_text() {
        return intimacy_text;
    }

    public void setIntimacy_text(final String intimacy_text) {
        this.intimacy_text = intimacy_text;
    }

    private String intimacy_text;

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(final String click_url) {
        this.click_url = click_url;
    }

    private String click_url;

    public int getAnonymous_status() {
        return anonymous_status;
    }

    public void setAnonymous_status(final int anonymous_status) {
        this.anonymous_status = anonymous_status;
    }

    /**
     * Raw int with no check on its values; it reads 0 when absent.
     */
    private int anonymous_status;

    public IntimacyInfo getIntimacy_info() {
        return intimacy_info;
    }

    public void setIntimacy_info(final IntimacyInfo intimacy_info) {
        this.intimacy_info = intimacy_info;
    }

    /**
     * Nested IntimacyInfo held by reference: the getter returns the stored instance, so edits to
     * it show through this object.
     */
    private IntimacyInfo intimacy_info;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    private String nickname;

    public String getDescribe_tag_url() {
        return describe_tag_url;
    }

    public void setDescribe_tag_url(final String describe_tag_url) {
        this.describe_tag_url = describe_tag_url;
    }

    private String describe_tag_url;

    public String getUpgrade_score_text() {
        return upgrade_score_text;
    }

    public void setUpgrade_score_text(final String upgrade_score_text) {
        this.upgrade_score_text = upgrade_score_text;
    }

    private String upgrade_score_text;


    public String getDescribe() {
        return describe;
    }

    public void setDescribe(final String describe) {
        this.describe = describe;
    }

    /**
     * describe and describes are two distinct fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String describe;
}
