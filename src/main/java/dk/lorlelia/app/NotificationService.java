package dk.lorlelia.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import dk.lorlelia.app.model.PersistencyManager;
import dk.lorlelia.app.presentation.controllers.MainActivity;

public class NotificationService extends JobService {

    public static void scheduleService(Context context) {
        FetchService.scheduleService(context, NotificationService.class, 2);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        int counter = PersistencyManager.getInstance().getCounter();
        if (counter > 0) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("new", getString(R.string.new_button),
                    NotificationManager.IMPORTANCE_DEFAULT));
            manager.notify(1, new Notification.Builder(this, "new")
                    .setSmallIcon(android.R.drawable.stat_notify_more)
                    .setContentTitle(getString(R.string.new_listings, counter))
                    .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
                            PendingIntent.FLAG_IMMUTABLE))
                    .build());
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
