package o;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

/**
 * The design picker's view model (GiftCardActivity): loads the eGift cards on sale through the
 * gift-card ordering service. Loading is cleared before the answer is published.
 */
public class GiftCardViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<String> response = new MutableLiveData<>();
    private CardRepository repository;

    public GiftCardViewModel(Application application) {
        super(application);
    }

    public void initialize() {
        repository = CardRepository.create(getApplication());
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getResponse() {
        return response;
    }

    public void loadGiftCards(String request) {
        loading.setValue(true);
        repository.loadGiftCards(request, result -> {
            loading.setValue(false);
            response.setValue(result);
        });
    }
}
