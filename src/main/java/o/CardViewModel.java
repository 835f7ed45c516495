/*
 * Builds gift card orders, hands them and card-token or saved-card requests to a CardRepository,
 * and publishes each asynchronous string result through its own LiveData. Each public action sets
 * loading to true before calling the repository and sets it back to false in the callback just
 * before posting the result. submitGiftCards takes its items as a parameter. submitCardOrder reads
 * the selected items from stored data and adds billing, contact and payment sections. The
 * repository is made in the constructor, and refreshRepository can replace it; later calls use the
 * new instance.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CardViewModel extends BaseViewModel {

    /**
     * Each result LiveData holds the latest raw string from one repository call and has a null
     * value until its first callback; setValue is only allowed on the main thread, so the public
     * methods here must run there.
     */
    private MutableLiveData<String> tokenResult = new MutableLiveData<>();
    private MutableLiveData<String> giftCardResult = new MutableLiveData<>();
    private MutableLiveData<String> orderResult = new MutableLiveData<>();
    /**
     * A single flag, not a counter: with requests overlapping, whichever callback arrives first
     * sets it to false while others are still pending.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<String> cardListResult = new MutableLiveData<>();

    /**
     * Not final, so refreshRepository can swap it; callbacks already handed to the old instance
     * still update this view model's LiveData because they capture the view model, not the
     * repository.
     */
    private CardRepository repository;

    public CardViewModel(Application application) {
        super(application);
        repository = CardRepository.create(application);
    }

    public MutableLiveData<String> getTokenResult() {
        return tokenResult;
    }

    public MutableLiveData<String> getGiftCardResult() {
        return giftCardResult;
    }

    public MutableLiveData<String> getOrderResult() {
        return orderResult;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getCardListResult() {
        return cardListResult;
    }

    public void createToken(String token) {
        loading.setValue(true);
        repository.createToken(token, new CardRepository.Callback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                tokenResult.setValue(result);
            }
        });
    }

    public void refreshRepository() {
        repository = CardRepository.create(getApplication());
    }

    /**
     * The SavedPaymentCard is passed through unchanged, and the repository's reply goes to
     * cardListResult.
     */
    public void loadCards(SavedPaymentCard cardList) {
        loading.setValue(true);
        repository.loadCards(cardList, new CardRepository.Callback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                cardListResult.setValue(result);
            }
        });
    }

    /**
     * Builds one OrderLine per item, in list order, and sends a single EGIFT order; an empty list
     * sends an order with no lines.
     */
    public void submitGiftCards(List<EGiftCard> giftCardItems) {
        final CardOrder giftCardOrder = new CardOrder();
        giftCardOrder.setType("EGIFT");
        List<OrderLine> orderLines = new ArrayList<>();
        OrderLine orderLine;
        List<OrderOption> orderOptions;

        for (int i = 0; i < giftCardItems.size(); i++) {
            orderLine = new OrderLine();
            // Line ids are 1-based, so three items get ids 1, 2 and 3.
            orderLine.setLineId(i + 1);
            orderLine.setName(giftCardItems.get(i).getName());
            final LineDetails lineDetails = new LineDetails();
            lineDetails.setSku(giftCardItems.get(i).getSku());
            lineDetails.setQuantity(giftCardItems.get(i).getQuantity());
            // Category and unit are set to empty strings here, whereas submitCardOrder leaves them
            // unset.
            lineDetails.setCategory("");
            lineDetails.setUnit("");
            orderLine.setDetails(lineDetails);
            orderLine.setPrice(giftCardItems.get(i).getPrice());
            orderLine.setQuantity(giftCardItems.get(i).getQuantity());
            orderLine.setDescription(giftCardItems.get(i).getDescription());

            orderOptions = new ArrayList<>();
            final OrderOption orderOption = new OrderOption();
            orderOption.setType(1);
            // Only the first attribute is used; an item with no attributes throws
            // IndexOutOfBoundsException before any request is sent or loading is set.
            orderOption.setKey(giftCardItems.get(i).getAttributes().get(0).getKey());
            orderOption.setValue(giftCardItems.get(i).getAttributes().get(0).getValue());
            orderOption.setAmount(giftCardItems.get(i).getTotal());

            // The option number is chosen in priority order: numberValue through Double.valueOf,
            // else stringValue as is, else the option at index, else the first option. For
            // example, with both values null, index 2 and options 10, 25 and 50, the number
            // becomes 50.0.
            if (giftCardItems.get(i).getNumberValue() != null) {
                orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getNumberValue()));
            } else if (giftCardItems.get(i).getStringValue() != null) {
                orderOption.setNumber(giftCardItems.get(i).getStringValue());
            } else {
                if (giftCardItems.get(i).getIndex() != null) {
                    orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getOptions().get(giftCardItems.get(i).getIndex())));
                } else {
                    orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getOptions().get(0)));
                }
            }

            orderOptions.add(orderOption);
            orderLine.setOptions(orderOptions);

            orderLines.add(orderLine);
        }

        giftCardOrder.setLines(orderLines);

        // Loading is raised only after the whole order is built, so an exception during building
        // leaves the flag unchanged.
        loading.setValue(true);
        repository.submitGiftCards(giftCardOrder, new CardRepository.Callback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                giftCardResult.setValue(result);
            }
        });
    }

    /**
     * Only the first BillingInfo is read, so an empty list throws IndexOutOfBoundsException. show
     * is parsed with Double.valueOf as the order total and throws NumberFormatException if it is
     * not numeric. discountPercent goes to setCount.
     */
    public void submitCardOrder(List<BillingInfo> cardDetails, String total, String show, Integer discountPercent) {
        final JsonMapper mapper = new JsonMapper();
        List<EGiftCard> giftCardItems = new ArrayList<>();
        String giftCards = null;
        try {
            Application application = getApplication();
            try {
                // Reads the stored selected gift card items through a reflectively loaded helper
                float complexToFloat = TypedValue.complexToFloat(0);
                // The helper class and its static method are resolved at runtime, so a missing
                // class or method shows up as a Throwable here rather than at compile time.
                Class<?> cryptClass = (Class<?>) ReflectionLoader.loadClass(62 - (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)), KeyEvent.normalizeMetaState(0) + 4, (char) (44058 - View.getDefaultSize(0, 0)));
                Object[] objArr = new Object[2];
                // Argument order matches the parameter types given to getMethod: the application
                // as Context, then the storage key as String.
                objArr[1] = "EGiftCardSelectedItems";
                objArr[0] = application;
                Object obj = cryptClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, objArr);
                giftCards = (String) obj;

            } catch (Throwable th) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present; lookup failures have no cause and are
                // rethrown as they are.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                } else {
                    throw cause;
                }
            }
            // The anonymous TypeToken subclass keeps the List<EGiftCard> element type at runtime,
            // so the parsed list holds EGiftCard objects.
            giftCardItems = (List<EGiftCard>) mapper.fromJson(giftCards, new TypeToken<List<EGiftCard>>() {}.getType());
        } catch (Throwable th2) {
            // Any failure in reading or parsing leaves the method here, before the order is built
            // or loading is raised.
            throw sneakyThrow(th2);
        }

        List<OrderLine> orderLines = new ArrayList<>();
        OrderLine orderLine;
        List<OrderOption> orderOptions;

        final CardOrder cardOrder = new CardOrder();
        cardOrder.setType("EGIFT");

        final BillingInfo billingInfo = new BillingInfo();
        billingInfo.setFirstName(cardDetails.get(0).getFirstName());
        billingInfo.setLastName(cardDetails.get(0).getLastName());
        billingInfo.setPhone(String.valueOf(cardDetails.get(0).getAmount()));
        billingInfo.setEmail(cardDetails.get(0).getEmail());
        cardOrder.setBillingInfo(billingInfo);

        final ContactInfo contactInfo = new ContactInfo();
        contactInfo.setAddress(cardDetails.get(0).getAddress());
        contactInfo.setCity(cardDetails.get(0).getCity());
        contactInfo.setState(cardDetails.get(0).getState());
        contactInfo.setPostalCode(cardDetails.get(0).getPostalCode());
        contactInfo.setDefault(String.valueOf(cardDetails.get(0).isDefault()));
        cardOrder.setContact(contactInfo);

        // Every order from this path asks for the card to be saved, while the payment method
        // itself is marked as not retained.
        cardOrder.setSaveCard(true);
        final PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setType("SPREEDLY_TOKEN");
        paymentMethod.setToken(cardDetails.get(0).getToken());
        paymentMethod.setLastName(cardDetails.get(0).getLastName());
        paymentMethod.setRetained(false);
        paymentMethod.setMethod("credit_card");
        cardOrder.setPaymentMethod(paymentMethod);
        cardOrder.setTotal(Double.valueOf(show));
        cardOrder.setCount(discountPercent);

        // Same line building and number selection as submitGiftCards, except for the date check on
        // the name and the unset category and unit.
        for (int i = 0; i < giftCardItems.size(); i++) {
            orderLine = new OrderLine();
            orderLine.setLineId(i + 1);
            // The name is left out when it equals today's date
            if (!new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(giftCardItems.get(i).getName())) {
                orderLine.setName(giftCardItems.get(i).getName());
            }
            final LineDetails lineDetails = new LineDetails();
            lineDetails.setSku(giftCardItems.get(i).getSku());
            lineDetails.setQuantity(giftCardItems.get(i).getQuantity());
            orderLine.setDetails(lineDetails);
            orderLine.setPrice(giftCardItems.get(i).getPrice());
            orderLine.setQuantity(giftCardItems.get(i).getQuantity());
            orderLine.setDescription(giftCardItems.get(i).getDescription());

            orderOptions = new ArrayList<>();

            final OrderOption orderOption = new OrderOption();
            orderOption.setType(1);
            orderOption.setKey(giftCardItems.get(i).getAttributes().get(0).getKey());
            orderOption.setValue(giftCardItems.get(i).getAttributes().get(0).getValue());
            orderOption.setAmount(giftCardItems.get(i).getTotal());

            if (giftCardItems.get(i).getNumberValue() != null) {
                orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getNumberValue()));
            } else if (giftCardItems.get(i).getStringValue() != null) {
                orderOption.setNumber(giftCardItems.get(i).getStringValue());
            } else {
                if (giftCardItems.get(i).getIndex() != null) {
                    orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getOptions().get(giftCardItems.get(i).getIndex())));
                } else {
                    orderOption.setNumber(Double.valueOf(giftCardItems.get(i).getOptions().get(0)));
                }
            }

            orderOptions.add(orderOption);

            orderLine.setOptions(orderOptions);
            orderLines.add(orderLine);
        }

        cardOrder.setLines(orderLines);

        // As in submitGiftCards, loading is raised only once the order is complete.
        loading.setValue(true);
        repository.submitCardOrder(cardOrder, new CardRepository.Callback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                orderResult.setValue(result);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // Type erasure removes the cast to T, so the original throwable propagates unchanged;
        // callers write throw sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) th;
    }
}
