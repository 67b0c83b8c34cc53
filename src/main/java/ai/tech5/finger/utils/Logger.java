/*
 * Sends messages to logcat at debug level and also appends each one, with a timestamp, as a line
 * in a given file.
 */
package ai.tech5.finger.utils;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    /**
     * The stack trace goes to standard error and, as text, through addToLog.
     */
    public static void logException(String tag, Exception e, File logFile) {
        e.printStackTrace();
        addToLog(tag, Log.getStackTraceString(e), logFile);
    }

    public static void addToLog(String tag, String message, File logFile) {
        try {
            Log.d(tag, message);
            // Day-month-year with 24-hour time and milliseconds; Locale.US keeps the digits ASCII
            // whatever the device locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy_HH:mm:ss_SSS", Locale.US);
            Date date = new Date();
            String timeStr = dateFormat.format(date);
            // Append mode keeps earlier entries, and try-with-resources closes the file even when
            // a write fails.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(logFile, true))) {
                writer.write(timeStr + ": " + message);
                writer.newLine();
                writer.flush();
            }
        } catch (IOException e) {
            // A failed file write is only printed, so the caller never sees the IOException.
            e.printStackTrace();
        }
    }
}
