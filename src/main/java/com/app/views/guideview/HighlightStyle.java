package com.app.views.guideview;

/**
 * How the guide marks its targets: a dimmed screen with the targets left clear, or (NOLIGHT) the
 * guide pictures alone with nothing dimmed.
 */
public enum HighlightStyle {
    HIGHLIGHT,
    NOLIGHT
}
