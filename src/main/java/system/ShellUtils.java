/*
 * Helpers for the platform shell and system. readStream collects a buffered stream's text in
 * chunks. getSystemProperty reads an Android system property through reflection. execShell runs
 * one command through sh and returns its standard output. A shared instance is reached through
 * getInstance, which delegates to a nested holder.
 */
package system;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellUtils {

    /**
     * Reads 512-byte chunks and stops after the first read that returns fewer than 512, including
     * -1 at end of stream. With 1200 bytes returned as 512, 512 and 176 it stops after the third.
     * On an exception the text gathered so far is returned.
     */
    public static String readStream(BufferedInputStream is) {
        if(is==null) {
        	return "";
        }
        byte[] temp = new byte[512];
        StringBuilder sb = new StringBuilder();
        try {
            while(true) {
                int read = is.read(temp);
                if(read>0) {
                   sb.append(new String(temp, 0, read));
                }
                if(read<512){
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public static class InstanceHolder {
        public static final ShellUtils INSTANCE = new ShellUtils();

        public static ShellUtils getInstance() {
            return INSTANCE;
        }

    }
    public ShellUtils() {
    }

    public static final ShellUtils getInstance() {

        return InstanceHolder.getInstance();
    }

    /**
     * Looks up android.os.SystemProperties by name and invokes its static get(String). Any
     * failure, such as the class not existing, or a null result returns null.
     */
    public String getSystemProperty(String propName) {
        String ret = null;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            Object obj = method.invoke(null, propName);
            if (obj != null) {
            	ret = (String) obj;
            }
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * Starts sh, writes the command and a newline to its input, reads all output, waits for exit
     * and returns the text. Any exception returns null.
     */
    public String execShell(String command) {
        String result = null;
        Process p = null;
        BufferedInputStream es = null;
        BufferedOutputStream os = null;

        try {
            p = Runtime.getRuntime().exec("sh");
            os = new BufferedOutputStream(p.getOutputStream());
            es = new BufferedInputStream(p.getInputStream());
            os.write(command.getBytes());
            os.write('\n');
            os.flush();
            // Closing standard input lets sh exit after the command; otherwise it would wait for
            // more input and the read loop below would never see end of stream.
            os.close(); // exit
            // Stdout is read to end of stream before waiting for the process. Stderr is never read.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[512];
            int n;
            while ((n = es.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            p.waitFor();
            // Decoded with the platform default charset.
            result = bos.toString();
        } catch (Exception e) {
        } finally {
        	if(os!=null) {
        	    try {
        		    os.close();
        	    } catch (IOException e) {
        		    e.printStackTrace();
        	    }
        	}
        	if(es!=null) {
        	    try {
        		    es.close();
        	    } catch (IOException e) {
        		    e.printStackTrace();
        	    }
        	}
        	if(p!=null) {
                // Ends the process even when an exception skipped waitFor.
                p.destroy();
        	}
        }
        return result;
    }

}
