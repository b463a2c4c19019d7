package config;

import android.content.Context;

/**
 * Settings of the app, read by the requests (appKey, channelNumber), the content server link
 * (serverUrl, through LinkSwitch), the payload cipher (AesUtils) and the screens.
 */
public class AppConfig {

    /** Root of the content server; LinkSwitch.init hands it to HttpRequester. By default this machine. */
    public static String serverUrl = "http://127.0.0.1:8080/";

    /** Cipher, mode and padding of the "data" field of every API answer, with this app's own key and IV. */
    public static String aesTransformation = "AES/CBC/PKCS5Padding";
    public static String aesKey = "tianji-local-k16";
    public static String aesIv = "tianji-local-iv0";

    /** 1 opens the outward links (and picks the ad_21 start data), 0 closes them. */
    public static int linkSwitch = 1;

    /** Sent with every request: which app and which channel is asking. */
    public static String appKey = "tianji";
    public static String channelNumber = "1001";

    public static String channelName = "official";
    public static String umengAppKey = "YOUR_UMENG_APP_KEY";
    public static String umengPushSecret = "YOUR_UMENG_PUSH_SECRET";

    /** Tag of this build's user group; MainActivity compares it with the tag of a special group. */
    public static String userTag = "";

    /** Prefix of the start-data assets (PREFIX_ad_28.bin, PREFIX_ad_21.bin). */
    public static String assetPrefix = "tianji";

    public static boolean enabled = false;
    public static boolean whiteStatusText = true;

    public static String appName = "万年历";
    public static String aboutPrimaryText = "万年历 · 黄历 · 易学课程";
    public static String aboutSecondaryText = "查日子，看宜忌，学易理";

    /** The customer-service page; App.Apps.GetConfig may replace it with its "service" parameter. */
    public static String customerServiceUrl = "https://app.example/service";
    public static String userAgreementUrl = "https://app.example/agreement";
    public static String privacyPolicyUrl = "https://app.example/privacy";
    public static String h5InteractiveUrl = "https://app.example/cesuan";

    /**
     * Takes the app's name from its label, so texts such as the download notification name the
     * installed app.
     */
    public static void init(Context context) {
        appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
