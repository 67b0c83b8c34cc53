/*
 * Runs the live camera scan. CameraHelper delivers frames to FrameDecoder on the camera thread,
 * which decodes each one through CryptographDecodeUtil with the public keys from the settings. The
 * frame that ends the scan sets isScanFinished and posts either a Result to decodedResult or a
 * message to scanError. Observers on the main thread stop the camera, then either store the Result
 * in SharedViewModel and open the result screen with "fromWhere" set to "fromScan", or show a
 * toast. Both LiveData objects and the flag are made anew with each view, so returning to the
 * screen starts a fresh scan.
 */
package ai.tech5.digitalid.ui;

import ai.tech5.digitalid.camera.CameraException;
import ai.tech5.digitalid.camera.CameraHelper;
import ai.tech5.digitalid.camera.CameraListener;
import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.preferences.AppSharedPreference;
import ai.tech5.digitalid.tlvdecoder.TLVDecodeException;
import ai.tech5.digitalid.utils.CryptographResultCode;
import ai.tech5.digitalid.utils.SignatureVerifyException;
import ai.tech5.digitalid.utils.UiText;
import ai.tech5.digitalid.viewmodels.CryptographDecodeUtil;
import ai.tech5.digitalid.viewmodels.FaceLinkViewModel;
import ai.tech5.digitalid.viewmodels.SharedViewModel;
import ai.tech5.sdk.abis.cryptograph.ResultCode;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bridalor.safetynet.R;

/**
 * Live scan of a printed cryptograph. Camera frames are decoded one after another until one
 * reads, and its result goes to the result screen. Result code 10 (nothing readable in the frame)
 * lets scanning go on; any other failure stops the scan and shows its message.
 */
public class ScanCryptographFragment extends Fragment {

    private static final String TAG = "ScanCryptographFragment";

    /**
     * Carry the outcome from the camera thread to the main thread, which is why the decoder uses
     * postValue.
     */
    private MutableLiveData<Result> decodedResult;
    private MutableLiveData<UiText> scanError;
    private SharedViewModel sharedViewModel;
    private AppSharedPreference appSharedPreference;
    private CryptographDecodeUtil cryptographDecodeUtil;
    /**
     * Null until the posted start runs, and again after stopCamera.
     */
    private CameraHelper cameraHelper;
    // Set on the camera thread once a frame has ended the scan; later frames are dropped.
    private volatile boolean isScanFinished;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.camerax_layout, container, false);
        PreviewView viewFinder = root.findViewById(R.id.view_finder);
        appSharedPreference = new AppSharedPreference(requireContext());

        sharedViewModel = new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        // Clears any earlier result so the result screen cannot show stale data.
        sharedViewModel.setDecodedCryptographResult(null);
        // Built with true, so frames take the camera-frame decode path.
        cryptographDecodeUtil = new CryptographDecodeUtil(sharedViewModel.getT5CryptoClient(), true);

        // Each new view starts a new scan.
        decodedResult = new MutableLiveData<>();
        scanError = new MutableLiveData<>();
        isScanFinished = false;
        // The observers are bound to the view lifecycle, so a value posted after the view is
        // destroyed is not delivered.
        observeScanResults();
        Application application = requireActivity().getApplication();
        // Posted so the camera starts after the view finder has been laid out.
        viewFinder.post(() -> {
            try {
                // The fragment itself is the lifecycle owner handed to the camera.
                cameraHelper = new CameraHelper.Builder()
                        .context(application)
                        .cameraListener(new FrameDecoder())
                        .lifeCycleOwner(this)
                        .previewOn(viewFinder)
                        .build();
                cameraHelper.start();
            } catch (CameraException e) {
                // A camera that cannot start is only logged; the screen then stays without preview
                // or scanning.
                Log.e(TAG, "unable to start camera : " + e.getLocalizedMessage());
            }
        });

        // Closing goes to the home screen whatever the scan state; onDestroyView stops the camera.
        root.findViewById(R.id.close).setOnClickListener(v -> NavHostFragment.findNavController(ScanCryptographFragment.this)
                .navigate(R.id.action_scan_fragment_to_home_fragment));

        return root;
    }

    private void observeScanResults() {
        decodedResult.observe(getViewLifecycleOwner(), result -> {
            // The camera stops before navigating, so no more frames are analysed.
            stopCamera();
            sharedViewModel.setDecodedCryptographResult(result);
            Bundle bundle = new Bundle();
            bundle.putString("fromWhere", "fromScan");
            NavHostFragment.findNavController(ScanCryptographFragment.this)
                    .navigate(R.id.action_scan_fragment_to_result_fragment, bundle);
        });

        // After an error the camera stays stopped, and only a new view starts another scan.
        scanError.observe(getViewLifecycleOwner(), errorMessage -> {
            stopCamera();
            Toast.makeText(requireContext(), errorMessage.asString(requireContext()), Toast.LENGTH_LONG).show();
        });
    }

    private void stopCamera() {
        // The null check and reset let the observers and onDestroyView both call this safely in
        // any order.
        if (cameraHelper != null) {
            cameraHelper.stop();
            cameraHelper = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopCamera();
    }

    /**
     * Runs on the camera thread: each frame is compressed to a JPEG and decoded as a cryptograph.
     */
    private class FrameDecoder implements CameraListener {

        @Override
        public void onFrameAvailableForAnalysis(@NonNull ImageProxy image) {
            try {
                // Frames already queued when the scan ends are dropped here, and the finally block
                // still closes them.
                if (isScanFinished) {
                    return;
                }
                // Each frame becomes a JPEG at quality 100 before it is decoded.
                byte[] frame = FaceLinkViewModel.compressToJpeg(image.toBitmap(), 100);
                // The public keys are read from the settings on every frame.
                Result result = cryptographDecodeUtil.decodeBarcodeImage(frame, appSharedPreference.getPublicKeyJson());
                // errorDecode returns without ending the scan, so the next frame is tried.
                if (result.getResultCode() == ResultCode.errorDecode) {
                    return;
                }
                // Set before posting, so no later frame posts a second outcome.
                isScanFinished = true;
                if (result.getResultCode() == ResultCode.successful) {
                    decodedResult.postValue(result);
                } else {
                    // Every other code ends the scan as an error, including errorDataExpired,
                    // whose Result still carries data.
                    scanError.postValue(new CryptographResultCode(result.getResultCode()).getErrorDescription());
                }
            } catch (TLVDecodeException e) {
                // A frame that reads but fails the TLV or signature checks ends the scan with its
                // message.
                isScanFinished = true;
                scanError.postValue(UiText.stringResource(R.string.unable_to_decode, e.getLocalizedMessage()));
            } catch (SignatureVerifyException e) {
                isScanFinished = true;
                scanError.postValue(UiText.stringResource(R.string.unable_to_verify_signature, e.getLocalizedMessage()));
            } catch (Exception e) {
                // Other exceptions are only logged and leave isScanFinished false, so scanning
                // goes on with the next frame.
                Log.e(TAG, "exception in analysis " + e.getLocalizedMessage());
            } finally {
                // Every frame is closed, including those dropped or failed, so the camera can hand
                // over the next one.
                image.close();
            }
        }

        @Override
        public void onPictureTaken(@NonNull ImageProxy image) {
            // This screen does not use still captures; such an image is closed at once.
            image.close();
        }

        @Override
        public void onFailedToTakePicture(@NonNull ImageCaptureException e) {
            Log.d(TAG, "picture failed " + e.getLocalizedMessage());
        }
    }
}
