// Stand-in for libpag's PAGText: the editable properties of a text layer that the app reads and replaces.
package org.libpag;

/**
 * libpag's PAGText has more fields, such as fillColor.
 */
public class PAGText {
    public String text = "";
    public float fontSize;
    public String fontStyle = "";
}
