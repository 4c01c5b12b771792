/*
 * Copies this process's logcat lines into a file under the app's files/log directory on a daemon
 * thread. getInstance builds one shared helper from the application context. start launches a
 * LogDumper only when none is running; stop asks it to end and drops it, so a later start creates
 * a new dumper and a new file. The dumper's own lock guards the logcat process, so stopLogs can
 * destroy it while run is blocked reading.
 */
package com.syverix.audio.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 日志保存: copies this process's logcat output into files/log/&lt;yyyyMMdd_HHmmss&gt;.log on a
 * background thread, from start() until stop().
 */
public class LogcatHelper {

    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static LogcatHelper INSTANCE = null;
    private String pathLogcat;
    private LogDumper mLogDumper = null;
    private int mPId;

    private LogcatHelper(Context context) {
        // app-private directory, no storage permission needed
        pathLogcat = new File(context.getFilesDir(), "log").getAbsolutePath();
        // This process's pid, used to limit logcat to its own lines.
        mPId = android.os.Process.myPid();
    }

    public static synchronized LogcatHelper getInstance(Context context) {
        if (INSTANCE == null) {
            // Holding the application context avoids keeping a passed-in Activity alive. A null
            // application context falls back to the given one.
            INSTANCE = new LogcatHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return INSTANCE;
    }

    /**
     * 开始保存日志. Does nothing while a capture is already running.
     */
    public synchronized void start() {
        if (mLogDumper == null) {
            mLogDumper = new LogDumper(String.valueOf(mPId), pathLogcat);
            mLogDumper.start();
        }
    }

    /**
     * 停止保存日志
     */
    public synchronized void stop() {
        if (mLogDumper != null) {
            mLogDumper.stopLogs();
            // Cleared at once so that start can launch a new dumper before the old thread has
            // finished its cleanup.
            mLogDumper = null;
        }
    }

    private static class LogDumper extends Thread {
        private final String mPID;
        private final String dir;
        /**
         * Volatile because stopLogs writes it on the caller's thread while run reads it on the
         * dumper thread.
         */
        private volatile boolean mRunning = true;
        private Process logcatProc;

        LogDumper(String pid, String dir) {
            super("LogcatHelper");
            this.mPID = pid;
            this.dir = dir;
            setDaemon(true);
        }

        void stopLogs() {
            // Set before taking the lock, so a run that has not yet started logcat sees it and
            // returns without launching the process.
            mRunning = false;
            synchronized (this) {
                if (logcatProc != null) {
                    // closes the output, so readLine below returns
                    logcatProc.destroy();
                }
            }
        }

        @Override
        public void run() {
            BufferedReader reader = null;
            FileOutputStream out = null;
            try {
                File folder = new File(dir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // Append mode keeps the earlier content if a file with the same name already
                // exists.
                out = new FileOutputStream(new File(folder, Conversion.getFileName() + ".log"), true);
                // Checking mRunning and starting logcat under one lock means stopLogs either finds
                // the process and destroys it, or has already made this check fail.
                synchronized (this) {
                    if (!mRunning) {
                        return;
                    }
                    // --pid limits the output to this process, and -v time puts a timestamp in
                    // front of each line.
                    logcatProc = Runtime.getRuntime().exec(
                            new String[]{"logcat", "-v", "time", "--pid=" + mPID});
                }
                reader = new BufferedReader(new InputStreamReader(logcatProc.getInputStream()), 1024);
                String line;
                // mRunning is only checked between lines; a readLine that is blocked returns once
                // stopLogs destroys the process.
                while (mRunning && (line = reader.readLine()) != null) {
                    if (line.length() == 0) {
                        continue;
                    }
                    // readLine drops the newline, so it is added back here; the bytes use the
                    // platform default charset.
                    out.write((line + "\n").getBytes());
                }
            } catch (IOException e) {
                // no logcat or no file: nothing is saved
                L.e("LogcatHelper", "log capture stopped: " + e);
            } finally {
                // Destroys logcat again in case the loop ended by itself or on an exception, so no
                // process is left running.
                synchronized (this) {
                    if (logcatProc != null) {
                        logcatProc.destroy();
                        logcatProc = null;
                    }
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
