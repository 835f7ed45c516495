/*
 * Checks analytics events, queues each accepted one as a Story, and passes them in batches of ten
 * to the EventDispatcher singleton along with the client info from SdkConfig. Construction
 * initializes SdkConfig and EventDispatcher before any event can be sent. The pending list is
 * state shared by every sendEvent call on one instance, and results come back through the
 * EventHandler and an EventSendCallback.
 */
package sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class EventSender
{
    private static final String TAG = "CSSession";
    protected EventHandler eventHandler = null;
    private List<Story> pendingEvents = null;
    
    public static String getSdkVersion() {
        return "3.2.2";
    }
    
    /**
     * SdkConfig is initialized first so that its singleton exists when sendEvent later reads the
     * client info from it.
     */
    EventSender(Context context, final SdkListener listener) {
        super();
        SdkConfig.initialize(context, listener);
        EventDispatcher.initialize();
        this.eventHandler = new EventHandler();
        this.pendingEvents = new ArrayList<Story>();
    }
    
    /**
     * Five event types must carry both a site identifier and a tracking token; every other type is
     * accepted even when either one is missing.
     */
    private boolean isEventRequiringIds(final EventType eventType) {
        switch (eventType) {
            default: {
                return false;
            }
            case LOCATED_USER_AT_SITE:
            case FAILED_TO_LOCATE_USER_AT_SITE:
            case USER_ISSUE_RAISED:
            case USER_ISSUE_RESOLVED:
            case USER_READY:
                return true;
        }
    }
    
    public EventHandler getEventHandler() {
        return this.eventHandler;
    }
    
    public void sendEvent(final EventType eventType, final String trackingIdentifier, final String trackingToken, final String siteIdentifier, final Map<String, java.lang.Object> map) {
        if (trackingIdentifier == null || trackingIdentifier.isEmpty()) {
            // Only this failure is reported to the event handler; the site and token checks below
            // just log and drop the event without queuing it.
            this.eventHandler.handle(new SdkEvent<>(EventCategory.EXTRA_INFORMATION, EventAction.SEND, EventResult.FAILURE, ErrorCode.TRACKING_IDENTIFIER_INVALID));
            SdkLog.debug(String.format("%s: Tracking identifier is not set, hence, cannot send event %s to the server. Returning.", EventSender.TAG, eventType.toString()));
            return;
        }
        if (this.isEventRequiringIds(eventType)) {
            if (siteIdentifier == null || siteIdentifier.isEmpty()) {
                SdkLog.debug(String.format("%s: siteIdentifier is either null or empty for event %s , hence, cannot send event to the server. Returning", EventSender.TAG, eventType.toString()));
                return;
            }
            if (trackingToken == null || trackingToken.isEmpty()) {
                SdkLog.debug(String.format("%s: Tracking Token is either null or empty for event %s , hence, cannot send event to the server. Returning", EventSender.TAG, eventType.toString()));
                return;
            }
        }
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<Story>();
        }
        this.pendingEvents.add(new Story(eventType.toString(), map, siteIdentifier, trackingToken));
        // Events are collected and only sent once ten of them are pending
        if (this.pendingEvents.size() < 10) {
            SdkLog.debug(String.format("%s: Number of stories is %d, hence, returning", EventSender.TAG, this.pendingEvents.size()));
            return;
        }
        SdkLog.debug(String.format("%s: Number of stories is %d, sending to server", EventSender.TAG, this.pendingEvents.size()));
        // The batch is copied before clearing, so the dispatcher keeps its own ten stories while
        // new events start a fresh list. Example: with nine events queued, a tenth call sends all
        // ten under that call's tracking identifier, and the callback receives that call's event
        // type.
        final List<Story> list = new ArrayList<Story>(this.pendingEvents);
        this.pendingEvents.clear();
        EventDispatcher.getInstance().tell(new StoryBatch(SdkConfig.getInstance().getClientInfo(), trackingIdentifier, list), new EventSendCallback(this, eventType));
    }
}
