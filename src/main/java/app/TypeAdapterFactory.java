/*
 * Reports whether a class is supported and returns a TypeHandler for it.
 */
package app;

interface TypeAdapterFactory {
    boolean supports(Class<?> type);

    TypeHandler getAdapter(Class<?> type);
}
