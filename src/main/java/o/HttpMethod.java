/*
 * Names four HTTP request methods as constants carrying no extra data.
 */
package o;

public enum HttpMethod {

  GET,
  POST,
  PUT,
  DELETE
}
