package com.draviria.family;

/**
 * Holder for font resource IDs, kept as a separate type from the drawables.
 */
public final class R$font {
	/**
	 * The decimal literal 2131296256 equals 0x7f090000. That is package 0x7f, type 0x09 and entry
	 * 0. Because the type byte differs from the drawables' 0x08, this ID can never equal a
	 * drawable ID.
	 */
	public static final int family_card_level = 2131296256;

	/**
	 * No instances can be created. The ID is read statically.
	 */
	private R$font() {
	}
}
