/*
 * Static front end for a face SDK. create builds one shared PhoenixJNIWrapper, copies the
 * runtime_data assets into the working directory and makes the liveness helper. loadModel then
 * loads the models and, when liveness is enabled, settles a liveness license. Detection and
 * evaluation then go through the same instance. All state sits in static fields shared by every
 * caller. The deregister, detect, evaluate, license, process and URL calls lock one mutex.
 * closeSDK drops the instance, so create must run again before loadModel can succeed.
 */
package com.ralvanor.camerakit;

import a.t.af.l.i.a.a_2;
import a.t.af.l.i.a.FilesHelper;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import net.talriria.idliveface.ReleaseInfo;

public interface AirsnapFace {
    static class Factory {


        /**
         * Returns 1 when create has not run, the native code when it is nonzero, and otherwise 0.
         * With liveness enabled, it returns 8 when no license is accepted: loading gives 0, there
         * is no stored file, the fetched license is rejected, livenessCheck.a stays false, and 8
         * comes back. The liveness flag is stored before the early return, so evalFace uses it
         * either way.
         */
        public static int loadModel(String modelDir, String workingDir, AssetManager assetManager, boolean preferGpu, boolean preferNnapi, boolean isLivenessEnabled) {
            Factory.isLivenessEnabled = isLivenessEnabled;
            if (instance == null)
                return 1;
            int returnCode = instance.loadModel(modelDir, workingDir, assetManager, preferGpu, preferNnapi, isLivenessEnabled);
            if (returnCode == 0) {
                // A nonzero load code leaves isSDKInitialized as it was.
                isSDKInitialized = true;
                if (Factory.isLivenessEnabled) {
                    // Once livenessCheck.a is true, later loadModel calls on the same helper skip
                    // every license step.
                    if (livenessCheck.a) {
                        isSDKInitialized = true;
                    } else {
                        Log.d("TAG", "Liveness SDK version : " + ReleaseInfo.getReleaseInfo().getVersion());
                        // When both b and c are non-null, a is set without reading or fetching a
                        // license.
                        if (livenessCheck.b != null && livenessCheck.c != null) {
                            livenessCheck.a = true;
                        } else {
                            // Try the license stored on the device first
                            Context storedContext = livenessCheck.d;
                            boolean storedLicenseValid;
                            try {
                                // The stored license lives in phoenix_l_license under the app's
                                // files directory. A missing or empty file, or any exception,
                                // counts as not valid and falls through to the fetch.
                                String licensePath = storedContext.getFilesDir() + File.separator + "phoenix_l_license";
                                if (new File(licensePath).exists()) {
                                    byte[] licenseBytes = FilesHelper.a(licensePath);
                                    if (licenseBytes.length != 0) {
                                        storedLicenseValid = livenessCheck.a(storedContext, new String(licenseBytes));
                                    } else {
                                        storedLicenseValid = false;
                                    }
                                } else {
                                    Log.d("TAG", "license file not exists ");
                                    storedLicenseValid = false;
                                }
                            } catch (Exception e) {
                                storedLicenseValid = false;
                            }
                            if (storedLicenseValid) {
                                livenessCheck.a = true;
                            } else {
                                // Fetch a new license and store it when it is accepted
                                Context fetchContext = livenessCheck.d;
                                Log.d("TAG", "fetching and checking License ");
                                boolean fetchedLicenseValid;
                                try {
                                    // Any exception while fetching or checking leaves the fetched
                                    // license rejected.
                                    String license = fetchLivenessLicense();
                                    fetchedLicenseValid = livenessCheck.a(fetchContext, license);
                                    Log.d("TAG", "is initialized with fetched license :  " + fetchedLicenseValid);
                                    if (fetchedLicenseValid) {
                                        // Only an accepted license is written back to the same
                                        // file, so the next loadModel can pass at the
                                        // stored-license step.
                                        FilesHelper.a(fetchContext.getFilesDir() + File.separator + "phoenix_l_license", license.getBytes());
                                    }
                                } catch (Exception e) {
                                    fetchedLicenseValid = false;
                                }
                                livenessCheck.a = fetchedLicenseValid;
                            }
                        }
                        // The helper's flag decides both the init flag and whether 0 or 8 is
                        // returned below.
                        isSDKInitialized = livenessCheck.a;
                    }
                    returnCode = isSDKInitialized ? 0 : 8;
                }
            }
            return returnCode;

        }

        /**
         * Clears only the instance and the init flag. livenessCheck stays until create replaces
         * it.
         */
        public static void closeSDK() {
            isSDKInitialized = false;
            instance = null;
        }


        /**
         * The class-level lock stops two first calls from building two wrappers. The asset copy
         * and helper creation happen only on the call that builds the instance, so a later call
         * with another working directory copies nothing.
         */
        public static synchronized AirsnapFace create(Context context, String strWorkingDir) {
            if (instance == null) {
                instance = new PhoenixJNIWrapper(context);
                FilesHelper.a(context.getAssets(), "runtime_data", strWorkingDir + File.separatorChar + "runtime_data");
                livenessCheck = new a_2(context);
            }
            return instance;
        }

        public static boolean deregisterDevice() {
            synchronized (mutex) {
                // The instance is dropped after deregistering, whatever the result.
                boolean result = instance.deregisterDevice();
                closeSDK();
                return result;
            }
        }

        public static ArrayList<FaceBox> detectFace(Bitmap bitmapImage) {
            synchronized (mutex) {
                return instance.detectFace(bitmapImage);
            }
        }


        public static ArrayList<FaceBox> evalFace(Bitmap bitmapImage, boolean isQualityCheck, boolean faceRotation,
                                                  float[] rollThresholds, boolean brightnessExposureCheck, float[] brightnessThresholds,
                                                  boolean faceObstruction, int[] obstructionThresholds) {
            synchronized (mutex) {
                ArrayList<FaceBox> faceBoxes = instance.evalFace(bitmapImage, isQualityCheck, faceRotation, rollThresholds,
                        brightnessExposureCheck, brightnessThresholds, faceObstruction, obstructionThresholds);
                // Liveness runs only on the first box of a non-empty list, and only when the last
                // loadModel enabled it. The logs print that box's mLiveness before and after the
                // helper call.
                if (faceBoxes != null && !faceBoxes.isEmpty() && isLivenessEnabled) {
                    Log.d("TAG", "Liveness sccore1 : " + faceBoxes.get(0).mLiveness);
                    livenessCheck.a(bitmapImage, faceBoxes.get(0));
                    Log.d("TAG", "Liveness sccore2 : " + faceBoxes.get(0).mLiveness);
                }
                return faceBoxes;
            }
        }

        public static String fetchLivenessLicense() {
            synchronized (mutex) {
                return instance.fetchLivenessLicense();
            }
        }

        /**
         * Fixed version of this wrapper, apart from the liveness SDK version logged in loadModel.
         */
        public static String getVersion() {
            return "1.2.0";
        }

        /**
         * Reflects the last successful loadModel or closeSDK, since a failed load does not clear
         * it.
         */
        public static boolean isSDKInitialized() {
            return isSDKInitialized;
        }


        public static byte[] process(AssetManager assetManager) {
            synchronized (mutex) {
                return instance.process(assetManager);
            }
        }


        public static void setURL(String url) {
            synchronized (mutex) {
                instance.setURL(url);
            }
        }

        private Factory() {
        }


        /**
         * Shared lock, so only one of the guarded calls reaches the native instance at a time.
         */
        static final Object mutex = new Object();

        /**
         * Null before create and after closeSDK.
         */
        static AirsnapFace instance;
        private static boolean isSDKInitialized;
        /**
         * Overwritten by each loadModel call and read by evalFace.
         */
        private static boolean isLivenessEnabled;
        static a_2 livenessCheck;
    }

    int loadModel(String modelDir, String workingDir, AssetManager assetManager, boolean preferGpu, boolean preferNnapi,
                  boolean isLivenessEnabled);

    String fetchLivenessLicense();

    ArrayList<FaceBox> detectFace(Bitmap bitmapImage);

    ArrayList<FaceBox> evalFace(Bitmap bitmapImage, boolean isQualityCheck, boolean faceRotation, float[] rollThresholds,
                                boolean brightnessExposureCheck, float[] brightnessThresholds, boolean faceObstruction,
                                int[] obstructionThresholds);


    boolean deregisterDevice();

    void setURL(String url);

    byte[] process(AssetManager assetManager);
}
