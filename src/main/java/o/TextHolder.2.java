/*
 * Holds a single String field, text, which starts out null.
 */
package o;

class TextHolder
{

    String text;
}
