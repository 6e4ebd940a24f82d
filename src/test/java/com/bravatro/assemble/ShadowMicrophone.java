/*
 * After the usual shadow start, writes a short AMR-NB recording to the output path the app set, so
 * the app finds real recorded bytes in that file.
 */
package com.bravatro.assemble;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stands in for the microphone under MediaRecorder: a started recording writes an AMR-NB file (its header and
 * silent 12.2 kbit/s frames) to the output the app set, as the device's recorder would.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    private static final int FRAMES = 50;

    @Override
    @Implementation
    protected void start() {
        super.start();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write("#!AMR\n".getBytes());
            // Each frame is 32 bytes, a header byte followed by 31 zero bytes; at 20 ms per AMR
            // frame, FRAMES of 50 make one second of audio.
            byte[] frame = new byte[32];
            frame[0] = 0x3C;
            for (int i = 0; i < FRAMES; i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
