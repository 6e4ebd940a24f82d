/*
 * Copies eight corner floats into a direct, native-order buffer, which is the form
 * glVertexAttribPointer reads, and points shader attributes at it.
 */
package gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The four corners (x, y pairs, triangle-strip order) of one quad handed to a shader attribute.
 * getHandle is the array the programs fill, setProgram loads it, setCoords points an attribute at it.
 */
public final class RenderBuffer {
    public final float[] handle = new float[8];
    public final FloatBuffer buffer = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public final float[] getHandle() {
        return handle;
    }

    public final void setProgram(float[] corners) {
        buffer.position(0);
        buffer.put(corners, 0, 8);
        // The buffer is rewound after the put so that GL reads from the first corner and not past
        // the end.
        buffer.position(0);
    }

    public final void setCoords(int attribute) {
        buffer.position(0);
        // Each vertex takes two floats, and stride 0 means the pairs are tightly packed.
        GLES20.glVertexAttribPointer(attribute, 2, GLES20.GL_FLOAT, false, 0, buffer);
        GLES20.glEnableVertexAttribArray(attribute);
    }
}
