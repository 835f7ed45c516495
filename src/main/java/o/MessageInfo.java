package o;

/**
 * What a MessageInfoFactory gives for a message class.
 */
interface MessageInfo {
}
