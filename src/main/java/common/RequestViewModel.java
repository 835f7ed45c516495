/*
 * Sends a request through the repository and exposes the answer as LiveData. The request method
 * sets loading to true, and the callback clears it and publishes the returned string.
 * initRepository must run before request, because repository starts out null.
 */
package common;

import android.app.Application;

import androidx.lifecycle.LiveData;

public class RequestViewModel extends BaseViewModel {

  private RequestRepository repository;
  private MutableData<String> stringResult = new MutableData<>();
  public MutableData<Boolean> loading = new MutableData<>();

  public RequestViewModel(Application application) {
    super(application);
  }

  public void initRepository() {
    this.repository = RequestRepository.getInstance(getAppContext());
  }

  public void request(String previousTransId, String newTransId) {
    this.loading.update(Boolean.valueOf(true));
    RequestViewModel $this = RequestViewModel.this;
    this.repository.send(previousTransId, newTransId, new RequestRepository.Callback() {
      @Override
      public void onResult(String s) {
        // Loading is cleared before the result is published, so observers of the result already
        // see loading as false.
        $this.loading.update(Boolean.valueOf(false));
        $this.stringResult.update(s);
      }

    });
  }

  public LiveData<String> getResult() {
    return this.stringResult;
  }

  @Override
  public void release() {
    super.release();
  }
}
