package ai.tech5.digitalid.camera;

import ai.tech5.digitalid.preferences.AppSharedPreference;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.bridalor.safetynet.R;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one camera session on CameraX: the preview on a PreviewView, every analysis frame handed to
 * the listener on a background thread, and still pictures through ImageCapture. The lens is the
 * back or the front camera as the app's "use back camera" setting says. A camera that cannot be
 * opened is reported to the user with a message instead of failing the screen.
 */
public class CameraHelper {

    private static final String TAG = "CameraHelper";

    private final Context context;
    private final CameraListener cameraListener;
    private final LifecycleOwner lifecycleOwner;
    private final PreviewView previewView;
    private final boolean autoCapture;
    // One thread, so frames reach the listener one at a time and in order.
    private final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    private Camera camera;
    private boolean stopped = false;
    // 0 off, 1 on; kept while no camera is bound and applied when one is.
    private int flashState = 0;

    private CameraHelper(Builder builder) {
        this.context = builder.context;
        this.cameraListener = builder.cameraListener;
        this.lifecycleOwner = builder.lifeCycleOwner;
        this.previewView = builder.previewView;
        this.autoCapture = builder.autoCapture;
    }

    /**
     * Binds preview, analysis and capture once the camera provider is ready. Call on the main
     * thread. Throws when CameraX itself cannot be set up; a missing camera is reported later, with
     * a message, when the provider is ready.
     */
    public void start() throws CameraException {
        ListenableFuture<ProcessCameraProvider> providerFuture;
        try {
            providerFuture = ProcessCameraProvider.getInstance(context);
        } catch (RuntimeException e) {
            showCameraError(e);
            throw new CameraException("Unable to set up the camera: " + e.getMessage(), e);
        }
        providerFuture.addListener(() -> {
            if (stopped) {
                return;
            }
            try {
                bindUseCases(providerFuture.get());
            } catch (Exception e) {
                showCameraError(e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    private void bindUseCases(ProcessCameraProvider provider) throws Exception {
        cameraProvider = provider;
        CameraSelector cameraSelector = new AppSharedPreference(context).isUseBackCamera()
                ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
        if (!provider.hasCamera(cameraSelector)) {
            throw new CameraException("No " + (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA ? "back" : "front") + " camera found");
        }

        preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // Only the newest frame waits while the listener is busy, so analysis never lags behind.
        imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        imageAnalysis.setAnalyzer(cameraExecutor, cameraListener::onFrameAvailableForAnalysis);

        // Pictures taken automatically favour speed; pictures taken on request favour quality.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(autoCapture ? ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY : ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setFlashMode(flashState == 1 ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF)
                .build();

        camera = provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis, imageCapture);
        applyTorch();
    }

    /**
     * Unbinds this session's use cases; frames stop arriving. Safe to call more than once.
     */
    public void stop() {
        stopped = true;
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
        if (cameraProvider != null && imageAnalysis != null) {
            cameraProvider.unbind(preview, imageAnalysis, imageCapture);
        }
        camera = null;
        cameraExecutor.shutdown();
    }

    /**
     * The picture, or the reason there is none, reaches the listener on the camera's thread.
     */
    public void takePicture() {
        imageCapture.takePicture(cameraExecutor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy image) {
                cameraListener.onPictureTaken(image);
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                cameraListener.onFailedToTakePicture(exception);
            }
        });
    }

    /**
     * Switches the flash: the torch lights the live frames and pictures are taken with flash.
     */
    public void toggleFlash() {
        flashState = flashState == 1 ? 0 : 1;
        if (imageCapture != null) {
            imageCapture.setFlashMode(flashState == 1 ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
        }
        applyTorch();
    }

    public int flashState() {
        return flashState;
    }

    private void applyTorch() {
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(flashState == 1);
        }
    }

    private void showCameraError(Exception e) {
        Log.e(TAG, "unable to open camera : " + e.getMessage(), e);
        Toast.makeText(context, R.string.camera_error, Toast.LENGTH_LONG).show();
    }

    public static class Builder {
        private Context context;
        private CameraListener cameraListener;
        private LifecycleOwner lifeCycleOwner;
        private PreviewView previewView;
        private boolean autoCapture = false;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder cameraListener(CameraListener cameraListener) {
            this.cameraListener = cameraListener;
            return this;
        }

        public Builder lifeCycleOwner(LifecycleOwner lifeCycleOwner) {
            this.lifeCycleOwner = lifeCycleOwner;
            return this;
        }

        public Builder setAutoCapture(boolean autoCapture) {
            this.autoCapture = autoCapture;
            return this;
        }

        public Builder previewOn(PreviewView previewView) {
            this.previewView = previewView;
            return this;
        }

        public CameraHelper build() {
            return new CameraHelper(this);
        }
    }
}
