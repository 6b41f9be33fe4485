/*
 * Lazily creates one shared handler whose ConsentList publishes consent updates to a static
 * PublishProcessor, which getObservable exposes to subscribers.
 */
package fi.velvotro.datalib.data.consents;


import io.reactivex.processors.PublishProcessor;

import app.util.AppLog;
import io.reactivex.Flowable;

/**
 * Data container for updated consents.
 */
public class ConsentsDataHandler {
    public static final String TAG = "ConsentsDataHandler";

    /**
     * Static, so subscriptions survive clearConsentData and a recreated handler publishes to the
     * same processor.
     */
    private static PublishProcessor processor = PublishProcessor.create();
    private static ConsentsDataHandler mInstance = null;
    private ConsentList mConsentsList;

    private ConsentsDataHandler() {
        AppLog.info(TAG,"ConsentsDataHandler");
        mConsentsList = new ConsentList(processor);
    }

    public static synchronized ConsentsDataHandler getInstance() {
        AppLog.info(TAG,"ConsentsDataHandler getInstance: " + mInstance);
        if (mInstance == null) {
            mInstance = new ConsentsDataHandler();
        }
        return mInstance;
    }

    public static Flowable getObservable() {
        return processor;
    }

    /**
     * Drops the singleton and its list; the next getInstance builds an empty ConsentList, while
     * existing references to this handler now get null from getConsentList.
     */
    public void clearConsentData() {
        mInstance = null;
        mConsentsList = null;
    }

    public ConsentList getConsentList() {
        AppLog.info(TAG,"getConsentList: " + mConsentsList);
        return mConsentsList;
    }
}
