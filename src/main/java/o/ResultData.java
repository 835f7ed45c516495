package o;

/**
 * The data of one result.
 */
public class ResultData {
}
