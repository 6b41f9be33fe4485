package fi.velvotro.datalib.data.consents;

import com.google.gson.Gson;

import app.userdata.UserPreferences2;
import app.util.AppLog;

import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Container for consent list.
 */
public class ConsentList {
    /**
     * Key under which getAllConsentsToRequest wraps the consent array.
     */
    static final String CONSENT_DATA_STRUCTURE_HEADER = "consents";

    private static final String TAG = "ConsentList";

    /**
     * Every consent added or updated by updateOrCreateConsents, and every consent sent by
     * publishConsentsDataUpdate, is emitted here.
     */
    private final PublishProcessor processor;
    private final List<ConsentV2> mConsentDataArrayList;
    private final Gson mGson = new Gson();

    /**
     * Constructor
     * @param publishProcessor publish processor
     */
    public ConsentList(PublishProcessor publishProcessor) {
        processor = publishProcessor;
        mConsentDataArrayList = new ArrayList<>();
    }

    /**
     * Pairs the definition with the first state whose consent id equals the definition's id. The
     * state is null when the response has none. The type comes from the definition's id.
     */
    private ConsentV2 createConsent(ConsentsResponseV2 consentsResponse,
                                    ConsentDefinitionV2 consentDefinition) {
        ConsentStateV2 consentState = null;
        for (ConsentStateV2 state : consentsResponse.getConsentStates()) {
            if (consentDefinition.getConsentId().equals(state.getConsentId())) {
                consentState = state;
                break;
            }
        }

        return new ConsentV2(consentDefinition.getConsentId().getType(), consentDefinition, consentState);
    }

    /**
     * Replaces the first entry of the same type in place, so list order is kept. If no entry
     * matches, only a warning is logged and the list is unchanged.
     */
    private void updateConsentByType(ConsentV2 consent) {
        boolean updated = false;

        for (int i = 0; i < mConsentDataArrayList.size(); i++) {
            ConsentV2 listConsent = mConsentDataArrayList.get(i);

            if (listConsent.getType().equals(consent.getType())) {
                AppLog.debug(TAG, "Updated consent: " + consent.getType());
                mConsentDataArrayList.set(i, consent);
                updated = true;
                break;
            }
        }

        if (!updated) {
            AppLog.warn(TAG, "Should have updated consent, but not found: " + consent.getType());
        }
    }

    public void clearConsentDataArrayList() {
        mConsentDataArrayList.clear();
    }

    public List<ConsentV2> getAllConsents() {
        // Returns the backing list itself, so changes made through it change this container.
        return mConsentDataArrayList;
    }

    /**
     * Get all consents wrapped under the consents header.
     * @return All consents in JSONObject format, null on failure.
     */
    public JSONObject getAllConsentsToRequest() {
        JSONArray jsonArray = getConsentJSONArrayToRequest();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(CONSENT_DATA_STRUCTURE_HEADER, jsonArray);
            AppLog.info(TAG, "getAllConsentsToRequest: " + jsonObject);
        } catch (JSONException e) {
            AppLog.errorWithThrowable(TAG,"fail getAllConsentsToRequest: ", e);
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Check if all related mandatory consents have been accepted.
     * @return True if all mandatory consents are accepted, false otherwise.
     */
    public boolean getAllMandatoryApproved() {
        // getMandatoryNotAcceptedConsents returns null rather than an empty list. Both null and
        // empty mean everything is approved.
        boolean allApproved = false;
        List<ConsentV2> consents = getMandatoryNotAcceptedConsents();
        if (consents == null || consents.isEmpty()) {
            allApproved = true;
        }
        return allApproved;
    }

    public JSONArray getConsentJSONArrayToRequest() {
        AppLog.debug(TAG, "getConsentJSONArrayToRequest");
        JSONArray jsonArray = new JSONArray();
        for (ConsentV2 consent : mConsentDataArrayList) {
            // Converts each ConsentV2 through Gson, as the states array does.
            try {
                jsonArray.put(new JSONObject(mGson.toJson(consent, ConsentV2.class)));
            } catch (JSONException exception) {
                AppLog.error(TAG, "Failed to convert consent to Json object: " + consent.getType());
            }
        }
        return jsonArray;
    }

    public JSONArray getConsentStatesJSONArrayToRequest() {
        AppLog.debug(TAG, "getConsentStatesJSONArrayToRequest");
        JSONArray jsonArray = new JSONArray();
        for (ConsentV2 consent : mConsentDataArrayList) {
            // Consents without a state are skipped. A state that fails conversion is logged and
            // left out, so this array can be shorter than the list.
            if (consent.getConsentState() != null) {
                try {
                    jsonArray.put(new JSONObject(
                                  mGson.toJson(consent.getConsentState(), ConsentStateV2.class)));
                } catch (JSONException exception) {
                    AppLog.error(TAG,"Failed to convert state to Json object: "
                            + consent.getConsentState().toString());
                }
            }
        }

        return jsonArray;
    }

    /**
     * Get consent from list by type.
     * @param consentType Type to search for.
     * @return Consent with matching type, null if not found.
     */
    public ConsentV2 getConsentV2ByType(String consentType) {
        AppLog.info(TAG,"getConsentByType, consentType: " + consentType);

        // Returns the first consent of the type. Later ones of the same type are never reached.
        for (ConsentV2 consent : mConsentDataArrayList) {
            if (consent.getType().equals(consentType)) {
                return consent;
            }
        }

        return null;
    }

    /**
     * Get mandatory consents not accepted.
     * @return Mandatory consents not accepted. Null if there is none.
     */
    public List<ConsentV2> getMandatoryNotAcceptedConsents() {
        List<ConsentV2> consents = new ArrayList<>();
        for (ConsentV2 consent : mConsentDataArrayList) {
            // A mandatory consent with no state is never reported as not accepted.
            if (consent.getConsentDefinition().getMandatory()
                    && consent.getConsentState() != null
                    && !consent.getConsentState().getAccepted()) {

                consents.add(consent);
            }
        }

        if (consents.isEmpty()) {
            return null;
        } else {
            return consents;
        }
    }

    /**
     * Publish updated consents.
     */
    public void publishConsentsDataUpdate() {
        for (ConsentV2 consent : mConsentDataArrayList) {
            AppLog.debug(TAG,"emit consent: " + consent.getType());
            processor.onNext(consent);
        }
    }

    /**
     * Sets the user birth day for a certain consent type.
     * @param consentType Type to search for.
     */
    public void setAgeConsentUserBirthDay(String consentType, String todayDate,
                                          boolean isTypeAllParentalConsent) {
        AppLog.debug(TAG,"setConsentUserBirthDay, consentType: " + consentType +
                " userBirthDay: " + todayDate + " " + isTypeAllParentalConsent);

        // Applies to every consent of the given type, not only the first.
        for (ConsentV2 consent : mConsentDataArrayList) {
            if (consent.getType().equals(consentType)) {
                consent.setAgeMetadata(todayDate, isTypeAllParentalConsent);
            }
        }
    }

    /**
     * Sets the consent accepted field for certain consent type
     * @param consentType Type to search for.
     * @param accept Accepted value
     */
    public void setConsentAccepted(String consentType, boolean accept) {
        AppLog.info(TAG, "setConsentAccepted, consentType: " + consentType + " accepted: " + accept);

        for (ConsentV2 existingConsent : mConsentDataArrayList) {
            // Consents of the type that have no state are left unchanged.
            if (existingConsent.getType().equals(consentType) && existingConsent.getConsentState() != null) {
                existingConsent.getConsentState().setAccepted(accept);
            }
        }
    }

    /**
     * This is called when a new consentsResponse data received from the backend.
     * Consents will be updated if existing in the list, otherwise new ones will be added.
     * @param consentsResponse New consentsResponse data
     */
    public synchronized void updateOrCreateConsents(ConsentsResponseV2 consentsResponse) {
        AppLog.debug(TAG,"updateOrCreateConsent consentsResponse: " + consentsResponse);

        // The existing entry is looked up before adding, so a repeated type in one response
        // updates the entry added earlier. Every consent is emitted, whether new or updated.
        for (ConsentDefinitionV2 consentDefinition : consentsResponse.getConsentDefinitions()) {
            ConsentV2 existingConsent =
                    getConsentV2ByType(consentDefinition.getConsentId().getType());
            ConsentV2 consent = createConsent(consentsResponse, consentDefinition);

            if (existingConsent == null) {
                AppLog.debug(TAG, "Added consent: " + consent.getType());
                mConsentDataArrayList.add(consent);
            } else {
                updateConsentByType(consent);
            }

            AppLog.debug(TAG,"emit consent: " + consent.getType());
            processor.onNext(consent);
        }
        // Set only after all definitions have been merged and emitted.
        UserPreferences2.getInstance().setConsentSynced(true);
        UserPreferences2.getInstance().setConsentAllMandatoryApproved(consentsResponse.getAllMandatoryApproved());
    }
}
