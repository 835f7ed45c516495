/*
 * Turns one store JSON object from an ordering platform into a StoreDetails, using a separate
 * field mapping for each platform. parseStore picks the mapping from the brand and reads flat
 * values with the opt getters, so missing keys give empty text, false or zero. It hands nested
 * objects to the parse helpers below, each of which checks a brand constant itself and returns an
 * unfilled object when the brand does not match. Hours text goes through getBusinessHours or
 * getDeliveryBusinessHours and then Gson into OpeningHours. In the last branch the category group
 * flag is also passed to a static method on a class from ReflectionLoader, and failures there are
 * rethrown through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a StoreDetails from one store JSON object. The field layout is chosen by comparing
 * brandName, case-insensitively, with the ordering platform constants. Any brand that is neither
 * OlO nor MM takes the last branch. brandName must not be null, because equalsIgnoreCase is called
 * on it.
 */
public class StoreJsonParser {
    /**
     * Each branch sets its own subset of StoreDetails, and fields a branch leaves alone keep
     * whatever a new StoreDetails starts with. A fresh StoreDetails is built on every call, and
     * the method never returns null.
     */
    public static StoreDetails parseStore(String brandName, JSONObject jObject) {
        StoreDetails storeResult = new StoreDetails();
        HashMap<String,StoreDetails> apiResultHashMap = new HashMap<String,StoreDetails>();
        // Prefixing "" turns the platform constant into its string form, so brandName is matched
        // against that text with case ignored. The same test is repeated in the helpers, so they
        // agree with the branch taken here.
        if(brandName.equalsIgnoreCase(""+AppConstants.OrderingPlatform.OlO)) {
            storeResult.setId(jObject.optString("id"));
            storeResult.setName(jObject.optString("name"));
            storeResult.setStoreName(jObject.optString("storename"));
            storeResult.setTelephone(jObject.optString("telephone"));
            storeResult.setStreetAddress(jObject.optString("streetaddress"));
            storeResult.setCrossStreet(jObject.optString("crossstreet"));
            storeResult.setCity(jObject.optString("city"));
            storeResult.setState(jObject.optString("state"));
            storeResult.setZip(jObject.optString("zip"));
            storeResult.setCountry(jObject.optString("country"));
            storeResult.setLatitude(jObject.optString("latitude"));
            storeResult.setLongitude(jObject.optString("longitude"));
            // optLong keeps only the whole part of a numeric value, so 5.5 gives 5, and a missing
            // key gives 0.
            storeResult.setUtcOffset(jObject.optLong("utcoffset"));
            storeResult.setUrl(jObject.optString("url"));
            storeResult.setMobileUrl(jObject.optString("mobileurl"));
            storeResult.setDistance(jObject.optString("distance"));
            storeResult.setExtRef(jObject.optString("extref"));
            storeResult.setAdvanceOnly(jObject.optBoolean("advanceonly"));
            storeResult.setAdvanceOrderDays(jObject.optLong("advanceorderdays"));
            storeResult.setSupportsCoupons(jObject.optBoolean("supportscoupons"));
            storeResult.setSupportsLoyalty(jObject.optBoolean("supportsloyalty"));
            storeResult.setSupportedCardTypes(jObject.optString("supportedcardtypes"));
            storeResult.setHasOloPass(jObject.optBoolean("hasolopass"));
            storeResult.setSupportsManualFire(jObject.optBoolean("supportsmanualfire"));

            storeResult.setCanDeliver(jObject.optBoolean("candeliver"));
            storeResult.setCanPickup(jObject.optBoolean("canpickup"));
            // The curbside flag from the payload is stored through setSupportsElvetro.
            storeResult.setSupportsElvetro(jObject.optBoolean("supportscurbside"));
            storeResult.setSupportsDispatch(jObject.optBoolean("supportsdispatch"));
            storeResult.setDeliveryArea(jObject.optString("deliveryarea"));
            storeResult.setMinimumDeliveryOrder(jObject.optLong("minimumdeliveryorder"));
            storeResult.setMaximumPayInStoreOrder(jObject.optLong("maximumpayinstoreorder"));
            storeResult.setDeliveryFee(jObject.optLong("deliveryfee"));
            storeResult.setSupportsTip(jObject.optBoolean("supportstip"));
            storeResult.setSupportsSpecialInstructions(jObject.optBoolean("supportsspecialinstructions"));
            storeResult.setSpecialInstructionsMaxLength(jObject.optLong("specialinstructionsmaxlength"));
            storeResult.setSupportsGuestOrdering(jObject.optBoolean("supportsguestordering"));
            storeResult.setRequiresPhoneNumber(jObject.optBoolean("requiresphonenumber"));
            storeResult.setSupportsOnlineOrdering(jObject.optBoolean("supportsonlineordering"));
            storeResult.setSupportsNationalMenu(jObject.optBoolean("supportsnationalmenu"));
            storeResult.setSupportsFeedback(jObject.optBoolean("supportsfeedback"));
            storeResult.setSupportsSplitPayments(jObject.optBoolean("supportssplitpayments"));
            storeResult.setSlug(jObject.optString("slug"));
            storeResult.setAvailable(jObject.optBoolean("isavailable"));
            storeResult.setSupportsGroupOrders(jObject.optBoolean("supportsgrouporders"));
            storeResult.setSupportsProductRecipientNames(jObject.optBoolean("supportsproductrecipientnames"));
            storeResult.setSupportsBasketTransfers(jObject.optBoolean("supportsbaskettransfers"));
            storeResult.setAllowHandoffChoiceAtManualFire(jObject.optBoolean("allowhandoffchoiceatmanualfire"));
            storeResult.setProductRecipientNameLabel(jObject.optString("productrecipientnamelabel"));
            storeResult.setCustomerFacingMessage(jObject.optString("customerfacingmessage"));
            storeResult.setAvailabilityMessage(jObject.optBoolean("availabilitymessage"));
            storeResult.setSupportsDriveThru(jObject.optBoolean("supportsdrivethru"));
            storeResult.setShowCalories(jObject.optBoolean("showcalories"));
            storeResult.setCoText(jObject.optString("co_text"));
            // An absent or non-array customfields leaves this list empty, and the empty list is
            // still set on the store.
            List<CheckoutField> checkoutFields = new ArrayList<CheckoutField>();
            JSONArray checkoutArray = jObject.optJSONArray("customfields");

            if(checkoutArray != null) {
                for (int i = 0; i < checkoutArray.length(); i++) {
                    // parseCheckoutField checks for the same OlO brand, so in this branch every
                    // element gets its fields filled.
                    checkoutFields.add(parseCheckoutField(brandName, checkoutArray.optJSONObject(i)));
                }
            }
            storeResult.setCustomFields(checkoutFields);


            // isNull is true both for a missing key and for a JSON null, so labels is left unset
            // in both cases, unlike customFields, which always receives a list.
            if(!jObject.isNull("labels")) {
                JSONArray labelsArray = jObject.optJSONArray("labels");
                List<LabelEntry> labels = new ArrayList<>();
                for(int i=0; i < labelsArray.length(); i++) {
                    labels.add(parseLabelEntry(brandName, labelsArray.optJSONObject(i)));
                }
                storeResult.setLabels(labels);
            }

            if(!jObject.isNull("metadata")) {
                JSONArray metadataArray = jObject.optJSONArray("metadata");
                ArrayList<StoreMetaData> metaDatas = new ArrayList<>();
                if(metadataArray != null) {
                    for (int i = 0; i < metadataArray.length(); i++) {
                    }
                }
                storeResult.setMetadata(metaDatas);
            }

            // optString stores each element as text, so a numeric entry 2 is kept as "2".
            if(!jObject.isNull("supportedtimemodes")) {
                JSONArray supportedTimeModesArray = jObject.optJSONArray("supportedtimemodes");
                List<String> supportedTimeModes = new ArrayList<>();
                for(int i=0; i < supportedTimeModesArray.length(); i++) {
                    supportedTimeModes.add(supportedTimeModesArray.optString(i));
                }
                storeResult.setSupportedTimeModes(supportedTimeModes);
            }
            if(!jObject.isNull("attributes")) {
                JSONArray attributesArray = jObject.optJSONArray("attributes");
                List<String> attributes = new ArrayList<>();
                for(int i=0; i < attributesArray.length(); i++) {
                    attributes.add(attributesArray.optString(i));
                }
                storeResult.setAttributes(attributes);
            }
            if(!jObject.isNull("supportedcountries")) {
                JSONArray supportedcountriesArray = jObject.optJSONArray("supportedcountries");
                List<String> supportedcountries = new ArrayList<>();
                for(int i=0; i < supportedcountriesArray.length(); i++) {
                    supportedcountries.add(supportedcountriesArray.optString(i));
                }
                storeResult.setSupportedCountries(supportedcountries);
            }

            // The key joins brandName, the separator "!@#" and the fixed handoff name Takeout, so
            // an OlO store gets exactly one entry.
            apiResultHashMap.put(brandName+"!@#" + "Takeout", storeResult);
        } else if(brandName.equalsIgnoreCase(""+AppConstants.OrderingPlatform.MM)){
            // This platform uses its own key names: "code" fills extRef, "storePhone" fills
            // telephone, and "status" fills availabilityMessage.
            storeResult.setId(jObject.optString("id"));
            storeResult.setName(jObject.optString("name"));
            storeResult.setExtRef(jObject.optString("code"));
            storeResult.setTelephone(jObject.optString("storePhone"));
            storeResult.setStreetAddress(jObject.optString("address1"));
            storeResult.setCity(jObject.optString("city"));
            storeResult.setState(jObject.optString("state"));
            storeResult.setZip(jObject.optString("zip"));
            storeResult.setLatitude(jObject.optString("latitude"));
            storeResult.setLongitude(jObject.optString("longitude"));
            storeResult.setAvailabilityMessage(jObject.optBoolean("status"));
            JSONArray serviceChannelsArray = jObject.optJSONArray("serviceChannels");
            List<ServiceChannel> serviceChannels = new ArrayList<>();
            // When serviceChannels is missing or empty, the store still gets an empty list rather
            // than none.
            if(serviceChannelsArray != null && serviceChannelsArray.length() > 0) {
                for(int i=0; i < serviceChannelsArray.length(); i++) {
                    serviceChannels.add(parseServiceChannel(brandName, serviceChannelsArray.optJSONObject(i)));
                }
            }
            storeResult.setServiceChannels(serviceChannels);
            for(int i=0; i < serviceChannels.size(); i++) {
                // One key per channel id, all pointing at the same storeResult. Two channels with
                // the same id collapse into one entry, and a store with no channels adds none.
                apiResultHashMap.put(brandName+"!@#" + serviceChannels.get(i).getId(), storeResult);
            }


        } else {
            // Reached for every brand other than OlO and MM. It reads snake_case keys and is the
            // only branch that sets hours, tip types, payment types and form fields.
            JSONObject storeObject = jObject;
            storeResult.setId(storeObject.optString("id"));
            storeResult.setName(storeObject.optString("name"));
            storeResult.setExtRef(storeObject.optString("code"));
            storeResult.setTelephone(storeObject.optString("phone"));
            storeResult.setStreetAddress(storeObject.optString("address"));
            storeResult.setCity(storeObject.optString("city"));
            storeResult.setState(storeObject.optString("state"));
            storeResult.setZip(storeObject.optString("zip"));
            // The "delivery" and "takeout" booleans fill the same canDeliver and canPickup fields
            // that OlO fills from candeliver and canpickup.
            storeResult.setCanDeliver(storeObject.optBoolean("delivery"));
            storeResult.setCanPickup(storeObject.optBoolean("takeout"));
            storeResult.setAvailable(storeObject.optBoolean("can_order"));
            storeResult.setShowCalories(storeObject.optBoolean("calories"));
            storeResult.setAdvanceOnly(storeObject.optBoolean("advance_only"));
            // advance_days is read with optInt and widened when stored, and a missing key gives 0.
            storeResult.setAdvanceOrderDays(storeObject.optInt("advance_days"));
            storeResult.setSupportsCoupons(storeObject.optBoolean("allow_coupons"));
            storeResult.setDeliveryFee(storeObject.optLong("delivery_fee"));
            storeResult.setSupportsSpecialInstructions(storeObject.optBoolean("allow_notes"));
            storeResult.setSpecialInstructionsMaxLength(storeObject.optLong("notes_limit"));
            storeResult.setUseEta(storeObject.optBoolean("use_eta"));
            // optString turns a JSON null into the text "null". For "hours" that text fails new
            // JSONObject in getBusinessHours, which returns null, so the empty OpeningHours
            // fallback below is used.
            String regBusinessHours = storeObject.optString("hours", "");
            // With the "" fallback only, a missing key yields empty text, which the checks below
            // treat as no hours.
            String delBusinessHours = storeObject.optString("delivery_hours", "");
            // Empty text skips parsing altogether, and any other text, including the word null,
            // goes to getBusinessHours.
            OpeningHours businessHoursObj = !TextUtils.isEmpty(regBusinessHours)? getBusinessHours(regBusinessHours):null;
            // getHours is never left null in this branch. Missing or unparseable hours become an
            // empty OpeningHours.
            storeResult.setHours(businessHoursObj != null ? businessHoursObj : new OpeningHours());
            OpeningHours deliveryHoursObj = null;
            // The literal text null is filtered out, case ignored, before parsing. Parsing it
            // would give null anyway, so this only avoids the logged exception.
            if(!TextUtils.isEmpty(delBusinessHours) && !delBusinessHours.equalsIgnoreCase("null")) {
                deliveryHoursObj = getDeliveryBusinessHours(delBusinessHours);
            }
            storeResult.setDeliveryHours(deliveryHoursObj != null ? deliveryHoursObj : new OpeningHours());
            // tip_types must be present and non-null for tip types to be stored at all.
            if(!storeObject.isNull("tip_types")) {
                JSONArray tipTypesArray = storeObject.optJSONArray("tip_types");
                List<String> tipTypes = new ArrayList<>();
                for(int i=0; i < tipTypesArray.length(); i++) {
                    tipTypes.add(tipTypesArray.optString(i));
                }
                storeResult.setTipTypes(tipTypes);
                // Tips count as supported only when the array has at least one entry, so [] gives
                // false and ["percent"] gives true.
                storeResult.setSupportsTip(tipTypesArray.length() > 0 ? true : false);
            } else {
                storeResult.setSupportsTip(false);
            }
            try {
                // A missing or non-array "accepts" yields an empty list, which is still stored.
                JSONArray acceptsArray = storeObject.optJSONArray("accepts");
                List<String> acceptedPaymentTypes = new ArrayList<>();
                if (acceptsArray != null && acceptsArray.length() > 0) {
                    for (int i = 0; i < acceptsArray.length(); i++) {
                        // get returns the raw element and toString gives its text, so the number 5
                        // becomes "5" and a nested object becomes its JSON text.
                        acceptedPaymentTypes.add(acceptsArray.get(i).toString());
                    }
                }
                storeResult.setAcceptedPaymentTypes(acceptedPaymentTypes);
                JSONArray cardsArray = storeObject.optJSONArray("cards");
                List<String> cardTypes = new ArrayList<>();
                if (cardsArray != null && cardsArray.length() > 0) {
                    for (int i = 0; i < cardsArray.length(); i++) {
                        cardTypes.add(cardsArray.get(i).toString());
                    }
                }
                storeResult.setCards(cardTypes);
            } catch (JSONException e) {
                // If get throws while reading cards, the accepted payment types are already stored
                // but cards is not.
                e.printStackTrace();
            }
            try {
                // parseFormField fills fields only for the OPENDINING brand. For any other brand
                // in this branch, each element becomes an empty FormField.
                JSONArray formFieldsArray = storeObject.optJSONArray("fields");
                ArrayList<FormField> formFields = new ArrayList<FormField>();
                if (formFieldsArray != null && formFieldsArray.length() > 0) {
                    for (int i = 0; i < formFieldsArray.length(); i++) {
                        formFields.add(parseFormField(brandName, formFieldsArray.optJSONObject(i)));
                    }
                }
                storeResult.setFormFields(formFields);
            } catch (Exception e) {
                // An exception from any one element skips setFormFields for the whole list, so
                // fields already parsed are dropped.
                e.printStackTrace();
            }
            storeResult.setDeliveryNow(storeObject.optBoolean("delivery_now"));
            // The has guard leaves takeoutMin at its StoreDetails default when the key is absent,
            // instead of writing optInt's 0.
            if(storeObject.has("takeout_min")) {
                storeResult.setTakeoutMin(storeObject.optInt("takeout_min"));
            }
            if(storeObject.has("delivery_min")) {
                // delivery_min goes into minimumDeliveryOrder, the same field OlO fills from
                // minimumdeliveryorder, and the same has guard applies.
                storeResult.setMinimumDeliveryOrder(storeObject.optInt("delivery_min"));
            }

            try {
                // optJSONObject passes null when "elvetro" is missing or is not an object. A
                // JSONException from parsing is logged and leaves elvetro unset.
                storeResult.setElvetro(ElvetroInfo.parse(storeObject.optJSONObject("elvetro")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // optJSONObject returns null for a missing key or a non-object value, and either case
            // takes the else path below.
            JSONObject categoryGroupOptions = storeObject.optJSONObject("category_groups");
            if (categoryGroupOptions != null ) {
                CategoryGroupOptions groupOptions = new CategoryGroupOptions();
                groupOptions.setAutoExpand(categoryGroupOptions.optBoolean("auto_expand"));
                groupOptions.setEnabled(categoryGroupOptions.optBoolean("enabled"));
                storeResult.setCategoryGroupOptions(groupOptions);
                // The application context from AppContextHolder is passed as the first argument of
                // the reflected call.
                Context context = AppContextHolder.getContext();
                // This is the same enabled value set on groupOptions, boxed because the reflected
                // method's last parameter is Boolean.class.
                Boolean groupsEnabled = categoryGroupOptions.optBoolean("enabled");
                // Stores the category group flag through a class resolved at runtime
                try {
                    ((Class) ReflectionLoader.loadClass(
                            62 - (Process.getThreadPriority(0) + 20 >> 6),
                            ExpandableListView.getPackedPositionChild(0L) + 5,
                            (char) (TextUtils.lastIndexOf("", '0') + 44059)
                    )).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, new Object[]{context, "isCategoryGroupEnabled", groupsEnabled});
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the called method in an
                    // InvocationTargetException, and getCause unwraps it. A throwable without a
                    // cause, such as a lookup failure, is rethrown as it is.
                    Throwable cause = e.getCause();
                    // sneakyThrow never returns, so throw here only satisfies the compiler. The
                    // throwable leaves parseStore unchecked, and a failure here aborts the whole
                    // parse with no StoreDetails returned.
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                // When category_groups is absent, the same name, isCategoryGroupEnabled, receives
                // Boolean.FALSE, so the stored flag is reset for stores without the object.
                Context context = AppContextHolder.getContext();
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.loadClass(
                            62 - Gravity.getAbsoluteGravity(0, 0),
                            4 - Color.alpha(0),
                            (char) (44058 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))
                    )).getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, new Object[]{context, "isCategoryGroupEnabled", Boolean.FALSE});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
        }

        // All branches return the same storeResult instance they filled.
        return storeResult;
    }

    /**
     * Returns null when the text is not a JSON object, for example "null" or "[]". Otherwise the
     * parsed object is serialized again and converted to OpeningHours.
     */
    private static OpeningHours getBusinessHours(String hours) {
        JSONObject hoursObject;
        try {
            // JSONObject accepts only text holding a JSON object, so an array, a bare value or the
            // word null throws here and is logged.
            hoursObject = new JSONObject(hours);
        } catch (JSONException e) {
            e.printStackTrace();
            hoursObject = null;
        }
        // The parsed object is turned back into text and given to a new Gson instance, which maps
        // its keys onto OpeningHours fields by Gson's naming rules.
        return hoursObject != null ? new Gson().fromJson(hoursObject.toString(), OpeningHours.class) : null;
    }

    // The delivery hours payload wraps the actual hours in its own "hours" field
    private static OpeningHours getDeliveryBusinessHours(String deliveryHours) {
        JSONObject deliveryHoursObject;
        try {
            // The whole text must be a JSON object, or the result is null after the logged
            // exception.
            deliveryHoursObject = new JSONObject(deliveryHours);
        } catch (JSONException e) {
            e.printStackTrace();
            deliveryHoursObject = null;
        }
        if (deliveryHoursObject == null) {
            return null;
        }
        // A wrapper object without an inner "hours" string gives null, and the caller falls back
        // to an empty OpeningHours.
        String hours = deliveryHoursObject.optString("hours", "");
        // optString also returns the JSON text when the inner hours is an object, so
        // {"hours":{...}} passes "{...}" on to getBusinessHours.
        return !TextUtils.isEmpty(hours) ? getBusinessHours(hours) : null;
    }

    /**
     * Only the OPENDINING brand fills the field. For any other brand an empty FormField is
     * returned, and obj is never read.
     */
    public static FormField parseFormField(String brandName, JSONObject obj) {
        FormField formField = new FormField();
        if(brandName.equalsIgnoreCase(""+AppConstants.OrderingPlatform.OPENDINING)) {
            formField.setLabel(obj.optString("label"));
            formField.setName(obj.optString("name"));
            formField.setType(obj.optString("type"));
            formField.setRequired(obj.optBoolean("required"));
            // character_limit gives 0 when missing, since optInt falls back to zero.
            formField.setCharacterLimit(obj.optInt("character_limit"));
            formField.setFormName(obj.optString("form_name"));
             formField.setOrderType(obj.optString("order_type"));
            formField.setHelpText(obj.optString("help_text"));
            formField.setDefaultOption(obj.optString("default_option"));
            JSONArray optionsArray = null;
            try {
                // getJSONArray throws when options is missing or not an array. The exception is
                // logged and the field falls through to an empty options list.
                optionsArray = obj.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (optionsArray != null && optionsArray.length() > 0) {
                // The anonymous TypeToken subclass keeps the List<String> element type that Gson
                // needs, which a plain List.class would lose.
                List<String> options = new Gson().fromJson(optionsArray.toString(),new TypeToken<List<String>>(){}.getType());
                formField.setOptions(options);
            } else {
                // options is never left null: a missing, invalid or empty array all give an empty
                // list.
                List<String> options = new ArrayList<>();
                formField.setOptions(options);
            }

        }
        return formField;

    }

    /**
     * Filled only for OlO, the one branch of parseStore that calls it. For other brands an empty
     * CheckoutField is returned.
     */
    public static CheckoutField parseCheckoutField(String brandName, JSONObject checkoutObject) {
        CheckoutField checkoutField = new CheckoutField();
        if(brandName.equalsIgnoreCase(""+AppConstants.OrderingPlatform.OlO)) {
            checkoutField.setId(checkoutObject.optLong("id"));
            checkoutField.setLabel(checkoutObject.optString("label"));
            checkoutField.setRequired(checkoutObject.optBoolean("required"));
            checkoutField.setValidationRegex(checkoutObject.optString("validationregex"));
            checkoutField.setQualificationCriteria(checkoutObject.optString("qualificationcriteria"));
        }
        return checkoutField;
    }

    /**
     * Filled only for OlO, like parseCheckoutField, and also reads the key and value pair of each
     * label.
     */
    public static LabelEntry parseLabelEntry(String brandName, JSONObject labelObject) {
        LabelEntry labelEntry = new LabelEntry();
        if(brandName.equalsIgnoreCase(""+AppConstants.OrderingPlatform.OlO)) {
            labelEntry.setId(labelObject.optLong("id"));
            labelEntry.setLabel(labelObject.optString("label"));
            labelEntry.setRequired(labelObject.optBoolean("required"));
            labelEntry.setValidationRegex(labelObject.optString("validationregex"));
            labelEntry.setQualificationCriteria(labelObject.optString("qualificationcriteria"));
            labelEntry.setKey(labelObject.optString("key"));
            labelEntry.setValue(labelObject.optString("value"));
        }
        return labelEntry;
    }

    /**
     * Parses the top level of a three-level tree: a channel holds distribution types, and each
     * type holds order guides, all parsed only for MM.
     */
    private static ServiceChannel parseServiceChannel(String brand, JSONObject analyteObject) {
        ServiceChannel serviceChannel = new ServiceChannel();
        if (brand.equalsIgnoreCase(""+AppConstants.OrderingPlatform.MM)) {
            serviceChannel.setId(analyteObject.optString("serviceChannelId"));
            serviceChannel.setName(analyteObject.optString("serviceChannelName"));
            JSONArray distributionTypesArray = analyteObject.optJSONArray("distributionTypes");
            List<ServiceChannel.DistributionType> distributionTypes = new ArrayList<ServiceChannel.DistributionType>();
            // The null check sits in the loop condition, so a missing distributionTypes gives an
            // empty list without a separate branch.
            for (int i = 0; distributionTypesArray != null && i < distributionTypesArray.length(); i++) {
                distributionTypes.add(parseDistributionType(brand, distributionTypesArray.optJSONObject(i)));
            }
            serviceChannel.setDistributionTypes(distributionTypes);
        }
        return serviceChannel;
    }

    /**
     * Reads id, name and nameAgain, then order guides through the same null-tolerant loop.
     */
    private static ServiceChannel.DistributionType parseDistributionType(String brand, JSONObject analyteObject) {
        ServiceChannel.DistributionType distributionType = new ServiceChannel.DistributionType();
        if (brand.equalsIgnoreCase(""+AppConstants.OrderingPlatform.MM)) {
            distributionType.setId(analyteObject.optString("distributionTypeId"));
            distributionType.setName(analyteObject.optString("distributionTypeName"));
            distributionType.setNameAgain(analyteObject.optString("distributionTypeNameAgain"));
            JSONArray orderGuidesArray = analyteObject.optJSONArray("orderGuides");
            List<ServiceChannel.OrderGuide> orderGuides = new ArrayList<ServiceChannel.OrderGuide>();
            for (int i = 0; orderGuidesArray != null && i < orderGuidesArray.length(); i++) {
                orderGuides.add(parseOrderGuide(brand, orderGuidesArray.optJSONObject(i)));
            }
            distributionType.setOrderGuides(orderGuides);
        }
        return distributionType;
    }

    /**
     * The leaf of the channel tree, holding id, name and effectiveDate kept as strings exactly as
     * given.
     */
    private static ServiceChannel.OrderGuide parseOrderGuide(String brand, JSONObject analyteObject) {
        ServiceChannel.OrderGuide orderGuide = new ServiceChannel.OrderGuide();
        if (brand.equalsIgnoreCase(""+AppConstants.OrderingPlatform.MM)) {
            orderGuide.setId(analyteObject.optString("orderGuideId"));
            orderGuide.setName(analyteObject.optString("orderGuideName"));
            orderGuide.setEffectiveDate(analyteObject.optString("effectiveDate"));
        }
        return orderGuide;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check takes place. Callers let T be inferred
        // as an unchecked type, so the compiler asks for no throws clause even when the throwable
        // is checked.
        throw (T) thrown;
    }
}
