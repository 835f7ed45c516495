package com.elvetro.sdk;

import o.LocationReport;
import o.TrackingInfo;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit endpoints. Each call returns nothing and delivers its result or failure through the
 * callback.
 */
public interface LocationRestInterface {
    @POST("/ad/2017-05-31/refresh")
    void refresh(@Body LocationReport request, @Query("site_csin") String siteCsin, Callback<TrackingInfo> callback);

    /**
     * The priority is sent as the CS-Priority request header, not in the body.
     */
    @POST("/ad/2017-05-31/notify")
    void notify(@Header("CS-Priority") int bottleneckPriority, @Body LocationReport request, Callback<TrackingInfo> callback);

    @POST("/ad/2017-05-31/tell")
    void tell(@Body LocationReport request, Callback<Response> callback);
}
