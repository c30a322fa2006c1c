package dk.lorlelia.app.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class ServiceBroker {

    private static final ServiceBroker instance = new ServiceBroker();

    private final List<ModelListener> listeners = new ArrayList<>();

    public static ServiceBroker getInstance() {
        return instance;
    }

    public void registerListener(ModelListener listener) {
        listeners.add(listener);
        listener.updateCounter(PersistencyManager.getInstance().getCounter());
    }

    public void deregisterListener(ModelListener listener) {
        listeners.remove(listener);
    }

    public void updateCounter(int counter) {
        PersistencyManager.getInstance().setCounter(counter);
        new Handler(Looper.getMainLooper()).post(() -> listeners.forEach(listener -> listener.updateCounter(counter)));
    }
}
