package dk.lorlelia.app.model;

import android.content.Context;

import dk.lorlelia.app.BuildConfig;

import org.json.JSONArray;

import java.net.URL;
import java.util.Scanner;

public class NetworkBroker {

    private static NetworkBroker instance;

    public static void initInstance(Context context) {
        instance = new NetworkBroker();
    }

    public static NetworkBroker getInstance() {
        return instance;
    }

    public JSONArray getDeals() throws Exception {
        URL url = new URL(System.getProperty("BASE_URL", BuildConfig.BASE_URL) + "/deals");
        try (Scanner scanner = new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONArray(scanner.next());
        }
    }
}
