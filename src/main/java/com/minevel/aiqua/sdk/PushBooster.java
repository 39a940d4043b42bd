/*
 * Lets remote configuration turn a scheduled background job on or off and cap how many campaigns
 * each call hands on. applyRemoteConfig stores the settings in static fields and reschedules the
 * job under a fixed id. showPushBoosterCampaigns later reads the cap and passes each eligible
 * campaign's message to NotificationJobIntentService. Campaigns are skipped inside a UTC blackout
 * window or once their time to live has passed.
 */
package com.minevel.aiqua.sdk;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.minevel.aiqua.sdk.remoteconfig.RemoteConfig;
import com.minevel.common.MinevelLogger;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PushBooster {
    public static boolean pushBoosterEnabled= false;
    private static int campaignLimit = 1;
    /**
     * Zero until applyRemoteConfig runs, and a zero interval schedules nothing.
     */
    private static long intervalMinutes ;

    /**
     * The static fields are updated first because scheduleJob reads them.
     */
    public static void applyRemoteConfig(Context ctx, RemoteConfig cfg)
    {
       pushBoosterEnabled  = cfg.isEnablePushBooster();
       intervalMinutes = cfg.getPbFetchInterval();
       campaignLimit = cfg.getPbMaxCampaigns();
       scheduleJob( ctx );
    }

    /**
     * Times are "HHmm" strings compared as numbers in UTC, and both ends count as inside the
     * window. Example: start 2200 and end 0600 wrap past midnight, so 2330 is inside (after start)
     * and 1200 is outside. Equal or empty bounds, including the "0000" defaults, mean no blackout,
     * and an unparseable value also gives false.
     */
    private static boolean isInBlackout(JSONObject campaign) {
        boolean inBlackout = false;
        try {
            if (campaign.has("blackout")) {
                JSONObject blackout = campaign.getJSONObject("blackout");
                String blackoutStartString = blackout.optString("start", "0000");
                String blackoutEndString = blackout.optString("end", "0000");
                if (!blackoutStartString.isEmpty() && !blackoutEndString.isEmpty() && !blackoutStartString.equalsIgnoreCase(blackoutEndString)) {
                    long blackoutStart = Long.parseLong(blackoutStartString);
                    long blackoutEnd = Long.parseLong(blackoutEndString);
                    SimpleDateFormat sdf = new SimpleDateFormat("HHmm", Locale.ENGLISH);
                    sdf.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                    long now = Long.parseLong(sdf.format(Calendar.getInstance().getTime()));
                    boolean isNextDay = blackoutStart > blackoutEnd;
                    boolean afterStart = now >= blackoutStart;
                    boolean beforeEnd = now <= blackoutEnd;
                    if (isNextDay)
                        inBlackout = afterStart || beforeEnd;
                    else
                        inBlackout = afterStart && beforeEnd;
                }
            }
        } catch (Exception ignore) {
        }
        return inBlackout;
    }

    private static void scheduleJob(Context context) {
        if(null== context)
            return;

        // Minutes converted to milliseconds, for example 30 minutes becomes 1,800,000.
        long interval = intervalMinutes*60*1000;
        JobScheduler tm = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assert tm != null;
        MinevelLogger.d("Number of scheduled jobs: %d", tm.getAllPendingJobs().size());
        for ( JobInfo info : tm.getAllPendingJobs() )
        {
            if(info.getId() != 73635609 )        //Don't touch other jobs
                continue;
            if(!pushBoosterEnabled || info.getIntervalMillis() !=interval )            //Cancel prev schedules if disabled or interval changed
                tm.cancel(info.getId());

        }
        if(!pushBoosterEnabled || interval == 0)
            return;
        ComponentName serviceName = new ComponentName(context, JobSchedulerService.class);
        JobInfo.Builder builder = new JobInfo.Builder(73635609,serviceName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) ;

        // From API 24 the job is one-shot: it may run after 5 minutes and must run by the
        // interval. Older releases get a periodic job.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setMinimumLatency(300000).setOverrideDeadline(interval);
        }
        else {
            builder.setPeriodic(interval);
        }

        // Scheduling with an id that is already pending replaces that job.
        tm.schedule(builder.build());
        MinevelLogger.d("scheduled the job to send an event to the server");



    }

    /**
     * Walks from index min(campaignLimit, count) - 1 down to 0, so with a limit of 1 and 3
     * campaigns only index 0 is used, and with a limit of 5 and 3 campaigns indices 2, 1 and 0 are
     * used. A missing campaigns array or message object throws, the exception is logged, and the
     * remaining campaigns are not processed.
     */
    public static void showPushBoosterCampaigns(Context context, final JSONObject repo) {
        try {
            if (repo.has("push_notifications")) {
                JSONArray campaigns = repo.getJSONObject("push_notifications").optJSONArray("campaigns");
                int i = campaigns.length() - 1;
                if (campaignLimit <= campaigns.length()) i = campaignLimit - 1;
                for (; i >= 0; --i) {
                    JSONObject campaign = campaigns.getJSONObject(i);
                    JSONObject message = campaign.getJSONObject("message");
                    if (isInBlackout(campaign) || isExpired(campaign)) continue;

                    if (message == null || message.length() == 0) {
                        MinevelLogger.d("message is empty");
                        continue;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("message", message.toString());
                    bundle.putString("aiq_push_source_key", "aiq_source_push_booster");


                    Intent intent = new Intent(context, NotificationJobIntentService.class);
                    intent.setAction("QG");
                    intent.putExtras(bundle);
                    NotificationJobIntentService.enqueueWork(context, intent);
                }
            }
        } catch (Exception e) {
            MinevelLogger.d(e, "Exception in Push Booster");
        }
    }


    /**
     * time_to_live is an absolute epoch time in seconds; 0 or a missing value means the campaign
     * never expires.
     */
    private static boolean isExpired(JSONObject campaign) {
        long ttl = campaign.optLong("time_to_live", 0);
        return ttl > 0 && (System.currentTimeMillis() / 1000) >= ttl;
    }
}
