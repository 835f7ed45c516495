/*
 * Holds one shared static array pairing a request header with a response header.
 */
package o;

final class Headers {
    final static Header[] headers = {
            new RequestHeader(Header.of("")),
            new ResponseHeader(Header.of(""))
    };
}
