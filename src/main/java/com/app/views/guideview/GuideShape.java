/*
 * Read by GuideView.onDraw: Circle cuts a circle around the target, Rectangle a rounded rect.
 */
package com.app.views.guideview;

/** The shape of the clear area around a highlighted target. */
public enum GuideShape {
    Circle,
    Rectangle
}
