/*
 * Base class for WorkManager workers. Its logWork method adds an entry with the worker's tags and
 * id to one string stored under "log" in the private "WorkerLog" shared preferences, and
 * NotifyWork.getExecutionLog reads that string back.
 */
package com.zentetec.smoney_android.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class LoggableWorker constructor(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    fun logWork() {
        val sharedPreferences = (applicationContext).getSharedPreferences("WorkerLog", Context.MODE_PRIVATE)

        // The whole log is read, extended and written back on each call, so it keeps growing. When
        // nothing is stored yet, it starts from an empty string.
        val vorkerLog = sharedPreferences.getString("log", "")
        val sb = vorkerLog + "<<doWork()>>\n\t" +
                "tag: " + tags + ",\n\t" +
                "id: " + id + ",\n\t" +
                " \n"

        val editor = sharedPreferences.edit()
        editor.putString("log", sb)
        editor.apply()
    }
}
