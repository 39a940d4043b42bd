/*
 * Runs a scheduled background job that refreshes server data. On start it builds a GeofenceFetcher
 * on top of a LocationFetcher, reads the geofence status, and passes it to
 * AiquaSdk.fetchServerData. It then marks the job finished at once.
 */
package com.minevel.aiqua.sdk;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.minevel.aiqua.geofence.GeofenceFetcher;
import com.minevel.aiqua.sdk.location.LocationFetcher;
import com.minevel.common.MinevelLogger;

public class JobSchedulerService extends JobService {  
    @Override
    public boolean onStartJob(JobParameters params) {   
        try 
		{
			MinevelLogger.d("starting intent for fetching campaigns");
            LocationFetcher locationFetcher = new LocationFetcher(this);
            GeofenceFetcher geofenceFetcher = new GeofenceFetcher(this, locationFetcher);
            Boolean geofenceStatus = geofenceFetcher.getStatus();
            
            AiquaSdk.getInstance(getApplication()).fetchServerData(true, geofenceStatus, null);
			// Passing true asks the scheduler to reschedule this job under its backoff policy.
			jobFinished(params, true);
            return true;
        } 
		catch (Exception ex) 
		{
            // A failure while building the fetchers or requesting data is logged, and false
            // reports no ongoing work.
            MinevelLogger.e(ex, "Exception in starting intent for fetching user server data and notification");
            return false;
        }
    }  
  
    @Override  
    public boolean onStopJob(JobParameters params) {   
        // Returning false tells the scheduler not to retry a job stopped early.
        return false;  
    }    
	
}
