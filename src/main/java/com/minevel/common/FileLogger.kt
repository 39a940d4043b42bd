/*
 * Writes log lines to size-capped files in an app cache folder, doing all file work on one
 * dedicated HandlerThread. The constructor queues a setup task that works out a process-name
 * suffix, reads package details for the file header and opens the first file through prepare().
 * Each log() call formats its line on the worker, rotates to a new file through prepare() when the
 * size cap would be reached, and schedules a delayed flush. After each rotation, deleteFiles()
 * prunes the oldest files in the folder. destroy() sets a flag that makes execute() drop later
 * work, then closes the stream and quits the thread.
 */
package com.minevel.common

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

internal class FileLogger(context: Context) : MinevelLogger.ShareLogger() {
    companion object {
        /**
         * These formatters are not thread-safe; in this class they are used only inside tasks on
         * the worker thread.
         */
        private val FILE_NAME_FORMAT = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US)
        private val DATETIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        private const val FOLDER_NAME = "minevel-log"
        private const val MAIN_PROCESS_NAME = "main"
        private const val FILENAME_EXTENSION = ".log"
        private const val DELAY_FLUSH = 15000L
        /**
         * Indexed by Android priority constants, VERBOSE=2 through ASSERT=7, so indices 0 and 1
         * are padding; the labels are padded to six characters so the columns line up.
         */
        private val PRIORITY_TAGS = arrayOf("", "", "VERB  ", "DEBUG ", "INFO  ", "WARN  ", "ERROR ", "ASSERT")

        /**
         * Each file is capped at 1 MiB (1048576 bytes), and the whole folder at 10 MiB.
         */
        const val MAX_FILE_SIZE = 1024 * 1024
        const val MAX_TOTAL_SIZE = MAX_FILE_SIZE * 10
    }

    private val destroyed = AtomicBoolean(false)

    private val pid = Process.myPid()
    /**
     * Falls back to the internal cache when externalCacheDir is null.
     */
    val logFolder = File(context.externalCacheDir ?: context.cacheDir, FOLDER_NAME)
    private val workerThread = HandlerThread("FileLogger").apply { start() }
    private val workerHandler = Handler(workerThread.looper)
    /**
     * Stays empty until the setup task has run.
     */
    private var filenameTail: String = ""
    private var packageVersionInfo: String? = null
    private var packageUid: String? = null
    private var packageFirstInstallTime: String? = null
    private var packageLastUpdateTime: String? = null
    /**
     * One shared instance, so removeCallbacks can cancel a pending delayed flush before a new one
     * is scheduled.
     */
    private val flushRunnable = Runnable { outputStream?.flush() }

    private var currentFile: File? = null
    private var currentFileSize: Long = 0
    private var outputStream: OutputStream? = null

    //region Initialization

    init {
        // Setup is posted rather than run inline, so the constructor returns at once. The handler
        // runs tasks in order, so log lines queued afterwards are written only after setup
        // finishes.
        execute {
            filenameTail = getFilenameTail(context)

            // If reading the package info fails, the fields stay null and the header prints "null"
            // for them.
            try {
                val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
                    context.packageManager.getPackageInfo(context.packageName, 0)
                }

                packageVersionInfo = if (Build.VERSION.SDK_INT >= 28) {
                    @Suppress("KotlinRedundantDiagnosticSuppress")
                    "${packageInfo.versionName}(${packageInfo.longVersionCode})"
                } else {
                    @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
                    "${packageInfo.versionName}(${packageInfo.versionCode})"
                }

                packageUid = packageInfo.applicationInfo.uid.toString()
                packageFirstInstallTime = DATETIME_FORMAT.format(Date(packageInfo.firstInstallTime))
                packageLastUpdateTime = DATETIME_FORMAT.format(Date(packageInfo.lastUpdateTime))
            } catch (_: Throwable) {
                // ignore
            }

            // Without a folder, prepare() is skipped and outputStream stays null, so log() drops
            // its lines.
            if (!logFolder.exists() && !logFolder.mkdirs()) {
                internalLog("create log folder failed: %s", logFolder)
                return@execute
            }

            prepare()
            internalLog("create file logger: %s, maxSize=%d, singleSize=%d", filenameTail, MAX_TOTAL_SIZE, MAX_FILE_SIZE)
        }
    }

    /**
     * Strips the package prefix and one leading ':' or '.'. For example, package "a.b" with
     * process "a.b:push" gives "push", and process "a.b" gives "" and then "main".
     */
    private fun getFilenameTail(context: Context): String {
        var processName = getProcessName(context)

        if (processName?.startsWith(context.packageName) == true) {
            processName = processName.substring(context.packageName.length)
        }

        if (processName.isNullOrEmpty()) {
            processName = MAIN_PROCESS_NAME
        } else if (processName.startsWith(":") || processName.startsWith(".")) {
            processName = processName.substring(1)
        }

        return processName
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getProcessName(context: Context): String? {
        try {
            val clazz = Class.forName("android.app.ActivityThread")
            val currentActivityThread = clazz.getDeclaredMethod("currentActivityThread").invoke(null)

            if (currentActivityThread != null) {
                val processName = clazz.getDeclaredMethod("getProcessName").invoke(currentActivityThread)
                return processName as? String
            }
        } catch (e: Throwable) {
            internalLog("get process name fail", e)

            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

            if (manager != null) {
                val runningProcesses = manager.runningAppProcesses
                if (runningProcesses == null) {
                    internalLog("unable to get running processes")
                } else {
                    for (info in runningProcesses) {
                        if (info.pid == pid) {
                            return info.processName
                        }
                    }
                }
            }
        }

        return ""
    }

    /**
     * Calls the superclass log directly, bypassing this class's override, so diagnostics are not
     * queued for the file.
     */
    private fun internalLog(format: String, vararg args: Any?, tr: Throwable? = null) {
        super.log(Log.DEBUG, "FileLogger", String.format(format, *args), tr)
    }

    /**
     * Must run on the worker thread. It ends the current file with a marker, then opens a fresh
     * one named by the current millisecond plus the process suffix.
     */
    private fun prepare() {
        try {
            outputStream?.write("\n==== End of File ====".toByteArray())
            flush()
            outputStream?.close()
        } catch (e: Throwable) {
            internalLog("close stream failed: %s", currentFile, e)
        } finally {
            outputStream = null
        }

        val newFile = File(logFolder, "${FILE_NAME_FORMAT.format(Date())}_$filenameTail$FILENAME_EXTENSION")

        // A same-millisecond name clash replaces the older file.
        if (newFile.exists()) {
            if (newFile.delete()) {
                internalLog("delete active file: %s", newFile)
            } else {
                internalLog("delete active file failed: %s", newFile)
            }
        }

        if (newFile.createNewFile()) {
            internalLog("create new file: %s", newFile)

            try {
                // Header bytes count toward currentFileSize, so the rotation limit includes them.
                currentFileSize = 0
                currentFile = newFile
                outputStream = BufferedOutputStream(FileOutputStream(newFile))

                val build = String.format("==== Build=%s, Version=%s, UID=%s, API=%d, Model=%s ====\n",
                    "release",
                    packageVersionInfo,
                    packageUid,
                    Build.VERSION.SDK_INT,
                    Build.MODEL).toByteArray()
                val install = String.format("==== Installed=%s, Updated=%s ====\n\n",
                    packageFirstInstallTime,
                    packageLastUpdateTime).toByteArray()

                for (bytes in arrayOf(build, install)) {
                    outputStream?.write(bytes)
                    currentFileSize += bytes.size
                }

                flush()
            } catch (e: Throwable) {
                internalLog("create output stream failed: %s", newFile, e)
                outputStream = null
            }

            // Pruning runs after the new file exists; since it is the newest, it is counted first
            // and kept.
            deleteFiles()
        } else {
            internalLog("create new file failed: %s", newFile)
        }
    }

    /**
     * Sorts files newest first and keeps a running total. Once the total reaches MAX_TOTAL_SIZE,
     * that file and every older one are deleted. For example, sizes of 4, 4 and 3 MiB give 8 and
     * then 11; the third file goes and the total drops back to 8. Every file in the folder counts,
     * whatever process wrote it.
     */
    private fun deleteFiles() {
        val files = logFolder.listFiles()

        if (files != null) {
            if (files.size > 1) {
                files.sortByDescending { it.lastModified() }
            }

            var remained = false
            var totalSize = 0L

            for (file in files) {
                val fileSize = file.length()
                totalSize += fileSize
                remained = remained || totalSize >= MAX_TOTAL_SIZE

                if (remained) {
                    if (file.delete()) {
                        internalLog("delete cache file: %s", file)
                    } else {
                        internalLog("delete cache file failed: %s", file)
                    }

                    totalSize -= fileSize
                }
            }
        }
    }

    //endregion

    //region Overrides

    override fun log(priority: Int, tag: String?, message: String, tr: Throwable?) {
        super.log(priority, tag, message, tr)
        // Captured on the calling thread, because inside the task myTid() would return the
        // worker's id.
        val tid = Process.myTid()

        execute {
            val logString = String.format(Locale.US, "%s [%d-%d] %s [%s]: %s\n",
                DATETIME_FORMAT.format(Date()), pid, tid, PRIORITY_TAGS[priority], tag, message)
            val byteArray = logString.toByteArray()

            // Rotates before writing. For example, a size of 1048500 plus a 100-byte line gives
            // 1048600 ≥ 1048576, so the line goes to a new file.
            if (currentFileSize + byteArray.size >= MAX_FILE_SIZE) {
                prepare()
            }

            // A null stream, after a failed open, silently drops the line.
            outputStream?.let { stream ->
                stream.write(byteArray)
                currentFileSize += byteArray.size

                // Debounced, so the flush runs only after 15 s without writes;
                // BufferedOutputStream still writes to disk whenever its buffer fills.
                workerHandler.removeCallbacks(flushRunnable)
                workerHandler.postDelayed(flushRunnable, DELAY_FLUSH.toLong())
            }
        }
    }

    /**
     * wtf messages also queue a flush, so buffered lines reach disk soon after a severe event.
     */
    override fun wtf(message: String?, vararg args: Any?) {
        super.wtf(message, *args)
        execute { flush() }
    }

    override fun wtf(t: Throwable?, message: String?, vararg args: Any?) {
        super.wtf(t, message, *args)
        execute { flush() }
    }

    override fun wtf(t: Throwable?) {
        super.wtf(t)
        execute { flush() }
    }

    /**
     * The flag is set first, so every later execute() call is dropped; the shutdown task is
     * therefore posted directly and runs after tasks already queued. Closing the
     * BufferedOutputStream writes out any buffered bytes.
     */
    override fun destroy() {
        if (destroyed.get()) {
            internalLog("destroy and already destroyed")
        } else {
            destroyed.set(true)

            workerHandler.post {
                internalLog("destroy")
                flush()

                try {
                    outputStream?.close()
                } catch (e: Throwable) {
                    internalLog("close output stream failed: %s", currentFile, e)
                } finally {
                    outputStream = null
                }

                // quitSafely finishes messages already due and discards later ones, such as a
                // pending delayed flush.
                workerThread.quitSafely()
            }
        }
    }

    //endregion

    //region Private Methods

    private fun execute(task: Runnable) {
        // Runs the task inline when already on the worker, for example the flush inside prepare(),
        // so nested calls keep their order; otherwise it queues the task.
        if (!destroyed.get()) {
            if (Looper.myLooper() == workerThread.looper) {
                task.run()
            } else {
                workerHandler.post(task)
            }
        }
    }

    //endregion

    //region Public Methods

    fun flush() {
        // Cancels the pending delayed flush and runs it now through execute(), inline or queued.
        workerHandler.removeCallbacks(flushRunnable)
        execute { flushRunnable.run() }
    }

    //endregion
}
