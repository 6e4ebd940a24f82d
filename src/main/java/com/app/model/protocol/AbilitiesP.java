/*
 * Carries a response made of optional feature sections: two lists of group abilities, a recharge
 * offer, a love tree, two lists of dialog buttons, a cover tip popup and summon info, plus a
 * redirect URL. Every method only stores or returns a field as given, with no checks, so any
 * section a response leaves out reads as null. The redirect URL accessors override the superclass
 * versions and use this class's own field instead.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.DialogButton;
import com.app.model.protocol.bean.GroupAbilitie;
import com.app.model.protocol.bean.LoveTree;
import com.app.model.protocol.bean.Recharge;
import com.app.model.protocol.bean.SummonInfo;
import com.app.model.protocol.bean.TipPopup;

import java.util.List;

public class AbilitiesP extends BaseProtocol {

    private List<GroupAbilitie> family;
    private List<GroupAbilitie> groups;
    private Recharge secretly_see;
    private LoveTree love_tree;
    private List<DialogButton> show_love;
    private List<DialogButton> dialog;
    private TipPopup cover_video;
    private SummonInfo summon_info;
    //外部跳转  简单跳转，url
    private String redirect_url;

    public List<GroupAbilitie> getFamily() {
        return family;
    }

    public List<GroupAbilitie> getGroups() {
        return groups;
    }

    public Recharge getSecretly_see() {
        return secretly_see;
    }

    public LoveTree getLove_tree() {
        return love_tree;
    }

    public List<DialogButton> getShow_love() {
        return show_love;
    }

    public List<DialogButton> getDialog() {
        return dialog;
    }

    public TipPopup getCover_video() {
        return cover_video;
    }

    public SummonInfo getSummon_info() {
        return summon_info;
    }

    /**
     * Overrides the superclass getter and returns only this class's redirect_url field, so
     * whatever the superclass accessors keep is bypassed for this type.
     */
    @Override
    public String getRedirect_url() {
        return redirect_url;
    }

    public void setFamily(List<GroupAbilitie> family) {
        this.family = family;
    }

    public void setGroups(List<GroupAbilitie> groups) {
        this.groups = groups;
    }

    public void setSecretly_see(Recharge secretly_see) {
        this.secretly_see = secretly_see;
    }

    public void setLove_tree(LoveTree love_tree) {
        this.love_tree = love_tree;
    }

    public void setShow_love(List<DialogButton> show_love) {
        this.show_love = show_love;
    }

    public void setDialog(List<DialogButton> dialog) {
        this.dialog = dialog;
    }

    public void setCover_video(TipPopup cover_video) {
        this.cover_video = cover_video;
    }

    public void setSummon_info(SummonInfo summon_info) {
        this.summon_info = summon_info;
    }

    @Override
    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
