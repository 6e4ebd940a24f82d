/*
 * Pairs a tag type with its list of bags as one banner page's data, with value equality and
 * hashing over both fields.
 */
package app.gardelio;

import com.app.model.protocol.bean.ValnoTo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.draviria.lucky.ValnoToType;

public final class GardeLioContainerBean {
    /**
     * Must be non-null and is fixed at construction; only the list can change.
     */
    public final ValnoToType tagType;
    /**
     * May be null; the adapter replaces it whenever a tag view refreshes.
     */
    public List<ValnoTo> data;

    public GardeLioContainerBean(ValnoToType tagType, List<ValnoTo> data) {
        Intrinsics.checkNotNullParameter(tagType, "tagType");
        this.tagType = tagType;
        this.data = data;
    }

    public final List<ValnoTo> getData() {
        return this.data;
    }

    public final ValnoToType getTagType() {
        return this.tagType;
    }

    public final void setData(List<ValnoTo> list) {
        this.data = list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GardeLioContainerBean)) {
            return false;
        }
        GardeLioContainerBean lhs = (GardeLioContainerBean) other;
        // Tag types are compared by reference, and lists with a null-safe equals.
        if (this.tagType != lhs.tagType) {
            return false;
        }
        if (Intrinsics.areEqual(this.data, lhs.data)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination, with a null list contributing 0; the hash
        // follows whatever list setData last stored.
        int hashCode = this.tagType.hashCode() * 31;
        List<ValnoTo> list = this.data;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "GardeLioContainerBean(tagType=" + this.tagType + ", data=" + this.data + ')';
    }
}
