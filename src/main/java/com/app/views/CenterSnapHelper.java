package com.app.views;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a horizontal picture list so that after a fling one picture settles in the middle of the
 * screen (the image preview pages).
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
