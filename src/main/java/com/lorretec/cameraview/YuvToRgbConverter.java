/*
 * Converts a camera Image into an RGBA bitmap with RenderScript's YUV-to-RGB intrinsic. Each
 * convert call wraps the image in AudioVolumeData, whose buffer and YUV format decide whether the
 * allocations and byte array must be rebuilt; otherwise they are kept across frames. The bytes are
 * copied into the typed YUV input allocation, the intrinsic writes RGBA into the output
 * allocation, and that is copied into the caller's bitmap, which must match the frame's width and
 * height.
 */
package com.lorretec.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import java.nio.ByteBuffer;

import v2.AudioVolumeData;

public final class YuvToRgbConverter {

    /**
     * One RenderScript context and intrinsic per converter, created once in the constructor and
     * used for every frame.
     */
    public final RenderScript renderScript;
    public final ScriptIntrinsicYuvToRGB yuvConverter;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public byte[] yuvBytes;
    /**
     * Buffer returned by the previous call's AudioVolumeData, handed to the next one.
     */
    public ByteBuffer yuvBuffer;

    public YuvToRgbConverter(Context context) {
        renderScript = RenderScript.create(context);
        yuvConverter = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
        // Starts empty rather than null; the first call rebuilds everything anyway because
        // inputAllocation is null.
        yuvBytes = new byte[0];
    }

    /**
     * Synchronized because every call overwrites the shared allocations, byte array and buffer.
     */
    public final synchronized void convert(Image image, Bitmap output) {
        AudioVolumeData yuvData = new AudioVolumeData(image, yuvBuffer);
        yuvBuffer = yuvData.getBuffer();

        if (needsReallocation(image, yuvData)) {
            Type.Builder yuvType = new Type.Builder(renderScript, Element.U8(renderScript))
                    .setX(image.getWidth())
                    .setY(image.getHeight())
                    .setYuvFormat(yuvData.getYuvFormat());
            inputAllocation = Allocation.createTyped(renderScript, yuvType.create(), Allocation.USAGE_SCRIPT);
            // Sized to the buffer's capacity so the get below fills it with exactly one frame.
            yuvBytes = new byte[yuvData.getBuffer().capacity()];

            // RGBA_8888 elements match the ARGB_8888 bitmap FrameAnalyzer passes in, which copyTo
            // needs at the same size.
            Type.Builder rgbaType = new Type.Builder(renderScript, Element.RGBA_8888(renderScript))
                    .setX(image.getWidth())
                    .setY(image.getHeight());
            outputAllocation = Allocation.createTyped(renderScript, rgbaType.create(), Allocation.USAGE_SCRIPT);
        }

        // Fills the whole array from the buffer's current position, so the buffer needs at least
        // capacity bytes remaining.
        yuvData.getBuffer().get(yuvBytes);
        inputAllocation.copyFrom(yuvBytes);
        inputAllocation.copyFrom(yuvBytes);
        yuvConverter.setInput(inputAllocation);
        yuvConverter.forEach(outputAllocation);
        outputAllocation.copyTo(output);
    }

    // Allocations are rebuilt when missing, when size or YUV format changed,
    // or when the byte array no longer matches the buffer's capacity
    public final boolean needsReallocation(Image image, AudioVolumeData yuvData) {
        return inputAllocation == null ||
                inputAllocation.getType().getX() != image.getWidth() ||
                inputAllocation.getType().getY() != image.getHeight() ||
                inputAllocation.getType().getYuv() != yuvData.getYuvFormat() ||
                yuvBytes.length != yuvData.getBuffer().capacity();
    }
}
