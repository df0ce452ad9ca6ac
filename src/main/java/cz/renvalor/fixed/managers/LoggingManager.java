/*
 * Configures Logback for the app and packages the log file for sharing. initialize must run first:
 * it resets the logger context and attaches a logcat appender and a size-rolled file appender to
 * the root logger at TRACE. It also stores that file appender. createTempZippedLogFilePath later
 * reads the appender's active file on a background thread. It zips the file into the cache
 * directory behind a getLoggingDeviceInfo header and hands the zip's path to a callback on the
 * main thread.
 */
package cz.renvalor.fixed.managers;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;
import ch.qos.logback.core.util.FileSize;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.utils.SystemUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.LoggerFactory;

public class LoggingManager {
    private static LoggingManager instance = new LoggingManager();

    public static LoggingManager getInstance() { return instance; }

    /**
     * Absolute path of the log directory; null until configureLogger runs.
     */
    String LOG_DIR = null;
    /**
     * Set in configureLogger and read by the zip task, which needs the active file name; calling
     * the zip method before initialize leaves this null.
     */
    RollingFileAppender<ILoggingEvent> rollingFileAppender;

    public void initialize(Context context) {
        configureLogger(context);
    }

    // zip log and pass its absolute path to the callback
    @SuppressLint("StaticFieldLeak")
    public void createTempZippedLogFilePath(final Context context, final Consumer<String> onZipLogCreated) {
        // The copy runs in doInBackground off the main thread; onPostExecute then delivers the
        // result on the main thread.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                File zipFile = new File(context.getCacheDir(), "log.zip");

                // Removes a zip left by an earlier call, so each call produces a fresh archive at
                // the same fixed cache path.
                if (zipFile.exists()) {
                    zipFile.delete();
                }

                int len;
                byte[] buffer = new byte[1024];
                FileInputStream in = null;
                FileOutputStream out = null;
                ZipOutputStream zos = null;
                try {
                    in = new FileInputStream(rollingFileAppender.getFile());
                    out = new FileOutputStream(zipFile);
                    zos = new ZipOutputStream(out);
                    ZipEntry entry = new ZipEntry("diagnostics_android.log");
                    zos.putNextEntry(entry);

                    // The device header is written into the entry before the log contents, encoded
                    // with the platform default charset.
                    zos.write(getLoggingDeviceInfo().getBytes());
                    // Copies the active log file in 1024-byte chunks; rolled files such as
                    // diagnostics_log.1.txt are not included.
                    while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                        zos.write(buffer, 0, len);
                    }
                    // return zipped file absolute path
                    return zipFile.getAbsolutePath();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs before the path from the try is actually returned, so
                    // closing zos writes the zip's central directory before the callback can open
                    // the file.
                    try {
                        if (in != null)
                            in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (zos != null)
                            zos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (out != null)
                            out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Reached only after an I/O failure; the callback then receives null instead of a
                // path.
                return null;
            }

            @Override
            protected void onPostExecute(String zipLogTempFile) {
                super.onPostExecute(zipLogTempFile);
                onZipLogCreated.accept(zipLogTempFile);
            }
        }.execute();
    }

    public String getLoggingDeviceInfo() {
        // Five labelled lines; the device name comes from the default Bluetooth adapter, or
        // "NoBLEAdapter" when the device has none.
        return String.format("Device name: %s\nSystem version: %s\nDevice model: %s\nDate: %s\nApp version: %s\n",
                BluetoothAdapter.getDefaultAdapter() == null ? "NoBLEAdapter" : BluetoothAdapter.getDefaultAdapter().getName(),
                Build.VERSION.RELEASE,
                String.format("%s %s", Build.MANUFACTURER, Build.MODEL),
                (new Date()).toString(),
                SystemUtils.getAppVersion(FixedApplication.getInstance()));
    }

    private void configureLogger(Context context) {
        // getFileStreamPath resolves "Logs" inside the app's private files directory.
        this.LOG_DIR = context.getFileStreamPath("Logs").getAbsolutePath();

        LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
        // Clears any earlier configuration so repeated initialization does not stack duplicate
        // appenders on the root logger.
        loggerContext.reset();


        // **** appender logcat
        LogcatAppender logcatAppender = new LogcatAppender();
        logcatAppender.setContext(loggerContext);
        PatternLayoutEncoder logcatEncoder = new PatternLayoutEncoder();
        logcatEncoder.setContext(loggerContext);
        // Logcat lines carry only the message, since logcat records its own time and tag.
        logcatEncoder.setPattern("%msg%n");
        logcatEncoder.start();
        logcatAppender.setEncoder(logcatEncoder);
        logcatAppender.start();

        // **** appender file
        rollingFileAppender = new RollingFileAppender<ILoggingEvent>();
        rollingFileAppender.setAppend(true);
        rollingFileAppender.setContext(loggerContext);


        // Appending keeps earlier sessions' entries in the active file across restarts.
        rollingFileAppender.setFile(LOG_DIR + File.separator + "diagnostics_log.txt");

        SizeBasedTriggeringPolicy<ILoggingEvent> triggeringPolicy = new SizeBasedTriggeringPolicy<>();
        // Once the active file exceeds 40 MB, it is rolled over.
        FileSize maxFileSize = FileSize.valueOf("40MB");
        triggeringPolicy.setMaxFileSize(maxFileSize);
        triggeringPolicy.setContext(loggerContext);
        triggeringPolicy.start();

        FixedWindowRollingPolicy rollingPolicy = new FixedWindowRollingPolicy();
        rollingPolicy.setContext(loggerContext);
        // The fixed-window policy takes the active file name from its parent appender, so this
        // link must be set before the policy starts.
        rollingPolicy.setParent(rollingFileAppender);
        rollingPolicy.setFileNamePattern(LOG_DIR  + File.separator + "diagnostics_log.%i.txt");
        rollingPolicy.setMinIndex(1);
        // On rollover, .3 moves to .4, .2 to .3, .1 to .2 and the active file to .1, and the old
        // .4 is deleted. At most five files remain, about 200 MB in total.
        rollingPolicy.setMaxIndex(4);
        rollingPolicy.start();

        rollingFileAppender.setTriggeringPolicy(triggeringPolicy);
        rollingFileAppender.setRollingPolicy(rollingPolicy);

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        // A line looks like "05/03/2024 14:02:07.123 cz.renvalor.fixed.SomeClass - message", with
        // the logger name abbreviated to about 35 characters.
        encoder.setPattern("%d{dd/MM/yyyy HH:mm:ss.SSS} %logger{35} - %msg%n");
        encoder.setContext(loggerContext);
        encoder.start();

        rollingFileAppender.setEncoder(encoder);
        rollingFileAppender.start();
        // **** appender file

        ch.qos.logback.classic.Logger logger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger(
                Logger.ROOT_LOGGER_NAME);
        // TRACE lets every event reach both appenders; nothing is filtered by level.
        logger.setLevel(Level.TRACE);
        logger.addAppender(rollingFileAppender);
        logger.addAppender(logcatAppender);


        loggerContext.start();

        logger.debug("Hello to LOG!");

        rollingFileAppender.getFile();
    }

}
