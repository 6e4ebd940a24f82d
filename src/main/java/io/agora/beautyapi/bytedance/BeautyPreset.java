/*
 * Names the two beauty preset choices, CUSTOM or DEFAULT.
 */
package io.agora.beautyapi.bytedance;

public enum BeautyPreset {
    CUSTOM, DEFAULT
}
