/*
 * Builds the task screen binding from a fragment's existing view; used for dialog fragments.
 */
package com.draviria.family.detailnew.task

import androidx.fragment.app.Fragment
import binding.FragmentFamilyTaskBinding

class FragmentBindingAdapter : (Fragment) -> FragmentFamilyTaskBinding {
	override fun invoke(fragment: Fragment): FragmentFamilyTaskBinding {
		return FragmentFamilyTaskBinding.bind(fragment.requireView())
	}
}
