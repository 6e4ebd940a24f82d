/*
 * Receives the bitmap requested for one treasure box. On the main thread it passes the bitmap,
 * which may be null, to the box view together with the box's position and treasure.
 */
package com.draviria.family.detailnew.task

import albert.ui.module.utils.launchOnMain
import android.graphics.Bitmap
import app.net.callbacks.RequestCallback
import com.app.model.protocol.bean.FamilyTreasure

class ImageLoadCallback(
	private val fragment: FamilyTaskFragment,
	private val position: Int,
	private val treasure: FamilyTreasure
) : RequestCallback<Bitmap>() {
	override fun dataCallback(bitmap: Bitmap?) {
		fragment.launchOnMain {
			fragment.mBinding.treasureLayout.treasureBoxView
				.refreshBoxImage(position, treasure, bitmap)
		}
	}
}
