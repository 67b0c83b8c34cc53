/*
 * Holds an auth login challenge and URL plus two notification flags in one ViewModel that several
 * screens can share. Only the notification-received flag is observable; the others are plain
 * fields read on demand. resetAuthLoginDetails clears all four together.
 */
package ai.tech5.digitalid.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/*This viewmodel keeps auth login and notification state shared across screens*/
public class ApplicationSharedViewModel extends ViewModel {
    private String authLoginChallenge;
    private String authLoginUrl;
    /**
     * Plain field, not LiveData, so a change here never notifies observers and must be polled
     * through its getter.
     */
    private boolean isAppOpenedFromNotificationClick = false;

    private final MutableLiveData<Boolean> isNotificationReceived = new MutableLiveData<>();

    public void setAppOpenedFromNotificationClick(boolean isAppOpenedFromNotificationClick) {
        this.isAppOpenedFromNotificationClick = isAppOpenedFromNotificationClick;
    }

    public void resetAuthLoginDetails(){
        authLoginChallenge = null;
        authLoginUrl= null;
        // postValue is asynchronous, so observers see false only after the main thread dispatches
        // it, while the other three fields are already cleared.
        isNotificationReceived.postValue(false);
        isAppOpenedFromNotificationClick = false;
    }
    public String getAuthLoginChallenge() {
        return authLoginChallenge;
    }

    public void setAuthLoginChallenge(String authLoginChallenge) {
        this.authLoginChallenge = authLoginChallenge;
    }

    public String getAuthLoginUrl() {
        return authLoginUrl;
    }

    public void setAuthLoginUrl(String authLoginUrl) {
        this.authLoginUrl = authLoginUrl;
    }

    public LiveData<Boolean> isNotificationReceived(){
        return  isNotificationReceived;
    }

    public void setIsNotificationReceived(boolean isReceived){
        // postValue lets this be called from any thread; if several posts arrive before the main
        // thread dispatches, observers receive only the last value.
        isNotificationReceived.postValue(isReceived);
    }

    public boolean isAppOpenedFromNotificationClick(){
        return isAppOpenedFromNotificationClick;
    }
}
