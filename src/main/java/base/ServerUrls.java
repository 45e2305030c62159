package base;

/**
 * Where the app's server is. A setting: the system property altatro.server, else this machine.
 */
public final class ServerUrls {
    public static String BASE_URL = System.getProperty("altatro.server", "http://localhost:8787/");

    private ServerUrls() {
    }
}
