/*
 * Declares an empty final class with no members or behavior.
 */
package io.agora.beautyapi.bytedance;

public final class a_2 {}
