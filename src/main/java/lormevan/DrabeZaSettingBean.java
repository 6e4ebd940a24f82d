/*
 * Holds one setting entry: its display name, normal and selected icon resource ids, mutable
 * selected and red-dot flags, and a type string that the is predicates compare against fixed keys
 * such as "title" or "mic". equals and hashCode cover all six fields, so toggling selected or
 * showRedPoint changes both.
 */
package lormevan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrabeZaSettingBean {

    public final String name;

    public final int img;

    public final int imgSelect;

    /**
     * Mutable, unlike most fields, and part of equals and hashCode, so a bean should not be
     * toggled while it is used as a hash key.
     */
    public boolean selected;

    public boolean showRedPoint;

    public final String type;

    public final int getImg() {
        return this.img;
    }

    public final int getImgSelect() {
        return this.imgSelect;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isShowRedPoint() {
        return this.showRedPoint;
    }

    /**
     * Each type predicate is an exact, case-sensitive match on one key; a type matching none of
     * them is treated as a regular entry.
     */
    public final boolean isEffects() {
        return Intrinsics.areEqual(this.type, "effects");
    }

    public final boolean isMic() {
        return Intrinsics.areEqual(this.type, "mic");
    }

    public final boolean isMusic() {
        return Intrinsics.areEqual(this.type, "music");
    }

    public final boolean isRedPackage() {
        return Intrinsics.areEqual(this.type, "red_package");
    }

    public final boolean isRoomManage() {
        return Intrinsics.areEqual(this.type, "room_manage");
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isShare() {
        return Intrinsics.areEqual(this.type, "share");
    }

    public final boolean isTitle() {
        return Intrinsics.areEqual(this.type, "title");
    }

    public final boolean isVoice() {
        return Intrinsics.areEqual(this.type, "voice");
    }

    /**
     * Kotlin's null checks make this throw on a null name or type.
     */
    public DrabeZaSettingBean(String name, int img, int imgSelect, boolean isSelected, boolean showRedPoint, String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.img = img;
        this.imgSelect = imgSelect;
        this.selected = isSelected;
        this.showRedPoint = showRedPoint;
        this.type = type;
    }

    public DrabeZaSettingBean(String name, int img, int imgSelect, boolean isSelected, boolean showRedPoint, String type, int i,  DefaultConstructorMarker defaultConstructorMarker) {
        // Bit mask i marks omitted arguments: bit 2 replaces img with -1, bit 4 sets imgSelect to
        // 0, and bits 8 and 16 clear selected and showRedPoint, while name and type are always
        // taken as given. For example, i = 6 yields img -1 and imgSelect 0 and keeps the passed
        // flags.
        this(name, (i & 2) != 0 ? -1 : img, (i & 4) != 0 ? 0 : imgSelect, (i & 8) != 0 ? false : isSelected, (i & 16) != 0 ? false : showRedPoint, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrabeZaSettingBean)) {
            return false;
        }
        DrabeZaSettingBean drabeZaSettingBean = (DrabeZaSettingBean) other;
        if (!Intrinsics.areEqual(this.name, drabeZaSettingBean.name)) {
            return false;
        }
        if (this.img != drabeZaSettingBean.img) {
            return false;
        }
        if (this.imgSelect != drabeZaSettingBean.imgSelect) {
            return false;
        }
        if (this.selected != drabeZaSettingBean.selected) {
            return false;
        }
        if (this.showRedPoint != drabeZaSettingBean.showRedPoint) {
            return false;
        }
        return Intrinsics.areEqual(this.type, drabeZaSettingBean.type);
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals checks them, with 31 as the multiplier and
        // each boolean counting as 1 or 0; int overflow simply wraps.
        int result = ((((this.name.hashCode() * 31) + this.img) * 31) + this.imgSelect) * 31;
        int selectedHash = this.selected ? 1 : 0;
        int result3 = (result + selectedHash) * 31;
        int showRedPointHash = this.showRedPoint ? 1 : 0;
        return ((result3 + showRedPointHash) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "DrabeZaDetailBean(name=" + this.name + ", img=" + this.img + ", imgSelect=" + this.imgSelect + ", isSelect=" + this.selected + ", showRedPoint=" + this.showRedPoint + ", type=" + this.type + ')';
    }
}
