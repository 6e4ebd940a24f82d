/*
 * Collects bytes in a little-endian heap ByteBuffer behind the Writer interface; reset sizes or
 * reuses the buffer, and toByteArray exposes its whole backing array.
 */
package app.bytebuffer;

import com.github.penfeizhou.animation.io.Writer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * ByteBuffer提供的的Buffered写
 */
public class ByteBufferWriter implements Writer {
    public ByteBuffer buffer;
    
    public ByteBufferWriter(){
        reset(10 * 1024);
    }

    public int position() {
        return buffer.position();
    }

    @Override
    public void putByte(byte b) {
        buffer.put(b);
    }

    @Override
    public void putBytes(byte[] value) {
        buffer.put(value);
    }

    /**
     * Reallocates only when size exceeds the current capacity, so little-endian order is set only
     * on new buffers; clear rewinds the position but keeps the old bytes.
     */
    public void reset(int size){
        if(null == buffer
            || size > buffer.capacity()) {
            buffer = ByteBuffer.allocate(size);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        buffer.clear();
    }

    @Override
    public void skip(int count) {
        buffer.position(position() + count);
    }

    public byte[] toByteArray(){
        return buffer.array();
    }

    @Override
    public void close() {

    }
}
