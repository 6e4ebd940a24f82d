/*
 * Reads and writes a frameSize query parameter on gift animation URLs. getSizedGiftUrl picks a
 * size from whether the current user sent or received the gift, the Android version and whether
 * the device is high end, then passes it to appendFrameSize. parseFrameSize reads the value back
 * out of a URL.
 */
package app.gift;

import android.os.Build;
import android.text.TextUtils;

import app.config.AppRuntime;

public class GiftMessageUtils {

    /**
     * Parses the text after the last "frameSize=", so the parameter must end the URL:
     * "a?frameSize=150" gives 150, but "a?frameSize=150&x=1" fails to parse and gives -1, as do an
     * empty URL and a missing parameter.
     */
    public static int parseFrameSize(String url){
        if(TextUtils.isEmpty(url)){
            return -1;
        }
        String[] array = url.split("frameSize=");
        try {
            if (array.length > 1) {
               return Integer.parseInt(array[array.length - 1]);
            }
        }catch (Exception e){
            return -1;
        }
        return -1;
    }

    public static String getSizedGiftUrl(GiftMessage message){
        if(null == message){
            return "";
        }
        String url = message.getSvgaGiftUrl();
        if(TextUtils.isEmpty(url)){
            return "";
        }

        // Ids are compared as strings, so a gift the current user sent or received gets the larger
        // user size.
        boolean isUserGift = TextUtils.equals(String.valueOf(message.getReceiverId()), AppRuntime.getInstance().getUserId()) || TextUtils.equals(String.valueOf(message.getSendId()), AppRuntime.getInstance().getUserId());
        boolean isSuperphone = AppRuntime.getInstance().isHighEndDevice();// 是否超级手机
        int size = -1;
        // -1 is appended like any other size, so a gift that is not the user's on Android 8
        // without a high-end device gets "frameSize=-1".
        if(!isUserGift){
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    size = isSuperphone ? 150 : -1;
                }else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    size = 100;//6.0以下的设备统一100
                }else {
                    size = isSuperphone ? 150 : 200;
                }
            }else {
                size = isSuperphone ? 200 : -1;
            }
        }else {
            size = isSuperphone ? 400 : -1;
        }
        return appendFrameSize(url, size);
    }

    /**
     * A URL that already has frameSize keeps it unchanged; otherwise the parameter joins with "&"
     * if a "?" is present, else starts the query with "?".
     */
    public static String appendFrameSize(String url, int frameSize){
        if(TextUtils.isEmpty(url)){
            return url;
        }
        if(!url.contains("frameSize=")){
            if(url.contains("?")){
                url = url + "&frameSize=" + frameSize;
            }else {
                url = url + "?frameSize=" + frameSize;
            }
        }
        return url;
    }
}
