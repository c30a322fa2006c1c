package dk.lorlelia.app.presentation.controllers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.*;
import android.content.*;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import dk.lorlelia.app.*;
import dk.lorlelia.app.model.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void menuTapsAndTabHelpers() {
        updateCounter(4);
        assertEquals("All", tap(R.id.allbutton));
        assertEquals("Search", tap(R.id.searchbutton));
        assertEquals("New", tap(R.id.newbutton));
        assertEquals(0, PersistencyManager.getInstance().getCounter());
        tap(R.id.notificationsbutton);
        assertEquals("dk.lorlelia.app", started().getStringExtra("android.provider.extra.APP_PACKAGE"));
        tap(R.id.createbutton);
        assertEquals(BuildConfig.BUTTON_5_LINK, started().getDataString());

        TabFragment.share(activity);
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith(BuildConfig.SHARE_LINK));

        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(activity.findViewById(R.id.newbutton), 0);
        TabFragment.hideKeyboard(activity);
        assertEquals(false, shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void counterOnNewButtonAndLauncher() {
        ComponentName launcher = new ComponentName(activity, "Launcher");
        shadowOf(activity.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForReceiver(launcher,
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));
        updateCounter(3);
        assertEquals(true, badgeDrawn());
        assertEquals(3, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getIntExtra("badge_count", 0));

        controller.pause();
        updateCounter(0);
        assertEquals(true, badgeDrawn());
        controller.resume();
        assertEquals(false, badgeDrawn());
    }

    @Test
    public void jobsFetchAndNotify() throws Exception {
        assertEquals(BuildConfig.SCHEDULE_MS, activity.getSystemService(JobScheduler.class).getAllPendingJobs().get(1).getIntervalMillis());
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        runJob(NotificationService.class);
        assertEquals(0, shadowOf(manager).size());

        System.setProperty("BASE_URL", "file:stubs");
        assertEquals(3, runJob(FetchService.class));
        assertEquals(3, runJob(FetchService.class));
        System.setProperty("BASE_URL", "file:missing");
        assertEquals(3, runJob(FetchService.class));

        runJob(NotificationService.class);
        assertEquals("3 new listings", shadowOf(manager).getNotification(1).extras.getString(Notification.EXTRA_TITLE));
    }

    private String tap(int id) {
        activity.findViewById(id).performClick();
        return activity.getTitle().toString();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void updateCounter(int counter) {
        ServiceBroker.getInstance().updateCounter(counter);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean badgeDrawn() {
        Canvas canvas = new Canvas();
        activity.findViewById(R.id.newbutton).draw(canvas);
        return shadowOf(canvas).hasDrawnCircle();
    }

    private int runJob(Class<? extends JobService> service) throws Exception {
        JobService job = Robolectric.setupService(service);
        for (int i = job.onStartJob(null) ? 0 : 500; i < 500 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(10);
        }
        return PersistencyManager.getInstance().getCounter();
    }
}
