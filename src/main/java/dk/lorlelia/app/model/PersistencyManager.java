package dk.lorlelia.app.model;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistencyManager {

    private static PersistencyManager instance;

    private SharedPreferences preferences;

    public static void initInstance(Context context) {
        instance = new PersistencyManager();
        instance.preferences = context.getSharedPreferences("lorlelia", Context.MODE_PRIVATE);
    }

    public static PersistencyManager getInstance() {
        return instance;
    }

    public int getCounter() {
        return preferences.getInt("counter", 0);
    }

    public void setCounter(int counter) {
        preferences.edit().putInt("counter", counter).apply();
    }

    public int getMaxId() {
        return preferences.getInt("maxId", 0);
    }

    public void setMaxId(int maxId) {
        preferences.edit().putInt("maxId", maxId).apply();
    }
}
