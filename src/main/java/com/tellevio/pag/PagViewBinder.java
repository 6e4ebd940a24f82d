/*
 * Holds static hooks taking a PagViewListener together with either a plain View or a libpag
 * PAGView.
 */
package com.tellevio.pag;

import android.view.View;

import org.libpag.PAGView;

public final class PagViewBinder {
	public PagViewBinder() {
	}

	public static void bindViewListener(PagViewListener listener, View view) {
	}

	public static void bindPagListener(PagViewListener listener, PAGView view) {
	}
}
