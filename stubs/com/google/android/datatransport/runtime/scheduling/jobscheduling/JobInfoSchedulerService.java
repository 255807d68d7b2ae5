// Stand-in for the data transport's upload job service (not on Maven Central): there is no backend
// to upload to, so a started job ends at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static final int FLAG_NONE = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        // JobScheduler treats false as done; the real service returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
