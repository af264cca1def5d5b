/*
 * Carries the outcome of a data request over the event bus: a success flag, the parsed API_Data
 * and an optional message. The two-argument constructor leaves message null, so subscribers must
 * allow for that.
 */
package com.dorrelix.bettips.events;

import com.dorrelix.bettips.model.API_Data;

public class GetDataEvent {

    String message;
    boolean responseStatus;
    API_Data api_data;

    public GetDataEvent(String message, boolean responseStatus, API_Data api_data) {
        this.message = message;
        this.responseStatus = responseStatus;
        this.api_data = api_data;
    }

    /**
     * ApiServiceProvider uses this form for both outcomes, passing null data on failure.
     */
    public GetDataEvent(boolean responseStatus, API_Data api_data) {
        this.responseStatus = responseStatus;
        this.api_data = api_data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(boolean responseStatus) {
        this.responseStatus = responseStatus;
    }

    public API_Data getApi_data() {
        return api_data;
    }

    public void setApi_data(API_Data api_data) {
        this.api_data = api_data;
    }
}
