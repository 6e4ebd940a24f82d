/*
 * Visibility shortcuts; show and hide only forward to visible and gone, so each pair always
 * behaves the same.
 */
package ext

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Removes the view from the layout (GONE). */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view (VISIBLE), as visible() does. */
fun View.show() = visible()

/** Hides the view (GONE), as gone() does. */
fun View.hide() = gone()
