/*
 * Names the two capture modes, Agora or Custom.
 */
package io.agora.beautyapi.bytedance;

public enum CaptureMode {
    Agora, Custom
}
