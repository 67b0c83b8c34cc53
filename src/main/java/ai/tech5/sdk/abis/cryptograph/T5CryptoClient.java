/*
 * Wraps a native decoding library behind a handle kept in m_sdk. create first runs a license check
 * on a worker from a four-thread pool; it calls checkLicenseNative and, on a negative code,
 * fetches license data over HTTPS and checks again. Only a zero check result lets native create
 * build the handle. decode, decodeCompact and processImageFromCompact pass that handle to their
 * native counterparts and return -1 while it is 0, and cancel releases it. Results are ResultCode
 * values, and m_errorMessage holds the latest license message or the create failure text.
 */
package ai.tech5.sdk.abis.cryptograph;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;

public class T5CryptoClient {
    /**
     * Supplies the package name for the license request and is passed to the native license check.
     */
    private Context m_context = null;
    private static String m_licData;
    /**
     * Written from the worker thread by each license check, and set to "Unknown exception" when
     * create fails.
     */
    private String m_errorMessage = "";
    /**
     * Stays null if the constructor throws before creating it; create then fails at submit and
     * returns ResultCode.errorUnknown.
     */
    private ExecutorService service = null;

    /**
     * Milliseconds used as both connect and read timeout by the license request; default five
     * seconds.
     */
    private int m_HttpTimeout = 5000;
    /**
     * Zero means no native object; every public call except getVersion checks this first.
     */
    private long m_sdk = 0L;

    private native long create(byte[] licData, Integer errorCode);

    private native void cancel(long object);

    private native int decode(long object, byte[] compactData, String password, byte[] encodingProfile, Integer encodingProfiltdataSize, Long time, int[] fields, Integer barCount);

    private native int decodeCompact(long object, byte[] image, String password, byte[] encodingProfile, Integer profileSize, Long time, int[] fields, Integer barCount);

    private native int processImageFromCompact(long object, byte[] image, byte[] compact, Integer width);

    private native String getVersion(long object);

    private native static String checkLicenseNative(Context context, String licData, Integer retVal);

    /**
     * Both native libraries must be loaded before any native method is called, so this happens
     * before anything else.
     */
    public T5CryptoClient(Context context) {
        try {
            System.loadLibrary("opencv_java4");
            System.loadLibrary("T5-cryptographClient");
            m_context = context;
            service = Executors.newFixedThreadPool(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes seconds and stores milliseconds, for example 7 becomes 7000; only later create calls
     * use it, since each builds its checker with the current value.
     */
    public void setHttpTimeout(int timeout) {
        m_HttpTimeout = timeout * 1000;
    }

    private boolean isOS_Windows() {
        String OS = System.getProperty("os.name").toLowerCase();
        return (OS.contains("windows"));
    }

    public String getVersion() {
        return getVersion(m_sdk);
    }


    public int create(byte[] licenseData) {
        Integer retval = 0;
        try {
            // Пытаемся подключиться к интрнету для проверки лицензии
            List<Future<?>> futuresCreate = new ArrayList<>();
            // The checker gets an empty license string and the current timeout; licenseData itself
            // reaches only native create.
            CheckLicenseThread checkerCreate = new CheckLicenseThread("", m_HttpTimeout);
            futuresCreate.add(service.submit(checkerCreate));
            // get blocks until run finishes, so getResult below sees the completed check; a
            // failure in get falls into the catch.
            for (Future<?> future : futuresCreate) {
                future.get();
            }
            retval = checkerCreate.getResult();

            // A zero check result lets native create run; any other result is replaced by 3,
            // ResultCode.errorBadLicense, and no handle is made.
            if (retval == 0) { // Получилось проверить лицензию
                // A fresh box, never the cached 0, takes the error code native create writes.
                retval = new Integer(0);
                m_sdk = create(licenseData, retval);
            } else
                retval = 3;

            // A zero handle is only logged here; callers learn of the failure through the returned
            // code.
            if (m_sdk == 0) {
                System.out.println("Error of create SDK object - " + retval);
            }
        } catch (Exception e) {
            // Any exception, such as a null pool or an interrupted wait, maps to
            // ResultCode.errorUnknown.
            m_errorMessage = "Unknown exception";
            retval = 0xFFFFFFF;
        }
        return retval;
    }

    /**
     * Zeroing the handle makes decode-family calls return -1 until create succeeds again; a second
     * call finds 0 and skips the native cancel.
     */
    public void cancel() {
        if (m_sdk != 0) {
            cancel(m_sdk);
        }
        m_sdk = 0;
    }

    /**
     * time must be non-null when a handle exists, because getTime runs before the native call; on
     * a zero result the Date is reset from the Long passed in.
     */
    public int decode(byte[] image, String password, byte[] encoddingProfile, Integer encProtileSize, Date time,
                      int[] textFields, Integer barcodesCount) {
        if (m_sdk == 0)
            return -1;
        long l = time.getTime();
        Long tim = new Long(l);

        int retval = decode(m_sdk, image, password, encoddingProfile, encProtileSize, tim, textFields, barcodesCount);
        if (retval == 0) {
            time.setTime(tim);
        }
        return retval;
    }

    /**
     * Same steps as decode, only the native entry point differs.
     */
    public int decodeCompact(byte[] image, String password, byte[] encoddingProfile, Integer encProtileSize, Date time,
                             int[] textFields, Integer barcodesCount) {
        if (m_sdk == 0) {
            return -1;
        }
        long l = time.getTime();
        Long tim = new Long(l);

        int retval = decodeCompact(m_sdk, image, password, encoddingProfile, encProtileSize, tim, textFields, barcodesCount);
        if (retval == 0) {
            time.setTime(tim);
        }
        return retval;
    }

    /**
     * Without a handle returns -1; otherwise forwards its three arguments and returns the native
     * code unchanged.
     */
    public int processImageFromCompact(byte[] image, byte[] compactResult, Integer resultSize) {
        if (m_sdk == 0) {
            return -1;
        }

        return processImageFromCompact(m_sdk, image, compactResult, resultSize);
    }

    /**
     * Runs the license check for create; run updates the outer m_errorMessage and may replace
     * licenseStr with downloaded data, and create reads getResult only after run has finished.
     */
    private class CheckLicenseThread implements Runnable {
        /**
         * The same box is passed to both native checks and then read by getResult.
         */
        private Integer retVal = null;
        private int m_timeout = 5000;
        private String licenseStr;

        public CheckLicenseThread(String urlStr) {
            try {
                licenseStr = urlStr;
                // Starts as ResultCode.errorUnknown, the code getResult reports unless the check
                // changes it.
                retVal = new Integer(0xFFFFFFF);
                // A zero timeout means the HTTP connection waits without a time limit.
                m_timeout = 0;
            } catch (Exception ex) {
                ;
            }
        }

        public CheckLicenseThread(String urlStr, int httpTimeout) {
            try {
                licenseStr = urlStr;
                retVal = new Integer(0xFFFFFFF);
                m_timeout = httpTimeout;
            } catch (Exception ex) {
                ;
            }
        }

        public int getResult() {
            return retVal;
        }

        public String getLicenseData() {
            return licenseStr;
        }

        @Override
        public void run() {
            try {
                // The first check uses licenseStr, which is empty when started by create.
                m_errorMessage = checkLicenseNative(m_context, licenseStr, retVal);

                // A negative result asks for license data from the license server
                if (retVal < 0) {
                    // The absolute value of the negative code goes into the path after the package
                    // name, for example -42 gives a path ending in the package name followed by
                    // /42.
                    String licStr2 = sendHttpsRequest("https://license-server.example/license/" + m_context.getPackageName() + "/" + Math.abs(retVal));

                    // The downloaded text is checked as license data; it is empty when the request
                    // did not return status 200 or failed.
                    m_errorMessage = checkLicenseNative(m_context, licStr2, retVal);
                    // licenseStr changes only when the second check reports zero.
                    if (retVal == 0) {
                        licenseStr = licStr2;
                    }
                }
            } catch (Exception ex) {
                // Exceptions are swallowed, so retVal and m_errorMessage keep whatever the last
                // completed step set.
                ;
            }
        }

        /**
         * Plain-HTTP variant that also sends a Content-Length header equal to the URL length;
         * otherwise it reads the reply like sendHttpsRequest.
         */
        private String sendHttpRequest(String getURL) {
            String setText = "";
            HttpURLConnection myConnection = null;
            try {
                URL oracle = new URL(getURL);

                myConnection = (HttpURLConnection) oracle.openConnection();
                myConnection.setRequestProperty("Content-Length", "" + getURL.length());
                myConnection.setRequestMethod("GET");
                myConnection.setConnectTimeout(m_timeout);
                myConnection.setReadTimeout(m_timeout);
                if (myConnection.getResponseCode() == 200) {
                    // Success
                    InputStream responseBody = new BufferedInputStream(myConnection.getInputStream());
                    BufferedReader responseBodyReader =
                            new BufferedReader(new InputStreamReader(responseBody));
                    String line = null;
                    while ((line = responseBodyReader.readLine()) != null) {
                        setText = setText + line;
                    }
                    responseBody.close();
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                myConnection.disconnect();
            }

            return setText;
        }

        /**
         * Issues a GET with m_timeout for connecting and reading, and reads the body only for
         * status 200; any other status or a printed exception returns an empty string.
         */
        private String sendHttpsRequest(String getURL) {
            String setText = "";
            HttpsURLConnection myConnection = null;
            try {
                URL oracle = new URL(getURL);

                myConnection = (HttpsURLConnection) oracle.openConnection();
                myConnection.setRequestMethod("GET");
                myConnection.setConnectTimeout(m_timeout);
                myConnection.setReadTimeout(m_timeout);
                if (myConnection.getResponseCode() == 200) {
                    // Success
                    InputStream responseBody = new BufferedInputStream(myConnection.getInputStream());
                    BufferedReader responseBodyReader =
                            new BufferedReader(new InputStreamReader(responseBody));
                    String line = null;
                    // readLine strips line terminators, so a multi-line reply is joined into one
                    // string without separators.
                    while ((line = responseBodyReader.readLine()) != null) {
                        setText = setText + line;
                    }
                    responseBody.close();
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                myConnection.disconnect();
            }

            return setText;
        }

    }

}
