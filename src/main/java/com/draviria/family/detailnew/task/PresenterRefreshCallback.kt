/*
 * Lets the task adapter make the fragment post custom bus key 107 to its host activity.
 */
package com.draviria.family.detailnew.task

class PresenterRefreshCallback(private val fragment: FamilyTaskFragment) : () -> Unit {
	override fun invoke() {
		fragment.postCustomBus(107, true)
	}
}
