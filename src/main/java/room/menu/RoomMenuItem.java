/*
 * Holds one room menu entry: a label, two image resource ints, selection and red-dot flags, and a
 * type string. Each is-prefixed type predicate compares type with one fixed string, so a menu
 * handler can branch on the kind of entry. Since those strings all differ, at most one predicate
 * is true for an item. Value equality, hashing and the text form all cover the same six fields.
 */
package room.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomMenuItem {

    public final String name;
    public final int img;//默认展示页面（非选中样式）
    public final int imgSelect;
    /**
     * Left mutable, like showRedPoint and unlike the other fields. Flipping either flag changes
     * equals and hashCode, so an item should not be changed while it is in a hash-based set or is
     * a map key.
     */
    public boolean isSelect;//是否被选中状态
    public boolean showRedPoint;//是否展示小红点
    public final String type;

    public final int getImg() {
        return img;
    }

    public final int getImgSelect() {
        return imgSelect;
    }

    public final String getName() {
        return name;
    }

    public final boolean isShowRedPoint() {
        return showRedPoint;
    }

    public final boolean isAnnouncement() {
        // Intrinsics.areEqual is a null-safe equals. The constructor rejects a null type, so in
        // practice this is a plain string comparison.
        return Intrinsics.areEqual(type, "announcement");
    }

    public final boolean isAuctionHistory() {
        return Intrinsics.areEqual(type, "auctiom_history");
    }

    public final boolean isEffects() {
        return Intrinsics.areEqual(type, "effects");
    }

    public final boolean isValnoTo() {
        return Intrinsics.areEqual(type, "lucky_bag");
    }

    public final boolean isMic() {
        return Intrinsics.areEqual(type, "mic");
    }

    public final boolean isMicModel() {
        return Intrinsics.areEqual(type, "mic_model");
    }

    public final boolean isMusic() {
        return Intrinsics.areEqual(type, "music");
    }

    public final boolean isRedPackage() {
        return Intrinsics.areEqual(type, "red_package");
    }

    public final boolean isReportLantaRen() {
        return Intrinsics.areEqual(type, "report_voice_room");
    }

    public final boolean isRoomBg() {
        return Intrinsics.areEqual(type, "room_bg");
    }

    public final boolean isRoomManage() {
        return Intrinsics.areEqual(type, "room_manage");
    }

    public final boolean isRoomModel() {
        return Intrinsics.areEqual(type, "room_model");
    }

    public final boolean isSelect() {
        return isSelect;
    }

    public final boolean isShare() {
        return Intrinsics.areEqual(type, "share");
    }

    public final boolean isTitle() {
        return Intrinsics.areEqual(type, "title");
    }

    public final boolean isTouristsModel() {
        return Intrinsics.areEqual(type, "tourists_model");
    }

    public final boolean isVoice() {
        return Intrinsics.areEqual(type, "voice");
    }

    public final boolean isPk() {
        return Intrinsics.areEqual(type, "pk");
    }

    public RoomMenuItem(String name, int img, int imgSelect, boolean isSelect, boolean showRedPoint, String type) {
        // Both string fields are checked first, so a null name or type throws before any field is
        // set. The ints and flags accept any value.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.name = name;
        this.img = img;
        this.imgSelect = imgSelect;
        this.isSelect = isSelect;
        this.showRedPoint = showRedPoint;
        this.type = type;
    }

    public /* synthetic */ RoomMenuItem(String name, int img, int imgSelect, boolean isSelect, boolean showRedPoint, String type, int defaultsMask, DefaultConstructorMarker marker) {
        // Kotlin default-argument entry. Each set bit in defaultsMask replaces one argument with
        // its default: bit 2 sets img to -1, bit 4 sets imgSelect to 0, and bits 8 and 16 set
        // isSelect and showRedPoint to false. For example, mask 6 gives img -1 and imgSelect 0 and
        // keeps the passed flags. Name and type have no default.
        this(name, (defaultsMask & 2) != 0 ? -1 : img, (defaultsMask & 4) != 0 ? 0 : imgSelect, (defaultsMask & 8) != 0 ? false : isSelect, (defaultsMask & 16) != 0 ? false : showRedPoint, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomMenuItem)) {
            return false;
        }
        RoomMenuItem roomMenuItem = (RoomMenuItem) other;
        if (Intrinsics.areEqual(this.name, roomMenuItem.name) && this.img == roomMenuItem.img && this.imgSelect == roomMenuItem.imgSelect && this.isSelect == roomMenuItem.isSelect && this.showRedPoint == roomMenuItem.showRedPoint && Intrinsics.areEqual(this.type, roomMenuItem.type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with each boolean counted as
        // 1 or 0. It covers exactly the fields equals compares, so equal items get equal hashes.
        int baseHash = ((((this.name.hashCode() * 31) + this.img) * 31) + this.imgSelect) * 31;
        boolean selected = this.isSelect;
        int selectedHash = selected ? 1 : 0;
        int combinedHash = (baseHash + selectedHash) * 31;
        boolean redPoint = this.showRedPoint;
        return ((combinedHash + (redPoint ? 1 : 0)) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        String name = this.name;
        int img = this.img;
        int imgSelect = this.imgSelect;
        boolean isSelect = this.isSelect;
        boolean showRedPoint = this.showRedPoint;
        String type = this.type;
        return "LantaRenDetailBean(name=" + name + ", img=" + img + ", imgSelect=" + imgSelect + ", isSelect=" + isSelect + ", showRedPoint=" + showRedPoint + ", type=" + type + ")";
    }
}
