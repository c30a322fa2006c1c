/*
 * Prepares process-wide state at startup. It initializes the persistence and network singletons
 * with the application context and registers a listener that copies each ServiceBroker counter
 * value onto the launcher icon badge. It then schedules the fetch and notification services,
 * starts Flurry analytics with logging off, and sets the grouping separator to a dot. The
 * singletons are initialized before the listener registration and service scheduling that follow.
 */
package dk.lorlelia.app;

import android.app.Application;

import com.flurry.android.FlurryAgent;

import dk.lorlelia.app.model.ModelListener;
import dk.lorlelia.app.model.NetworkBroker;
import dk.lorlelia.app.model.PersistencyManager;
import dk.lorlelia.app.model.ServiceBroker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

import me.leolin.shortcutbadger.ShortcutBadger;

public class LorleLiaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        PersistencyManager.initInstance(getApplicationContext());
        NetworkBroker.initInstance(getApplicationContext());
        ServiceBroker.getInstance().registerListener(new ModelListener() {
            @Override
            public void updateCounter(int counter) {
                ShortcutBadger.applyCount(getApplicationContext(), counter);
            }
        });

        FetchService.scheduleService(getApplicationContext());
        NotificationService.scheduleService(getApplicationContext());

        new FlurryAgent.Builder().withLogEnabled(false).build(this, BuildConfig.FLURRY_API_KEY);

        DecimalFormat f = (DecimalFormat)NumberFormat.getInstance();
        DecimalFormatSymbols symbols = f.getDecimalFormatSymbols();
        // getDecimalFormatSymbols returns a copy, so this change only reaches f once it is set
        // back on the next line.
        symbols.setGroupingSeparator('.');
        f.setDecimalFormatSymbols(symbols);
    }
}
