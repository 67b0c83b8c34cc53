/*
 * Lists the stored cryptograph images through FileUtils on a background thread and exposes the
 * names and a loading flag as LiveData.
 */
package ai.tech5.digitalid.viewmodels;

import ai.tech5.digitalid.utils.FileUtils;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class GalleryViewModel extends ViewModel {



    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private final MutableLiveData<List<String>> images = new MutableLiveData<>();

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<List<String>> getImages() {
        return images;
    }

    /**
     * postValue is used because this runs off the main thread; loading is cleared before the list
     * is posted, so observers may see loading end slightly before the images arrive.
     */
    public void getListOfFiles(final Context context) {
        new Thread(() -> {
            isLoading.postValue(true);
            List<String> fileList = FileUtils.getListOfCryptographImages(context);
            isLoading.postValue(false);
            images.postValue(fileList);
        }).start();
    }
}
