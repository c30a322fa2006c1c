package dk.lorlelia.app;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import dk.lorlelia.app.model.NetworkBroker;
import dk.lorlelia.app.model.PersistencyManager;
import dk.lorlelia.app.model.ServiceBroker;

import org.json.JSONArray;

public class FetchService extends JobService {

    public static void scheduleService(Context context) {
        scheduleService(context, FetchService.class, 1);
    }

    static void scheduleService(Context context, Class<? extends JobService> service, int jobId) {
        context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(jobId, new ComponentName(context, service))
                .setPeriodic(BuildConfig.SCHEDULE_MS).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(() -> {
            int maxId = PersistencyManager.getInstance().getMaxId(), newMaxId = maxId, newDeals = 0;
            try {
                JSONArray deals = NetworkBroker.getInstance().getDeals();
                for (int i = 0; i < deals.length(); i++) {
                    int id = deals.getJSONObject(i).getInt("id");
                    newMaxId = Math.max(newMaxId, id);
                    newDeals += id > maxId ? 1 : 0;
                }
                ServiceBroker.getInstance().updateCounter(PersistencyManager.getInstance().getCounter() + newDeals);
                PersistencyManager.getInstance().setMaxId(newMaxId);
            } catch (Exception e) {
                // Nothing changes.
            }
            jobFinished(params, false);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
