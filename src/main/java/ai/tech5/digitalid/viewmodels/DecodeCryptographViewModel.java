/*
 * Decodes a cryptograph image file on a background thread and reports the outcome through three
 * LiveData streams: the decoded Result, an error message, and a processing flag. init must run
 * first with the SDK client, since it builds the decode helper. decodeCryptograph then reads the
 * file bytes and passes them with the key to that helper. It posts either the result or an error
 * text, and clears the flag on each path through the worker.
 */
package ai.tech5.digitalid.viewmodels;

import ai.tech5.digitalid.models.Result;
import ai.tech5.digitalid.tlvdecoder.TLVDecodeException;
import ai.tech5.digitalid.utils.FileUtils;
import ai.tech5.digitalid.utils.SignatureVerifyException;
import ai.tech5.sdk.abis.cryptograph.T5CryptoClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DecodeCryptographViewModel extends ViewModel {

    private MutableLiveData<Result> decodedResult = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();

    public LiveData<Result> getDecodedResult() { return decodedResult; }
    public LiveData<String> getErrorMessage() { return errorMessage; }
    public LiveData<Boolean> getIsProcessing() { return isProcessing; }

    private T5CryptoClient t5CryptoClient;
    private CryptographDecodeUtil cryptographDecodeUtil;

    public void init(T5CryptoClient t5CryptoClient) {
        this.t5CryptoClient = t5CryptoClient;
        this.cryptographDecodeUtil =  new CryptographDecodeUtil(this.t5CryptoClient, false);
    }

    public void decodeCryptograph(String imagePath,String key) {
        // Each call starts its own thread, and every exit from the worker posts the processing
        // flag as false.
        new Thread(()->{
            isProcessing.postValue(true);
            // Guards against decodeCryptograph being called before init, when both the client and
            // the decode helper are still null.
            if (t5CryptoClient == null) {
                isProcessing.postValue(false);
                errorMessage.postValue("Cryptograph SDK not initialized");
                return;
            }

            byte[] bytes = FileUtils.readFileBytes(imagePath);
            // A zero-length array is treated as an unreadable file and ends the work before any
            // decode is attempted.
            if (bytes.length == 0) {
                isProcessing.postValue(false);
                errorMessage.postValue("Unable to read cryptograph image");
                return;
            }

            try {
                Result results = this.cryptographDecodeUtil.decodeBarcodeImage(bytes, key);
                decodedResult.postValue(results);
                isProcessing.postValue(false);
            } catch (TLVDecodeException e) {
                isProcessing.postValue(false);
                errorMessage.postValue("Unable to decode Cryptograph: " + e.getLocalizedMessage());
            } catch (SignatureVerifyException e) {
                isProcessing.postValue(false);
                errorMessage.postValue("Unable to verify signature: " + e.getLocalizedMessage());
            }
        }).start();
    }

    public void reset() {
        // setValue, unlike the worker's postValue calls, must run on the main thread; it clears
        // the streams at once.
        decodedResult.setValue(null);
        errorMessage.setValue(null);
        isProcessing.setValue(false);
    }
}
