/*
 * Bundles three gift detail objects from one response: association info, upgrade gift info and
 * easter egg info. Each has its own accessor pair and is null when never set. The class does not
 * require any of them to be present, so callers must check each one before use.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.AssociationGiftInfo;
import com.app.model.protocol.bean.EasterEggGiftInfo;
import com.app.model.protocol.bean.UpgradeGiftInfo;

public class GiftDetailListP extends BaseProtocol {
    private AssociationGiftInfo association_info;
    private UpgradeGiftInfo upgrade_gift_info;
    private EasterEggGiftInfo easter_egg_info;

    public AssociationGiftInfo getAssociation_info() {
        return association_info;
    }

    public EasterEggGiftInfo getEaster_egg_info() {
        return easter_egg_info;
    }

    public UpgradeGiftInfo getUpgrade_gift_info() {
        return upgrade_gift_info;
    }

    public void setAssociation_info(AssociationGiftInfo association_info) {
        this.association_info = association_info;
    }

    public void setEaster_egg_info(EasterEggGiftInfo easter_egg_info) {
        this.easter_egg_info = easter_egg_info;
    }

    public void setUpgrade_gift_info(UpgradeGiftInfo upgrade_gift_info) {
        this.upgrade_gift_info = upgrade_gift_info;
    }
}
