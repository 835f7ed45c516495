/*
 * Producer that holds a RequestBody, made only through of, and on each produce call returns the
 * body's getContent result.
 */
package o;

final class RequestBodyProducer implements Producers.Producer {
    private final RequestBody body;

    private RequestBodyProducer(final RequestBody body) {
        this.body = body;
    }

    public static Producers.Producer of(final RequestBody promiseCallback) {
        return new RequestBodyProducer(promiseCallback);
    }

    @Override
    public Object produce() {
        return this.body.getContent();
    }
}
