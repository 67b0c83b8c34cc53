/*
 * Runs a camera through CameraHelper, scans each analysis frame for barcodes of any format with ML
 * Kit, and publishes the first barcode whose JSON text has a challenge and a URL as QRData through
 * LiveData. startCapture must come before takePicture. stopCamera releases the helper, and
 * onCleared also closes the scanner.
 */
package ai.tech5.digitalid.viewmodels;

import ai.tech5.digitalid.camera.CameraException;
import ai.tech5.digitalid.camera.CameraHelper;
import ai.tech5.digitalid.camera.CameraListener;
import ai.tech5.digitalid.models.QRData;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class QRScanningViewModel extends AndroidViewModel implements CameraListener {
    /**
     * Set with postValue from the frame callback, so it can be updated off the main thread. It
     * only ever receives QRData with a non-null challenge and URL.
     */
    private final MutableLiveData<QRData> qrCodeResult = new MutableLiveData<>();
    private final BarcodeScanner scanner;
    private final Gson gson;
    /**
     * Null until startCapture and again after stopCamera. takePicture dereferences it without a
     * check.
     */
    private CameraHelper cameraHelper;
    private final Application application;

    public QRScanningViewModel(@NonNull Application application) {
        super(application);
        this.application = application;

        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_ALL_FORMATS)
                        .build();

        // One scanner serves every frame and is closed in onCleared.
        scanner = BarcodeScanning.getClient(options);
        gson = new Gson();
    }


    public MutableLiveData<QRData> getQrCodeResult() {
        return qrCodeResult;
    }

    public void startCapture(LifecycleOwner lifecycleOwner, PreviewView previewView) throws CameraException {
        startCamera(lifecycleOwner, previewView);
    }

    private void startCamera(LifecycleOwner lifecycleOwner, PreviewView previewView) throws CameraException {
        // Passing this as the listener routes frames to onFrameAvailableForAnalysis.
        this.cameraHelper = new CameraHelper.Builder()
                .context(application)
                .cameraListener(this)
                .lifeCycleOwner(lifecycleOwner)
                .setAutoCapture(true)
                .previewOn(previewView)
                .build();
        this.cameraHelper.start();
    }

    public void stopCamera() {
        if(this.cameraHelper != null) {
            this.cameraHelper.stop();
            // Clearing the reference makes later stopCamera calls, including the one in onCleared,
            // do nothing.
            this.cameraHelper = null;
        }
    }

    public void takePicture() {
        this.cameraHelper.takePicture();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopCamera();
        scanner.close();
    }

    @Override
    public void onFrameAvailableForAnalysis(@NonNull ImageProxy imageProxy) {
        try {
            InputImage inputImage =
                    InputImage.fromMediaImage(
                            Objects.requireNonNull(imageProxy.getImage()), imageProxy.getImageInfo().getRotationDegrees());

            Task<List<Barcode>> result =
                    scanner.process(inputImage);

            try {
                // Blocks the calling thread until the scanner returns the barcode list.
                List<Barcode> barcodeObjects = Tasks.await(result);
                for (Barcode barcodeObject : barcodeObjects) {
                    String data = barcodeObject.getRawValue();
                    if(data != null && !data.isEmpty()) {
                        // Text that is not JSON makes fromJson throw, and the outer catch ends the
                        // whole frame. For example, a plain-text barcode listed before a valid one
                        // means nothing is posted for that frame.
                        QRData qrData = gson.fromJson(data, QRData.class);
                        // {"challenge":"a","url":"b"} is posted. If either field is missing, the
                        // loop moves on to the next barcode.
                        if(qrData != null && qrData.getChallenge() != null && qrData.getUrl() != null) {
                            qrCodeResult.postValue(qrData);
                            return;
                        }
                    }
                }
            } catch (ExecutionException | InterruptedException e) {
                //ignore
            }

        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getLocalizedMessage()));
        } finally {
            // Each frame must be closed so the camera can deliver the next one, including after
            // the early return.
            imageProxy.close();
        }
    }

    /**
     * Still-capture results are ignored; only analysis frames are used.
     */
    @Override
    public void onFailedToTakePicture(@NonNull ImageCaptureException e) {

    }

    @Override
    public void onPictureTaken(@NonNull ImageProxy imageProxy) {

    }


}
