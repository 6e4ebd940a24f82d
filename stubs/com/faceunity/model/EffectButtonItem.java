// Stand-in for the beauty demo module's com.faceunity.model.EffectButtonItem (not served): a node of the beauty
// option tree. A leaf carries a ComposerNode; a group carries children and remembers which one is chosen.
package com.faceunity.model;

public class EffectButtonItem {
    private final int id, title, icon;
    private final ComposerNode node;
    private final boolean enableNegative;
    private final EffectButtonItem[] children;
    private EffectButtonItem parent, selectChild;
    private boolean selected, selectedRelation;

    public EffectButtonItem(int id, int title, int icon, ComposerNode node, boolean enableNegative, EffectButtonItem... children) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.node = node;
        this.enableNegative = enableNegative;
        this.children = children;
        for (EffectButtonItem child : children) child.parent = this;
    }

    public int getId() {
        return id;
    }

    /** String resource of the name. */
    public int getTitle() {
        return title;
    }

    /** String resource of a description; 0 for none. */
    public int getDesc() {
        return 0;
    }

    public int getIcon() {
        return icon;
    }

    public ComposerNode getNode() {
        return node;
    }

    public boolean isEnableNegative() {
        return enableNegative;
    }

    public EffectButtonItem getParent() {
        return parent;
    }

    public EffectButtonItem[] getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children.length > 0;
    }

    public float[] getIntensityArray() {
        return node == null ? null : node.getIntensityArray();
    }

    /** The item whose node applies: this leaf, or the chosen leaf below a group; null if none. */
    public EffectButtonItem getAvailableItem() {
        return node != null ? this : selectChild != null ? selectChild.getAvailableItem() : null;
    }

    public float[] getValidIntensity() {
        EffectButtonItem item = getAvailableItem();
        return item == null ? null : item.getIntensityArray();
    }

    public EffectButtonItem getSelectChild() {
        return selectChild;
    }

    public void setSelectChild(EffectButtonItem child) {
        selectChild = child;
    }

    /** Follows the chosen children down to a leaf; a group with nothing chosen gives null. */
    public EffectButtonItem getSelectRoot() {
        return selectChild != null ? selectChild.getSelectRoot() : hasChildren() ? null : this;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Selecting an item also makes it its group's chosen child. */
    public EffectButtonItem setSelected(boolean selected) {
        this.selected = selected;
        if (selected && parent != null) parent.selectChild = this;
        return this;
    }

    /** Marks this item and its groups; a group stays marked while another of its children is. */
    public EffectButtonItem setSelectedRelation(boolean relation) {
        selectedRelation = relation;
        if (parent != null) parent.setSelectedRelation(relation || parent.hasMarkedChild());
        return this;
    }

    public boolean shouldHighLight() {
        return selected || selectedRelation;
    }

    /** A group with a selected item somewhere below it. */
    public boolean shouldPointOn() {
        for (EffectButtonItem child : children) {
            if (child.selected || child.shouldPointOn()) return true;
        }
        return false;
    }

    private boolean hasMarkedChild() {
        for (EffectButtonItem child : children) {
            if (child.selected || child.selectedRelation) return true;
        }
        return false;
    }
}
