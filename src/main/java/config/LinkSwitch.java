package config;

/**
 * Where the app's requests go and whether its outward links are open, both taken from AppConfig
 * by init (App.onCreate): HttpRequester posts to baseUrl + the API name.
 */
public class LinkSwitch {

    public static String baseUrl = AppConfig.serverUrl;

    private static int value = AppConfig.linkSwitch;

    public static void init() {
        baseUrl = AppConfig.serverUrl;
        value = AppConfig.linkSwitch;
    }

    /** The switch as a number: 1 open, 0 closed (InitUtils picks the start-data asset by it). */
    public static int value() {
        return value;
    }

    public static boolean isOpen() {
        return value == 1;
    }
}
