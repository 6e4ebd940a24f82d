/*
 * Arms an okio AsyncTimeout for one socket and closes that socket when the timeout expires, so
 * blocked reads and writes on it fail; the error is then reported as the SocketTimeoutException
 * built by newTimeoutException.
 */
package bytes;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import okio.AsyncTimeout;

/**
 * A timeout that closes its socket when it fires.
 */
public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        super();
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        // The message is always "timeout", and a non-null cause is attached so the underlying I/O
        // failure stays in the chain.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if(cause != null) {
            socketTimeoutException.initCause(cause);
        }

        return socketTimeoutException;
    }

    @Override
    public void timedOut() {
        try {
            this.socket.close();
        }  catch (Exception e) {
            UtilKt.logger().log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), e);
        }  catch(AssertionError e) {
            if(!AssertionUtil.isAndroidGetsocknameError(e)) {
                throw e;
            } else {
                UtilKt.logger().log(Level.WARNING, Intrinsics.stringPlus("Failed to close timed out socket ", socket), e);
            }
        }
    }


}
