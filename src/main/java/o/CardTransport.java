/*
 * Contract for a connection-level carrier that prepares and sends requests, opens response bodies
 * and can be cancelled.
 */
package o;

public interface CardTransport {

     void cancel();

     void finishRequest();

     void prepareRequest(Request request);

     Response.Result connect(boolean doExtensiveHealthChecks);

     void noNewStreams();

     Exchange newCodec(Request request, long chunkLength);

     ResponseBody openResponseBody(Response response);

}
