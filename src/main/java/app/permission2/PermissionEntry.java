/*
 * Plain holder for a permission's name and label, plus extra, summary and type text.
 */
package app.permission2;

public class PermissionEntry {
    public  String name, label, extra, summary, type;
    public PermissionEntry(String name, String label, boolean isAdd){
        this.name = name;
        this.label = label;
    }

    public PermissionEntry() {
    }
}
