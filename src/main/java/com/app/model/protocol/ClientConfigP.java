/*
 * Holds the client configuration: feature flags, menu lists, domains, plugin entries, third-party
 * auth parameters, push settings and display texts, on top of what AuthVersion carries.
 * createSimpleConfigP and initSimpleConfig move a fixed subset of 23 of these values out to a
 * SimpleConfigP and back in, in the same order. A config refilled from a SimpleConfigP therefore
 * regains only that subset and leaves every other field as it was. loadPlugins hands the plugins
 * list to the shared PluginManager instance once that list has been filled. Apart from those three
 * methods and the nested PermanentNotification holder, every method is a plain getter or setter.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.AuthVersion;
import com.app.model.protocol.bean.BaseTabMenu;
import com.app.model.protocol.bean.PushContext;
import com.app.model.protocol.bean.ThirdAuth;
import com.app.plugin.PluginB;
import com.app.util.MLog;

import java.util.List;

import pluginloader.PluginManager;

public class ClientConfigP extends AuthVersion {

    private List<String> register_flying_images; //注册弹窗的背景图

    /**
     * The three ad strings are only stored and returned; they are not part of the SimpleConfigP
     * subset.
     */
    private String ad_app_id;
	private String ad_app_name;
	private String ad_topon_key;
    /**
     * Copied to and from SimpleConfigP together with domains, main_menus and home_menus.
     */
    private String rank_client_url;
    private List<String> domains; //域名
    /**
     * A single string, separate from the domains list, and not copied into SimpleConfigP.
     */
    private String client_like_domains;
    private List<BaseTabMenu> main_menus; //主菜单
    private List<BaseTabMenu> home_menus; //首页菜单，嵌套在main_menu
    /**
     * home_top_menus and feed_menus are left out of the SimpleConfigP copy, unlike main_menus and
     * home_menus.
     */
    private List<BaseTabMenu> home_top_menus;
    private List<BaseTabMenu> feed_menus; //广场菜单，嵌套在main_menu
    /**
     * Read by loadPlugins; a null or empty list makes that method log and return without loading
     * anything.
     */
    private List<PluginB> plugins; //插件
    /**
     * The keyword list and its maximum length are kept side by side, but nothing in this class
     * checks keywords against keyword_max_length.
     */
    private List<String> emoticon_keywords;
    private int keyword_max_length;
    /**
     * Push context and the third-party auth entries stay only in this object; the SimpleConfigP
     * copy drops them.
     */
    private PushContext push_context;
    private List<ThirdAuth> third_auths; //第三方登录/分享的应用参数
    private int clear_chats_limit_days;  //多少天内清楚答疑记录
    /**
     * The key and secret travel together through createSimpleConfigP and initSimpleConfig, so both
     * ends of the round trip always hold the same pair.
     */
    private String bytedance_key;
    private String bytedance_secret;
    private boolean enable_performance;
    private boolean hidden_weixin_share;
    private boolean is_support_live;
    private boolean is_support_tv;
    private boolean is_birthday;
    /**
     * The explicit false and 0 initializers in this block match the Java defaults, so a flag that
     * is never set stays off with or without them.
     */
    private boolean is_support_throw_ball = false;
    /**
     * Deprecated but still copied both ways through SimpleConfigP, so its value survives that
     * round trip.
     */
    @Deprecated
    private boolean is_huawei_block = false;
    /**
     * Held as an int rather than a boolean, and carried as an int through getIs_show_geo_pop and
     * setIs_show_geo_pop.
     */
    private int is_show_geo_pop;
    private boolean is_support_family_tourist; //家族是否支持游客
    private boolean is_show_keep_alive_notify = false; //常驻通知
    private PermanentNotification permanent_notification; //高活跃用户留存-常驻通知
    private boolean is_gray_style;
    private boolean is_block_district;
    private boolean is_support_permission_lockscreen = false; //华为是否开启锁屏权限
    private boolean is_support_emoticon_v1;  //客户端是否需要使用emotion 1.0
    private boolean enable_msg_resend = false; //聊天发送失败提示重发按钮
    private int user_num;  //在线用户数
    private boolean is_show_home_task; //首页任务入口是否展示
    private boolean is_show_home_age_filter;  //首页性别年龄过滤
    private boolean is_show_feed_add_talk; //广场是否展示话题提示
    /**
     * Int status, 0 until set, carried both ways through SimpleConfigP.
     */
    private int chat_notice_status = 0; //通知答疑弹窗
    private boolean is_show_popup_window_notify; //OPPO 展示弹框通知
    /**
     * The two background URLs are only stored and returned and are not part of the SimpleConfigP
     * subset.
     */
    private String self_bg_url; //个人页面背景图
    private String home_bg_url; //首页背景图

    /**
     * Builds a new SimpleConfigP holding the 23 values set below, and returns it; this object is
     * not changed. Object values such as domains and the menu lists are passed as the references
     * this object holds. Any value added here must also be read back in initSimpleConfig, or it
     * will not survive the round trip.
     */
    public SimpleConfigP createSimpleConfigP()
    {
        SimpleConfigP config = new SimpleConfigP();
        config.setIs_support_live(this.is_support_live);
        config.setIs_support_tv(this.is_support_tv);
        config.setIs_support_throw_ball(this.is_support_throw_ball);
        config.setIs_support_family_tourist(this.is_support_family_tourist);
        config.setIs_support_emoticon_v1(this.is_support_emoticon_v1);
        config.setIs_huawei_block(this.is_huawei_block);
        config.setIs_show_geo_pop(this.is_show_geo_pop);
        config.setBytedance_key(this.bytedance_key);
        config.setBytedance_secret(this.bytedance_secret);
        config.setEnable_performance(this.enable_performance);
        config.setHidden_weixin_share(this.hidden_weixin_share);
        config.setIs_block_district(this.is_block_district);
        // Taken through the inherited accessor, since this class declares no field of its own for
        // the auth block district flag.
        config.setIs_auth_block_district(this.isIs_auth_block_district());
        config.setDomains(this.domains);
        config.setHome_menus(this.home_menus);
        config.setMain_menus(this.main_menus);
        config.setRank_client_url(this.rank_client_url);
        config.setIs_show_home_task(this.is_show_home_task);
        config.setIs_show_home_age_filter(this.is_show_home_age_filter);
        config.setIs_show_feed_add_talk(this.is_show_feed_add_talk);
        config.setChat_notice_status(this.chat_notice_status);
        config.setIs_show_popup_window_notify(this.is_show_popup_window_notify);
        config.setClear_chats_limit_days(this.clear_chats_limit_days);
        return config;
    }

    /**
     * Reverse of createSimpleConfigP: reads the same 23 values in the same order and writes them
     * through this object's setters. Fields outside that subset, such as plugins, feed_menus,
     * third_auths, push_context and the ad strings, keep whatever they held before the call.
     */
    public void initSimpleConfig(SimpleConfigP config)
    {
        // A null config leaves every field unchanged instead of throwing.
        if(config == null)
        {
            return;
        }
        this.setIs_support_live(config.isIs_support_live());
        this.setIs_support_tv(config.isIs_support_tv());
        this.setIs_support_throw_ball(config.isIs_support_throw_ball());
        this.setIs_support_family_tourist(config.isIs_support_family_tourist());
        this.setIs_support_emoticon_v1(config.isIs_support_emoticon_v1());
        this.setIs_huawei_block(config.isIs_huawei_block());
        this.setIs_show_geo_pop(config.getIs_show_geo_pop());
        this.setBytedance_key(config.getBytedance_key());
        this.setBytedance_secret(config.getBytedance_secret());
        this.setEnable_performance(config.isEnable_performance());
        this.setHidden_weixin_share(config.isHidden_weixin_share());
        this.setIs_block_district(config.isIs_block_district());
        // Written through the inherited setter, matching the inherited read in
        // createSimpleConfigP.
        this.setIs_auth_block_district(config.isIs_auth_block_district());
        this.setDomains(config.getDomains());
        this.setHome_menus(config.getHome_menus());
        this.setMain_menus(config.getMain_menus());
        this.setRank_client_url(config.getRank_client_url());
        this.setIs_show_home_task(config.isIs_show_home_task());
        this.setIs_show_home_age_filter(config.isIs_show_home_age_filter());
        this.setIs_show_feed_add_talk(config.isIs_show_feed_add_talk());
        this.setChat_notice_status(config.getChat_notice_status());
        this.setIs_show_popup_window_notify(config.isIs_show_popup_window_notify());
        this.setClear_chats_limit_days(config.getClear_chats_limit_days());
    }

    public String getClient_like_domains() {
        return client_like_domains;
    }

    public void setClient_like_domains(String client_like_domains) {
        this.client_like_domains = client_like_domains;
    }

    public List<String> getDomains() {
        return domains;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public List<BaseTabMenu> getHome_menus() {
        return home_menus;
    }

    public void setHome_menus(List<BaseTabMenu> home_menus) {
        this.home_menus = home_menus;
    }

    public List<BaseTabMenu> getHome_top_menus() {
        return home_top_menus;
    }

    public void setHome_top_menus(List<BaseTabMenu> home_top_menus) {
        this.home_top_menus = home_top_menus;
    }

    public List<BaseTabMenu> getFeed_menus() {
        return feed_menus;
    }

    public void setFeed_menus(List<BaseTabMenu> feed_menus) {
        this.feed_menus = feed_menus;
    }

    public List<BaseTabMenu> getMain_menus() {
        return main_menus;
    }

    public void setMain_menus(List<BaseTabMenu> main_menus) {
        this.main_menus = main_menus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are what loadPlugins later
     * sees.
     */
    public List<PluginB> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<PluginB> plugins) {
        this.plugins = plugins;
    }

    /**
     * Always logs the start, then either logs that the list is empty or passes the whole list to
     * the shared PluginManager instance. It reads the field directly, so setPlugins or the
     * response must fill the list before this call; calling it earlier only takes the empty branch
     * and loads nothing.
     */
    public void loadPlugins()
    {
        MLog.e("开始加载插件");
        // The null test comes first so size() is never called on a null list.
        if(plugins == null || plugins.size() == 0)
        {
            MLog.e("插件是空的");
        }else
        {
            PluginManager.getInstance().loadPlugins(plugins);
        }
    }

	public boolean isIs_huawei_block() {
		return is_huawei_block;
	}

	public void setIs_huawei_block(boolean is_huawei_block) {
		this.is_huawei_block = is_huawei_block;
	}

	public List<String> getRegister_flying_images() {
		return register_flying_images;
	}

	public void setRegister_flying_images(List<String> register_flying_images) {
		this.register_flying_images = register_flying_images;
	}

	public boolean isIs_support_throw_ball() {
		return is_support_throw_ball;
	}

	public void setIs_support_throw_ball(boolean is_support_throw_ball) {
		this.is_support_throw_ball = is_support_throw_ball;
	}

	public List<String> getEmoticon_keywords() {
		return emoticon_keywords;
	}

	public void setEmoticon_keywords(List<String> emoticon_keywords) {
		this.emoticon_keywords = emoticon_keywords;
	}

	public int getClear_chats_limit_days() {
		return clear_chats_limit_days;
	}

	public void setClear_chats_limit_days(int clear_chats_limit_days) {
		this.clear_chats_limit_days = clear_chats_limit_days;
	}

	public int getKeyword_max_length() {
		return keyword_max_length;
	}

	public void setKeyword_max_length(int keyword_max_length) {
		this.keyword_max_length = keyword_max_length;
	}

	public String getBytedance_key() {
		return bytedance_key;
	}

	public void setBytedance_key(String bytedance_key) {
		this.bytedance_key = bytedance_key;
	}

	public String getBytedance_secret() {
		return bytedance_secret;
	}

	public void setBytedance_secret(String bytedance_secret) {
		this.bytedance_secret = bytedance_secret;
	}

	public boolean isEnable_performance() {
		return enable_performance;
	}

	public void setEnable_performance(boolean enable_performance) {
		this.enable_performance = enable_performance;
	}

	public boolean isHidden_weixin_share() {
		return hidden_weixin_share;
	}

	public void setHidden_weixin_share(boolean hidden_weixin_share) {
		this.hidden_weixin_share = hidden_weixin_share;
	}

	public PushContext getPush_context() {
		return push_context;
	}

	public void setPush_context(PushContext push_context) {
		this.push_context = push_context;
	}

	public List<ThirdAuth> getThird_auths() {
		return third_auths;
	}

	public void setThird_auths(List<ThirdAuth> third_auths) {
		this.third_auths = third_auths;
	}

	public boolean isIs_support_live() {
		return is_support_live;
	}

	public void setIs_support_live(boolean is_support_live) {
		this.is_support_live = is_support_live;
	}

	public boolean isIs_support_tv() {
		return is_support_tv;
	}

	public void setIs_support_tv(boolean is_support_tv) {
		this.is_support_tv = is_support_tv;
	}

	public String getAd_app_id() {
		return ad_app_id;
	}

	public void setAd_app_id(String ad_app_id) {
		this.ad_app_id = ad_app_id;
	}

	public String getAd_app_name() {
		return ad_app_name;
	}

	public void setAd_app_name(String ad_app_name) {
		this.ad_app_name = ad_app_name;
	}

	public String getRank_client_url() {
		return rank_client_url;
	}

	public void setRank_client_url(String rank_client_url) {
		this.rank_client_url = rank_client_url;
	}

	public boolean isIs_birthday() {
		return is_birthday;
	}

	public void setIs_birthday(boolean is_birthday) {
		this.is_birthday = is_birthday;
	}

	public boolean isEnable_msg_resend() {
		return enable_msg_resend;
	}

	public void setEnable_msg_resend(boolean enable_msg_resend) {
		this.enable_msg_resend = enable_msg_resend;
	}

	public boolean isIs_gray_style() {
		return is_gray_style;
	}

	public void setIs_gray_style(boolean is_gray_style) {
		this.is_gray_style = is_gray_style;
	}

	/**
	 * Returns null until a notification is set; no default PermanentNotification is created.
	 */
	public PermanentNotification getPermanent_notification() {
		return permanent_notification;
	}

	public void setPermanent_notification(PermanentNotification permanent_notification) {
		this.permanent_notification = permanent_notification;
	}

	public boolean isIs_show_keep_alive_notify() {
		return is_show_keep_alive_notify;
	}

	public void setIs_show_keep_alive_notify(boolean is_show_keep_alive_notify) {
		this.is_show_keep_alive_notify = is_show_keep_alive_notify;
	}

	public String getAd_topon_key() {
		return ad_topon_key;
	}

	public void setAd_topon_key(String ad_topon_key) {
		this.ad_topon_key = ad_topon_key;
	}

    public boolean isIs_support_family_tourist() {
        return is_support_family_tourist;
    }

    public void setIs_support_family_tourist(boolean is_support_family_tourist) {
        this.is_support_family_tourist = is_support_family_tourist;
    }

    public boolean isIs_block_district() {
        return is_block_district;
    }

    public void setIs_block_district(boolean is_block_district) {
        this.is_block_district = is_block_district;
    }

    public boolean isIs_support_permission_lockscreen() {
        return is_support_permission_lockscreen;
    }

    public void setIs_support_permission_lockscreen(boolean is_support_permission_lockscreen) {
        this.is_support_permission_lockscreen = is_support_permission_lockscreen;
    }

    public boolean isIs_support_emoticon_v1() {
        return is_support_emoticon_v1;
    }

    public void setIs_support_emoticon_v1(boolean is_support_emoticon_v1) {
        this.is_support_emoticon_v1 = is_support_emoticon_v1;
    }

    /**
     * Returns an int, so callers compare values rather than test a boolean.
     */
    public int getIs_show_geo_pop() {
        return is_show_geo_pop;
    }

    public void setIs_show_geo_pop(int is_show_geo_pop) {
        this.is_show_geo_pop = is_show_geo_pop;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public boolean isIs_show_home_task() {
        return is_show_home_task;
    }

    public void setIs_show_home_task(boolean is_show_home_task) {
        this.is_show_home_task = is_show_home_task;
    }

    public boolean isIs_show_home_age_filter() {
        return is_show_home_age_filter;
    }

    public void setIs_show_home_age_filter(boolean is_show_home_age_filter) {
        this.is_show_home_age_filter = is_show_home_age_filter;
    }

    public boolean isIs_show_feed_add_talk() {
        return is_show_feed_add_talk;
    }

    public void setIs_show_feed_add_talk(boolean is_show_feed_add_talk) {
        this.is_show_feed_add_talk = is_show_feed_add_talk;
    }

    public int getChat_notice_status() {
        return chat_notice_status;
    }

    public void setChat_notice_status(int chat_notice_status) {
        this.chat_notice_status = chat_notice_status;
    }

    public boolean isIs_show_popup_window_notify() {
        return is_show_popup_window_notify;
    }

    public void setIs_show_popup_window_notify(boolean is_show_popup_window_notify) {
        this.is_show_popup_window_notify = is_show_popup_window_notify;
    }

    public String getSelf_bg_url()
    {
        return self_bg_url;
    }

    public void setSelf_bg_url(String self_bg_url)
    {
        this.self_bg_url = self_bg_url;
    }

    public String getHome_bg_url()
    {
        return home_bg_url;
    }

    public void setHome_bg_url(String home_bg_url)
    {
        this.home_bg_url = home_bg_url;
    }

    /**
     * Static, so it can be created on its own without an enclosing ClientConfigP; it only holds
     * three strings, each stored and returned unchanged.
     */
    public static class PermanentNotification
    {
        private String before_login_content; //用户未登录
        private String after_login_content; //用户已经登录
        private String register_content; // 未注册成功

        public String getBefore_login_content()
        {
            return before_login_content;
        }

        public void setBefore_login_content(String before_login_content)
        {
            this.before_login_content = before_login_content;
        }

        public String getAfter_login_content()
        {
            return after_login_content;
        }

        public void setAfter_login_content(String after_login_content)
        {
            this.after_login_content = after_login_content;
        }

        public String getRegister_content() {
            return register_content;
        }

        public void setRegister_content(String register_content) {
            this.register_content = register_content;
        }
    }
}
