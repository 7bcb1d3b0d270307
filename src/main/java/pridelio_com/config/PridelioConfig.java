/*
 * Loads pridelio_config.properties from the class path on the first getInstance or getProperty
 * call, then answers every key lookup from that one copy.
 */
package pridelio_com.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import pridelio_com.zlog.ZLog;

/**
 * The game's settings, loaded once from pridelio_config.properties on the class path.
 */
public class PridelioConfig {
    private static final String CONFIG_FILE = "pridelio_config.properties";
    private static PridelioConfig instance = null;

    private final Properties properties = new Properties();

    private PridelioConfig() {
        try (InputStream in = PridelioConfig.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            // The UTF-8 reader keeps non-Latin values intact, where Properties.load on a bare
            // stream would decode ISO-8859-1.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A read error is only logged and the settings stay empty, so getProperty then gives
            // null for every key.
            ZLog.e("PridelioConfig: cannot read " + CONFIG_FILE + ": " + e);
        }
    }

    public static synchronized PridelioConfig getInstance() {
        if (instance == null) {
            instance = new PridelioConfig();
        }
        return instance;
    }

    public static String getProperty(String key) {
        return getInstance().properties.getProperty(key);
    }
}
