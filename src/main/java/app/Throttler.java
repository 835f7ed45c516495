package app;

/** The rate limit a Session is made with. */
public class Throttler {
}
