package i6;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

import w5.f_2;
import y5.v_2;

/**
 * Returns the source File itself, wrapped in b_2; handles() accepts every file.
 */
public class a_2 implements ResourceDecoder<File, File> {

    @Override
    public v_2<File> decode(File source, int width, int height, f_2 options) {
        return new b_2(source);
    }

    @Override
    public boolean handles(File source, f_2 options) {
        return true;
    }
}
