/*
 * Offers a static method typed to return a PagView for a queue callback.
 */
package com.tellevio.pag;

public final class PagViewFactory {
	public PagViewFactory() {
	}

	public static PagView createPagView(PagQueueAnimators.PagQueueCallback callback) {
		PagView pagView = null;

		return pagView;
	}
}
